/*
 * Public mutable fields with no validation, so unset strings stay null and unset numbers stay
 * zero.
 */
package com.ixvafen.wuhuhui.helper;

public class MessCustomInfo {
    public int money;

    public int leiNum;

    public String suijiStr;

    public String hongBaoId;//红包的id

    public String name;
    public String photo;
    public String desc;
    public String UserNum;
    public String countid;//领取人数
    public String Tips;
    public String  content;
}
