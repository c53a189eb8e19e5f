package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;

/**
 * Stand-in for TUIKit's message as the chat shows it.
 */
public class MessageInfo {
    private final V2TIMMessage timMessage;

    public MessageInfo(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    /** Sent by the signed-in user. */
    public boolean isSelf() {
        return timMessage.getSender() != null && timMessage.getSender().equals(TUIKit.getLoginUser());
    }
}
