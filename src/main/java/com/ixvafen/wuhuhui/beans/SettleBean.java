package com.ixvafen.wuhuhui.beans;

/**
 * What a finished voice call cost: minutes charged (fen) for its seconds (miao) at the price per
 * minute, and the caller's balance afterwards.
 */
public class SettleBean {
    public String id;
    public String nickName;
    public String miao;
    /**
     * This field is kept as the server's text; convert it before doing arithmetic.
     */
    public String fen;
    public String voice_dan_price;
    public String price;
    public String wallet;
}
