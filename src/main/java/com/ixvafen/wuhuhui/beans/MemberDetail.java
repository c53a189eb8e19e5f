/*
 * Holds a member profile with a photo list of Strings. type_class_f is an int here but a String in
 * FensiBean and HomeErJiBean.
 */
package com.ixvafen.wuhuhui.beans;

import java.util.List;

public class MemberDetail {
	public String birthday;
	public String constellation;
	public String image_head;
	public String memberId;
	public String mobile;
	public String nickName;
	public String sex;
	public int type_class_f;
	public List<String> photo;
}
