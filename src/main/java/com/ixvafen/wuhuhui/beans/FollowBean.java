/*
 * Has the same fields as FensiBean except type_class_f and voice_price, but the two are unrelated
 * types.
 */
package com.ixvafen.wuhuhui.beans;

public class FollowBean {
	public String addtime;
	public String birthday;
	public String constellation;
	public String id;
	public String image_head;
	public String memberId;
	public String nickName;
	public String other_id;
	public String sex;
}
