/*
 * Holds every ProfitBean field plus earnId, orderId, xian_price and yuan_price, all as Strings.
 * The two classes are not related by inheritance, so code written for one cannot take the other.
 */
package com.ixvafen.wuhuhui.beans;

public class RechargeRecordBean {
	public String change_amount;
	public String earnId;
	public String memberId;
	public String orderId;
	public String remark;
	public String time_earn;
	public String type;
	public String type_change;
	public String xian_price;
	public String yuan_price;
}
