/*
 * Groups the scaling and day Strings with the member's UserBean.
 */
package com.ixvafen.wuhuhui.beans;

public class CashConfig {
	public String scaling;
	public String day;
	public UserBean member;
}
