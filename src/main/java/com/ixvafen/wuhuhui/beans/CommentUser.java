/*
 * Holds the memberId, nickName, image_head and sex used for a comment's user and other_user.
 */
package com.ixvafen.wuhuhui.beans;

public class CommentUser {
	public String image_head;
	public String memberId;
	public String nickName;
	public String sex;
}
