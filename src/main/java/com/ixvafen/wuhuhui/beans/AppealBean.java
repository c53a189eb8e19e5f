/*
 * Holds eight String fields (times, experience_value, star, status, title and type) with no
 * behaviour.
 */
package com.ixvafen.wuhuhui.beans;

public class AppealBean {
	public String answer_time;
	public String answer_time2;
	public String experience_value;
	public String id;
	public String star;
	public String status;
	public String title;
	public String type;
}
