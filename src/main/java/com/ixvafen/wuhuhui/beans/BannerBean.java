/*
 * One banner's content, image_path, ids and slide_type, all held as Strings.
 */
package com.ixvafen.wuhuhui.beans;

public class BannerBean {
	public String content;
	public String image_path;
	public String memberId;
	public String slideId;
	public String slide_type;
}
