/*
 * One price option whose isSelect flag starts false and lives only on the object, beside its
 * String fields.
 */
package com.ixvafen.wuhuhui.beans;

public class PriceBean {
	public boolean isSelect = false;
	public String type_p;
	public String remark;
	public String id;
	public String price;
	public String type;
	public String name;
}
