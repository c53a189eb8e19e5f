/*
 * Carries a message String and an optional type through two static factories. Both constructors
 * are private, so getInstance is the only way to build one, and each call returns a new object.
 */
package com.ixvafen.wuhuhui.beans;

public class MessageWrap {
    public String message;
    public String type;
    /**
     * The one-argument form leaves type null, so any reader of type must handle null.
     */
    public static MessageWrap getInstance(String message){
        return new MessageWrap(message);
    }
    private MessageWrap(String message) {
        super();
        this.message = message;
    }
    public static MessageWrap getInstance(String message, String type){
        return new MessageWrap(message, type);
    }
    private MessageWrap(String message, String type) {
        super();
        this.message = message;
        this.type = type;
    }
}
