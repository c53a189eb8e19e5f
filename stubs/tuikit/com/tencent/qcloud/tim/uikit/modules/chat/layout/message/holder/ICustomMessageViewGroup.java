package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

/**
 * Stand-in for TUIKit's bubble of a custom message, which the app's drawer fills.
 */
public interface ICustomMessageViewGroup {
    void addMessageContentView(View view);
}
