/*
 * Holds thirteen fields with the same names and types as in ConsulationBean, but as a separate,
 * unrelated class.
 */
package com.ixvafen.wuhuhui.beans;

public class AudioBean {
	public String addtime;
	public String end_time;
	public String fen;
	public String id;
	public String is_ping;
	public String memberId;
	public String miao;
	public String other_id;
	public String ping_content;
	public String price;
	public String sart_time;
	public String star;
	public String voice_dan_price;
}
