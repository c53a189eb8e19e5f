/*
 * Holds a post together with its comment list of CommentBean trees. Compared with CollectBean it
 * adds addtime2, is_fans, me_collection and the comments, but lacks comment_count.
 */
package com.ixvafen.wuhuhui.beans;

import java.util.ArrayList;

public class InvitationBean {
	public String addtime;
	public String addtime2;
	public String collection_num;
	public ArrayList<CommentBean> comment;
	public String conment_p;
	public String id;
	/**
	 * is_fans, me_zan and me_collection are ints, while counts such as zan_num stay Strings.
	 */
	public int is_fans;
	public String image_head;
	public ArrayList<String> invitation_list_img;
	public String is_show;
	public int me_zan;
	public String memberId;
	public String nickName;
	public int me_collection;
	public String sex;
	public String title;
	public String view_num;
	public String zan_num;

}
