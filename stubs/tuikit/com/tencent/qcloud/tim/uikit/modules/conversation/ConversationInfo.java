package com.tencent.qcloud.tim.uikit.modules.conversation;

/**
 * Stand-in for TUIKit's conversation row: the other side, its name and the last message.
 */
public class ConversationInfo {
    private final String id;
    private final String title;
    private final String lastMessage;
    private final long lastMessageTime;

    public ConversationInfo(String id, String title, String lastMessage, long lastMessageTime) {
        this.id = id;
        this.title = title;
        this.lastMessage = lastMessage;
        this.lastMessageTime = lastMessageTime;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    /** Seconds since 1970. */
    public long getLastMessageTime() {
        return lastMessageTime;
    }
}
