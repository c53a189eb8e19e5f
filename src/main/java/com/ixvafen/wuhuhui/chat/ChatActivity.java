/*
 * Opens a one-to-one chat with no presenter. It reads the ChatInfo from the intent, puts the chat
 * name in the bar, sets up the chat layout and lets ChatLayoutHelper add the rest.
 */
package com.ixvafen.wuhuhui.chat;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.helper.ChatLayoutHelper;
import com.ixvafen.wuhuhui.helper.Constants;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * One-to-one chat with the user of the ChatInfo under "chatInfo": the notice bar with the voice
 * call, the messages and the input, as ChatLayoutHelper sets them up.
 */
public class ChatActivity extends ToolBarActivity {
    private ChatLayout mChatLayout;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_chat;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // The intent has to carry a ChatInfo under Constants.CHAT_INFO, or getChatName fails on
        // null. The title comes from here because provideTitle returns null.
        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra(Constants.CHAT_INFO);
        tv_head.setText(chatInfo.getChatName());
        mChatLayout = findViewById(R.id.chat_layout);
        mChatLayout.initDefault();
        mChatLayout.setChatInfo(chatInfo);
        ChatLayoutHelper.customizeChatLayout(this, this, mChatLayout, chatInfo, rootView);
    }

    @Override
    protected void onDestroy() {
        // Leaves the chat set up in initAllMembersView before the activity is destroyed.
        mChatLayout.exitChat();
        super.onDestroy();
    }
}
