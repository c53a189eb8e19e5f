/*
 * Custom IM messages are turned from their custom element's raw bytes into a PushBean, which only
 * decides whether the payload gets logged; the view itself is always built by a fresh nested
 * drawer from ChatLayoutHelper, given the same parent and message.
 */
package com.ixvafen.wuhuhui.helper;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.PushBean;

/**
 * Draw hook for custom IM messages: it parses the custom element as a PushBean, logs when parsing
 * yields null, and shows the message through ChatLayoutHelper's drawer.
 */
public class CustomMessageDraw implements IOnCustomMessageDrawListener {
    private Context context;

    private MessageLayout messageLayout;

    public CustomMessageDraw(Context context, MessageLayout messageLayout) {
        this.context = context;
        this.messageLayout = messageLayout;
    }

    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo msgInfo) {
        V2TIMMessage v2TIMMessage = msgInfo.getTimMessage();
        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
        byte[] data = customElem.getData();
        // new String uses the platform default charset. Malformed JSON throws JsonSyntaxException
        // out of onDraw, while an empty payload makes Gson return null instead.
        PushBean pushBean = new Gson().fromJson(new String(data), PushBean.class);
        if (pushBean == null) {
            Log.e("No Custom Data: ", new String(data));
        }
        // Runs whether or not parsing produced a bean.
        new ChatLayoutHelper.CustomMessageDraw().onDraw(parent, msgInfo);
    }

}
