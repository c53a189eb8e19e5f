package com.ixvafen.wuhuhui.beans;

/**
 * One consultation call record; miao2 carries the formatted duration next to the raw miao.
 */
public class ConsulationBean {
	public String id;
	public String memberId;
	public String other_id;
	public String voice_dan_price;
	public String price;
	public String star;
	public String is_ping;
	public String ping_content;
	/**
	 * 接单时间
	 */
	public String sart_time;
	/**
	 * 完成时间
	 */
	public String end_time;
	/**
	 * 通话时长，单位转
	 */
	public String miao;
	/**
	 * Minutes charged for the call, beside its seconds in miao.
	 */
	public String fen;
	/**
	 * 点评时间
	 */
	public String ping_time;
	/**
	 * 单位转换时分秒
	 */
	public String miao2;
	/**
	 * 瓜子数量
	 */
	public String is_gua;
	/**
	 * 获得的经验
	 */
	public String experience_value;
	/**
	 * 添加时间
	 */
	public String addtime;
	/**
	 * Nested member, null when absent.
	 */
	public UserBean member;
}
