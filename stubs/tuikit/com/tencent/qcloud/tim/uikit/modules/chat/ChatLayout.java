/*
 * Stacks the notice bar, the message list (which takes the leftover height) and the input bar.
 * setChatInfo records the peer's nickname, subscribes refresh to the IM store and loads the
 * history. After that, each store change posts a full reload to this view's queue until exitChat
 * unsubscribes. Until initDefault runs, the send button does nothing. A failed send only shows a
 * toast.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.NoticeLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIKit's one-to-one chat: notice bar, messages and input. It shows the messages the
 * IM service keeps for the signed-in user and the chat's other side, follows new ones while open,
 * and sends through the IM service.
 */
public class ChatLayout extends LinearLayout {
    private final NoticeLayout noticeLayout;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            post(new Runnable() {
                @Override
                public void run() {
                    loadMessages();
                }
            });
        }
    };

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        noticeLayout = new NoticeLayout(context);
        messageLayout = new MessageLayout(context);
        inputLayout = new InputLayout(context);
        addView(noticeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sends what the input hands over. */
    public void initDefault() {
        inputLayout.mMessageHandler = new InputLayout.MessageHandler() {
            @Override
            public void sendMessage(MessageInfo msg) {
                ChatLayout.this.sendMessage(msg, false);
            }
        };
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        TIMManager.getInstance().setNickName(chatInfo.getId(), chatInfo.getChatName());
        TIMManager.getInstance().addMessageListener(refresh);
        loadMessages();
    }

    private void loadMessages() {
        if (chatInfo == null || TUIKit.getLoginUser() == null) return;
        List<MessageInfo> list = new ArrayList<>();
        for (V2TIMMessage m : TIMManager.getInstance().getMessages(TUIKit.getLoginUser(), chatInfo.getId())) {
            list.add(new MessageInfo(m));
        }
        messageLayout.setMessages(list, chatInfo.getChatName());
    }

    public void sendMessage(MessageInfo msg, boolean retry) {
        if (chatInfo == null || !TIMManager.getInstance().send(msg.getTimMessage(), chatInfo.getId())) {
            ToastUtil.toastShortMessage("发送失败");
        }
    }

    /** Stops following the chat. */
    public void exitChat() {
        TIMManager.getInstance().removeMessageListener(refresh);
    }

    public NoticeLayout getNoticeLayout() {
        return noticeLayout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }
}
