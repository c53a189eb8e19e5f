package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

/**
 * Stand-in for TUIKit's chat description, with the fields this app adds: the other side's kind of
 * consultant, price per minute and avatar.
 */
public class ChatInfo implements Serializable {
    private int type;
    private String id;
    private String chatName;
    private String userType;
    private String price;
    private String userImg;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getChatName() { return chatName; }
    public void setChatName(String chatName) { this.chatName = chatName; }
    public String getUserType() { return userType; }
    public void setUserType(String userType) { this.userType = userType; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getUserImg() { return userImg; }
    public void setUserImg(String userImg) { this.userImg = userImg; }
}
