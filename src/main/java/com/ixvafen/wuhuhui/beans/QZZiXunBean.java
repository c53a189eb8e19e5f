package com.ixvafen.wuhuhui.beans;

/**
 * 权重资讯Bean
 */
public class QZZiXunBean {
	public String informationId;
	public String title;
	/**
	 * 内容
	 */
	public String content;
	/**
	 * head_img, addtime 发布者头像
	 */
	public String head_img;
	public String addtime;
	/**
	 * 标签说明：0活跃资讯1 1活跃资讯2 2 3 推荐资讯1 4推荐资讯2
	 * 5推荐资讯3 6推荐资讯4 7推荐资讯5
	 */
	public String type;
}
