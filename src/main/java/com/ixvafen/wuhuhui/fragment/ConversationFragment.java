/*
 * Shows the IM conversation list, set up by initDefault and ConversationLayoutHelper. Tapping a
 * conversation sends its id as memberId to the presenter's OtherInfo request. The UserBean that
 * comes back arrives in model, which builds a one-to-one ChatInfo from it and opens ChatActivity.
 * button opens the platform notice or message screen, depending on the id of the clicked view.
 */
package com.ixvafen.wuhuhui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.activity.MessageActivity;
import com.ixvafen.wuhuhui.activity.SystemMsgActivity;
import com.ixvafen.wuhuhui.base.ToolBarFragment;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.chat.ChatActivity;
import com.ixvafen.wuhuhui.helper.Constants;
import com.ixvafen.wuhuhui.helper.ConversationLayoutHelper;
import com.ixvafen.wuhuhui.presenter.OtherInfoPresenter;
import com.ixvafen.wuhuhui.view.EntityView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import java.util.HashMap;

/**
 * The Messages tab: platform notices, my notices and the chats. A chat opens once the other
 * side's profile has come, so the chat shows their kind, avatar and price.
 */
public class ConversationFragment extends ToolBarFragment<OtherInfoPresenter> implements EntityView<UserBean> {
    ConversationLayout mConversationLayout;
    LinearLayout ll_pingtai;
    LinearLayout ll_xiaoxi;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_conversation;
    }

    @Override
    protected String provideTitle() {
        return "消息";
    }

    @Override
    public OtherInfoPresenter createPresenter() {
        return new OtherInfoPresenter();
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // As a tab there is nothing to go back to, so the shared back arrow is hidden. This needs
        // iv_back in the layout, or findViewById returns null.
        view.findViewById(R.id.iv_back).setVisibility(View.GONE);
        mConversationLayout.initDefault();
        ConversationLayoutHelper.customizeConversation(mConversationLayout);
        mConversationLayout.setOnItemClickListener(new ConversationLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, ConversationInfo info) {
                HashMap<String, Object> map = new HashMap<>();
                // The conversation's id is used as the other user's memberId for the profile
                // request.
                map.put("memberId", info.getId());
                presenter.OtherInfo(rootView, map);
            }
        });
    }

    @Override
    public void model(UserBean user) {
        ChatInfo chatInfo = new ChatInfo();
        // C2C marks a one-to-one chat. Id and name come from the profile, along with the kind,
        // price and avatar that the chat screen reads.
        chatInfo.setType(TIMConversationType.C2C.value());
        chatInfo.setId(user.memberId);
        chatInfo.setChatName(user.nickName);
        chatInfo.setUserType(user.type_class_f);
        chatInfo.setPrice(user.voice_price);
        chatInfo.setUserImg(user.image_head);
        // The ChatInfo travels in the intent under CHAT_INFO, which ChatActivity requires.
        startActivity(new Intent(getActivity(), ChatActivity.class).putExtra(Constants.CHAT_INFO, chatInfo));
    }

    void button(View view) {
        // Only the two notice rows are handled, and any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_pingtai:
                startActivity(SystemMsgActivity.class);
                break;
            case R.id.ll_xiaoxi:
                startActivity(MessageActivity.class);
                break;
        }
    }
}
