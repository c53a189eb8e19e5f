package com.ixvafen.wuhuhui.beans;

/**
 * Collection and history counts for three categories, each 0 when absent.
 */
public class Res {
	// 视频手机
	public int collection_pro;
	// 商品库存
	public int collection_store;
	// 心理咨询
	public int collection_xin;

	// 视频手机
	public int see_history_pro;
	// 商品库存
	public int see_history_store;
	// 心理咨询
	public int see_history_xin;
}
