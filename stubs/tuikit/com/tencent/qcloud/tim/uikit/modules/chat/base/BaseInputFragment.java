package com.tencent.qcloud.tim.uikit.modules.chat.base;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

/**
 * Stand-in for TUIKit's base of a custom input panel, which knows the chat it sends into.
 */
public class BaseInputFragment extends Fragment {
    private ChatLayout mChatLayout;

    public BaseInputFragment setChatLayout(ChatLayout chatLayout) {
        mChatLayout = chatLayout;
        return this;
    }

    public ChatLayout getChatLayout() {
        return mChatLayout;
    }
}
