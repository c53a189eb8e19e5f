/*
 * Holds one rating's content, count_p and star, all as Strings.
 */
package com.ixvafen.wuhuhui.beans;

public class EvaluateBean {
	public String content;
	public String count_p;
	public String star;
}
