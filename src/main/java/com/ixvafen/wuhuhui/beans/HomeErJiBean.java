/*
 * Holds one member profile as 42 String fields with no behaviour. Its field names match
 * Index02Bean.TypeClassListBean exactly, and Index02Bean.RecommendListBean has all of them except
 * is_in. The classes are unrelated, so moving a value between them means copying field by field,
 * and editing one leaves the others unchanged.
 */
package com.ixvafen.wuhuhui.beans;

public class HomeErJiBean {

  public String content;
  public String create_time;
  public String hot_sort;
  public String image_head;
  public String improve_sort;
  public String is_feng;
  public String is_me_voice;
  public String is_system_voice;
  public String miao_video_long;
  public String nickName;
  public String praise_sort;
  public String realname;
  public String sex;
  public String type_class_f;
  public String voice_url;
  public String zhan_empirical_value;

  public String age;
  public String alipay_number;
  public String birthday;
  public String city_id;
  public String city_name;
  public String constellation;
  public String fans_num;
  public String free_ti_num;
  public String memberId;
  public String mobile;
  public String password;
  public String pay_password;
  public String province_id;
  public String province_name;
  public String qi_answer_num;
  public String reason;
  public String sign;
  public String spread_id1;
  public String status;
  public String ta_empirical_value;
  public String view_num;
  public String voice_content;
  public String voice_price;
  public String wallet;
  public String wx_openid;

  /**
   * is_in is the only field here that RecommendListBean lacks, so a copy from that class leaves it
   * null.
   */
  public String is_in;

}
