package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for TUIKit's message builders.
 */
public class MessageInfoUtil {

    public static MessageInfo buildTextMessage(String text) {
        return new MessageInfo(new V2TIMMessage(text, null));
    }

    public static MessageInfo buildCustomMessage(String data) {
        return new MessageInfo(new V2TIMMessage(null, new V2TIMCustomElem(data.getBytes(StandardCharsets.UTF_8))));
    }
}
