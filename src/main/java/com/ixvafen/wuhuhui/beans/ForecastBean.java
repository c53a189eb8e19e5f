/*
 * Holds one item's text, two image Strings, keywords and type fields; AnswerDataBean keeps a list
 * of these as zhan_list.
 */
package com.ixvafen.wuhuhui.beans;

public class ForecastBean {
	public String content;
	public String id;
	public String img;
	public String img_2;
	public String keywords;
	public String name;
	public String position;
	public String type;
	public String type_p;
}
