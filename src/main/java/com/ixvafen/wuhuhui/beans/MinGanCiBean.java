/*
 * Holds a list of Strings with a separate count String that is not derived from the list and can
 * differ from its size.
 */
package com.ixvafen.wuhuhui.beans;

import java.util.List;

public class MinGanCiBean {

	public String count;
	public List<String> list;
}
