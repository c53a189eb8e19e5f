/*
 * Plain holder of five public string fields, with no behaviour of its own.
 */
package com.ixvafen.wuhuhui.base;

public class ReciveBean {

    public String content;

    public String title;

    public String type;

    public String other_id;

    public String memberId;
}
