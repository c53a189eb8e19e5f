/*
 * Declares the same three fields, with the same types, as PayBean, but the classes are unrelated,
 * so neither can stand in for the other.
 */
package com.ixvafen.wuhuhui.beans;

public class PayModel {
	public int pay_method;
	public WeChatBean weixin;
	public String alipay;
}
