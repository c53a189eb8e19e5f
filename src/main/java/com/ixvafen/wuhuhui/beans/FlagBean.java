/*
 * Wraps a single int. The constructor is private, so getInstance is the only way to create one,
 * and each call returns a new object.
 */
package com.ixvafen.wuhuhui.beans;

public class FlagBean {

	public int message;

	public static FlagBean getInstance(int message) {
		return new FlagBean(message);
	}

	private FlagBean(int message) {
		super();
		this.message = message;
	}
}
