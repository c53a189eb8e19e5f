package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Stand-in for the IM SDK's conversation with one user: sending keeps the message in TIMManager's
 * store and answers on the main thread, as the SDK does.
 */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                V2TIMMessage sent = msg.toV2();
                // Only C2C sends here; the real SDK also sends to groups.
                if (type != TIMConversationType.C2C) {
                    callBack.onError(6017, "invalid conversation type");
                } else if (TIMManager.getInstance().send(sent, peer)) {
                    msg.sent = sent;
                    callBack.onSuccess(msg);
                } else {
                    callBack.onError(6014, "not logged in");
                }
            }
        });
    }
}
