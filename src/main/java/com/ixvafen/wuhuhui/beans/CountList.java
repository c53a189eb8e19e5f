/*
 * Two String values, count and jinyan, that ArrayBean nests as count_list.
 */
package com.ixvafen.wuhuhui.beans;

public class CountList {
	public String count;
	public String jinyan;
}
