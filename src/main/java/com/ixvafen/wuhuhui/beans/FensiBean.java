/*
 * Holds one member entry's profile fields, other_id and voice_price, all as Strings, with no
 * behaviour.
 */
package com.ixvafen.wuhuhui.beans;

public class FensiBean {
	public String addtime;
	public String birthday;
	public String constellation;
	public String id;
	public String image_head;
	public String memberId;
	public String nickName;
	public String other_id;
	public String sex;
	public String type_class_f;
	public String voice_price;
}
