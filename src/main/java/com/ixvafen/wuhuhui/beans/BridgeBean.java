package com.ixvafen.wuhuhui.beans;

/**
 * Carries a banner jump target: a URL or a numeric flg.
 */
public class BridgeBean {
	public String url;// 跳转地址
	// banner跳转flag 1.随机匹配，2.专属咨询，3.公会,4.邀请有礼,5.个人中心-系统消息,6.个人中心-账户钱包,7.个人中心-我的收益
	// 8.领取新人红包。
	public int flg;
}
