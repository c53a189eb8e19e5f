/*
 * One record holding change_amount, type, type_change, remark and time_earn, all as Strings.
 */
package com.ixvafen.wuhuhui.beans;

public class ProfitBean {
	public String remark;
	public String type_change;
	public String memberId;
	public String change_amount;
	public String type;
	public String time_earn;
}
