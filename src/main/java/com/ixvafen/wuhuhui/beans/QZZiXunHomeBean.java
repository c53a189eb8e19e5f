package com.ixvafen.wuhuhui.beans;

import java.util.ArrayList;

/**
 * 权重资讯bean
 */
public class QZZiXunHomeBean {
    /**
     * Count comes as a string next to the list.
     */
    public String count;
    /**
     * 说明：0活跃资讯1 1活跃资讯2 2 3 推荐资讯1 4推荐资讯2 5推荐资讯3 6推荐资讯4 7推荐资讯5 25 专属 88动态删除
     * 101直播间分享 102直播开始 103直播结束
     */
    public ArrayList<QZZiXunBean> list;
}
