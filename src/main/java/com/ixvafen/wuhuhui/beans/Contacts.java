/*
 * Holds one contact name with its phone numbers. phones starts as an empty list, so it is never
 * null unless reassigned.
 */
package com.ixvafen.wuhuhui.beans;

import java.util.ArrayList;

public class Contacts {
	public String name;
	public ArrayList<String> phones = new ArrayList<>();
}
