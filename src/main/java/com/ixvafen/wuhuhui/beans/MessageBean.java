/*
 * Holds one notice's ids, title, intro and content as Strings, with no behaviour.
 */
package com.ixvafen.wuhuhui.beans;

public class MessageBean {
	// 类型 1系统通知2通知
	public String type;
	// 添加时间
	public String create_time;
	public String memberId;
	public String noticeId;
	public String content;
	public String other_id;
	public String intro;
	public String title;

}
