/*
 * Holds one post summary with an invitation_list_img list. me_zan is an int, while counts such as
 * zan_num and view_num stay Strings, so only me_zan can be compared without parsing.
 */
package com.ixvafen.wuhuhui.beans;

import java.util.ArrayList;

public class CollectBean {
	public String addtime;
	public String collection_num;
	public String comment_count;
	public String conment_p;
	public String id;
	public String image_head;
	public ArrayList<String> invitation_list_img;
	public String is_show;
	public int me_zan;
	public String memberId;
	public String nickName;
	public String sex;
	public String title;
	public String view_num;
	public String zan_num;
}
