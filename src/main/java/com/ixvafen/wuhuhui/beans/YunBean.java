package com.ixvafen.wuhuhui.beans;

/**
 * The user's fortune scores on the old home screen.
 */
public class YunBean {
	public String zong_fen;
	public String love_fen;
	public String cause_fen;
	public String fortunes_fen;
	public String content;
}
