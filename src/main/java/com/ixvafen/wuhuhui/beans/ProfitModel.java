/*
 * Wraps a profit_list of ProfitBean with count and sum_price Strings that are stored, not computed
 * from the list.
 */
package com.ixvafen.wuhuhui.beans;

import java.util.ArrayList;

public class ProfitModel {
	public String count;
	public String sum_price;
	public ArrayList<ProfitBean> profit_list;
}
