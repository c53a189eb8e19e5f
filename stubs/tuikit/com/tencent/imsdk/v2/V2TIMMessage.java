package com.tencent.imsdk.v2;

/**
 * Stand-in for the IM SDK's message: a text or a custom element, who sent it to whom and when.
 */
public class V2TIMMessage {
    private final String text;
    private final V2TIMCustomElem customElem;
    private String sender;
    private String userID;
    private long timestamp;

    public V2TIMMessage(String text, V2TIMCustomElem customElem) {
        this.text = text;
        this.customElem = customElem;
    }

    /** Set by the IM service when the message is sent. */
    public void setRoute(String sender, String userID) {
        this.sender = sender;
        this.userID = userID;
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    public String getText() {
        return text;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public String getSender() {
        return sender;
    }

    public String getUserID() {
        return userID;
    }

    /** Seconds since 1970. */
    public long getTimestamp() {
        return timestamp;
    }
}
