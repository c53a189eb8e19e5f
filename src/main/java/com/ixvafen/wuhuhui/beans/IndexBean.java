/*
 * Groups a member, a YunBean, banner and post lists and an answer_num String; the lists stay null
 * until assigned.
 */
package com.ixvafen.wuhuhui.beans;

import java.util.ArrayList;

public class IndexBean {

	public UserBean member;
	public YunBean yun;
	public ArrayList<BannerBean> planting_map_list;
	public ArrayList<CollectBean> invitation_list;
	public String answer_num;
}
