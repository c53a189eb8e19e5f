/*
 * Extends ErrorBean, so besides its own fields it also carries message. It bundles answer_list,
 * problem_list and img_list with profile and order fields. The lists and the nested member and
 * count_list stay null until assigned.
 */
package com.ixvafen.wuhuhui.beans;

import java.util.ArrayList;
import java.util.List;

public class ArrayBean<M> extends ErrorBean {

	public ArrayList<AnswerBean> answer_list;
	public String birthday;
	/**
	 * cha_ta_empirical, cha_zhan_empirical, ta_star and zhan_star are ints, while
	 * ta_empirical_value and zhan_empirical_value are Strings, so combining them needs parsing
	 * first.
	 */
	public int cha_ta_empirical;
	public int cha_zhan_empirical;
	public CountList count_list;
	public String create_time;
	public String create_time2;
	public String image_head;
	public String is_lock;
	public String is_state;
	public String memberId;
	public UserBean member;
	public String model;
	public String nickName;
	public String num;
	public String orderId;
	public String order_num;
	public String pay_state;
	public String pay_time;
	public String payment;
	public String position;
	public String price;
	public ArrayList<QuestionBean> problem_list;
	public String qi_answer_num;
	public String rob_time;
	public String sex;
	public String ta_empirical_value;
	public String title;
	public int ta_star;
	public String type;
	public String yuan_price;
	public String zhan_user_id;
	public int zhan_star;
	public String zhan_empirical_value;
	public List<String> img_list;
	public String class_type_one;
}
