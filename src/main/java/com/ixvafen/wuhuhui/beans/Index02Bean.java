package com.ixvafen.wuhuhui.beans;

import java.util.List;

/**
 * Holds one result made of four lists, each typed by one of the nested classes. There is no logic,
 * and every list stays null until assigned.
 */
public class Index02Bean {

    /**
     * Each entry carries the BannerBean fields plus productId. IndexBean's planting_map_list uses
     * BannerBean itself, so those entries have no productId.
     */
    public List<PlantingMapListBean> planting_map_list;

    /**
     * Entries whose fields mostly match LianMaiBean; see the note on DongTaiListBean.
     */
    public List<DongTaiListBean> dongTai_list;

    /**
     * recommend_list and type_class_list use classes with identical fields except is_in, which
     * only TypeClassListBean has.
     */
    public List<RecommendListBean> recommend_list;

    public List<TypeClassListBean> type_class_list;

    /**
     * All four nested classes are non-static inner classes. Creating one directly needs an
     * enclosing Index02Bean, as in outer.new PlantingMapListBean(), and each instance keeps a
     * hidden reference to that outer object.
     */
    public class PlantingMapListBean {
        public String memberId;
        public String productId;
        public String slideId;
        public String slide_type;
        public String content;
        public String image_path;
    }

    /**
     * Shares sixteen fields with LianMaiBean but has neither miao2 nor the nested member. It adds
     * from, to, room_id and lianXi_time, for twenty fields in all.
     */
    public class DongTaiListBean {
        public String id;
        public String other_id;
        public String memberId;
        /**
         * Durations, prices and times here are all Strings, so any arithmetic or sorting needs
         * parsing first.
         */
        public String miao;
        public String fen;
        public String voice_dan_price;
        public String price;
        public String star;
        public String is_ping;
        public String ping_content;
        public String experience_value;
        public String sart_time;
        public String end_time;
        public String ping_time;
        public String is_gua;
        public String addtime;
        public String from;
        public String room_id;
        public String lianXi_time;
        public String to;
    }

    /**
     * Same fields as HomeErJiBean minus is_in, so copying one into the other leaves is_in unset.
     */
    public class RecommendListBean {
        public String age;
        public String alipay_number;
        public String birthday;
        public String city_id;
        public String city_name;
        public String constellation;
        public String content;
        public String create_time;
        public String fans_num;
        public String free_ti_num;
        public String hot_sort;
        public String image_head;
        public String improve_sort;
        public String is_feng;
        public String is_me_voice;
        public String is_system_voice;
        public String memberId;
        public String miao_video_long;
        public String mobile;
        public String nickName;
        public String password;
        public String pay_password;
        public String praise_sort;
        public String province_id;
        public String province_name;
        public String qi_answer_num;
        public String realname;
        public String reason;
        public String sex;
        public String sign;
        public String spread_id1;
        public String status;
        public String ta_empirical_value;
        public String type_class_f;
        public String view_num;
        public String voice_content;
        public String voice_price;
        public String voice_url;
        public String wallet;
        public String wx_openid;
        public String zhan_empirical_value;
    }

    /**
     * Field for field the same as HomeErJiBean, but the two are unrelated types. Converting
     * between them means copying each of the 42 fields, and adding a field to one does not add it
     * to the other.
     */
    public class TypeClassListBean {
        public String age;
        public String alipay_number;
        public String birthday;
        public String city_id;
        public String city_name;
        public String constellation;
        public String content;
        public String create_time;
        public String fans_num;
        public String free_ti_num;
        public String hot_sort;
        public String image_head;
        public String improve_sort;
        public String is_feng;
        public String is_in;
        public String is_me_voice;
        public String is_system_voice;
        public String memberId;
        public String miao_video_long;
        public String mobile;
        public String nickName;
        public String password;
        public String pay_password;
        public String praise_sort;
        public String province_id;
        public String province_name;
        public String qi_answer_num;
        public String realname;
        public String reason;
        public String sex;
        public String sign;
        public String spread_id1;
        public String status;
        public String ta_empirical_value;
        public String type_class_f;
        public String view_num;
        public String voice_content;
        public String voice_price;
        public String voice_url;
        public String wallet;
        public String wx_openid;
        public String zhan_empirical_value;
    }
}
