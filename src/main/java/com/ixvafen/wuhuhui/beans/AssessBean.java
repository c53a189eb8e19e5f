/*
 * One review entry whose isSelect flag starts false and lives only on the object.
 */
package com.ixvafen.wuhuhui.beans;

public class AssessBean {
	public String addtime;
	public boolean isSelect = false;
	public String content;
	public String id;
	public String star;
}
