/*
 * One record holding amount, process_price, zhen_price, memberId and create_time as Strings.
 */
package com.ixvafen.wuhuhui.beans;

public class CashRecordBean {
	public String amount;
	public String create_time;
	public String memberId;
	public String process_price;
	public String zhen_price;
}
