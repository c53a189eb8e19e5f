/*
 * A comment whose _child list holds further CommentBean objects, forming a tree. A reader walks it
 * recursively and stops where _child is null or empty.
 */
package com.ixvafen.wuhuhui.beans;

import java.util.ArrayList;

public class CommentBean {

	public String addtime;
	public String addtime2;
	public String content;
	public String id;
	public String invitation_id;
	public String member_id;
	public String other_id;
	public String top_id;
	public CommentUser other_user;
	public ArrayList<CommentBean> _child;
	public CommentUser user;
}
