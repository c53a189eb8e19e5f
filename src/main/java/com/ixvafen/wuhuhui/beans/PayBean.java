/*
 * Pairs a pay_method code with a WeChatBean under weixin and an alipay String; nothing here ties
 * which one is set to pay_method.
 */
package com.ixvafen.wuhuhui.beans;

public class PayBean {
	//3 微信，1支付宝，6余额
	public int pay_method;
	public WeChatBean weixin;
	public String alipay;
}
