/*
 * Generic response envelope; the payload may arrive in either data or datas.
 */
package com.ixvafen.wuhuhui.network;

public class BaseEntityRes<T> {

    public int code;
    public String message;
    public String error;
    public int recordCount;

    public T data;
    public T datas;
}
