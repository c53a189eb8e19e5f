/*
 * Public fields describing one user or consultant. Being Serializable, the object can travel whole
 * in an Intent extra. Most values are strings, including numeric-looking ones.
 */
package com.ixvafen.wuhuhui.beans;

import java.io.Serializable;
import java.util.List;

/**
 * A user or consultant as the server sends it.
 */
public class UserBean implements Serializable {
    public String memberId;
    public String image_head;
    public String nickName;
    public String sex;
    public String age;
    public String birthday;
    public String mobile;
    public String sign;
    public String status;
    public String type_class_f;
    public String voice_price;
    public String voice_content;
    public String voice_url;
    public String miao_video_long;
    public String guan_count;
    public String fans_num;
    public String qi_answer_num;
    public String count_question;
    public String cha_ta_empirical;
    public String cha_zhan_empirical;
    public String ta_empirical_value;
    public String zhan_empirical_value;
    public String constellation;
    public String city_name;
    public String content;
    public String is_fans;
    public String is_me_voice;
    public String is_system_voice;
    public String alipay_number;
    public String wallet;
    /**
     * These two are the only int fields. Every other scalar is a String and has to be parsed
     * before any arithmetic.
     */
    public int ta_star;
    public int zhan_star;
    public List<String> photo;
    /**
     * Serializing a UserBean also serializes these lists, which fails unless EvaluateBean and
     * CollectBean are serializable too.
     */
    public List<EvaluateBean> ping_title;
    public List<CollectBean> invitation_list;
}
