package com.ixvafen.wuhuhui.beans;

/**
 * The signed WeChat Pay order that the WeChat SDK's PayReq takes.
 */
public class WeChatBean {
	public String appid;
	public String partnerid;
	public String prepayid;
	/**
	 * The field is called packageValue because "package" is a Java keyword.
	 */
	public String packageValue;
	public String noncestr;
	public String timestamp;
	public String sign;
}
