/*
 * Holds one answer record as public fields with no behaviour. Every field except member_details is
 * a String, so numeric or flag values are text that a reader must parse.
 */
package com.ixvafen.wuhuhui.beans;

public class AnswerBean {
	public String answer_time;
	public String answer_time2;
	public String experience_content;
	public String experience_value;
	public String id;
	public String is_ping;
	public String is_see;
	public MemberDetail member_details;
	public String member_id;
	public String orderId;
	public String ping_time;
	public String rob_time;
	public String shou_price;
	public String star;
	public String star_id;
	public String time_long_miao;
	public String type_f;
	public String type_one;
	public String voice_url;
}
