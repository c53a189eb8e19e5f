/*
 * Configures a chat screen from the Tencent IM UI kit. The notice bar shows the other user's
 * label, name, image and price per minute, and tapping it calls HttpUtils.IsVoice, then starts
 * StartAudio02Activity or opens RechargeActivity depending on the reply code. The send button is
 * rerouted through chat_lv, so typed text is sent only from that request's success handler.
 * Avatars and name text are restyled. The nested CustomMessageDraw renders a custom message's JSON
 * text and opens only http or https links, and CustomInputFragment offers two buttons that send a
 * default custom message.
 */
package com.ixvafen.wuhuhui.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.component.NoticeLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.activity.RechargeActivity;
import com.ixvafen.wuhuhui.activity.StartAudio02Activity;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.network.BaseEntityRes;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 本类辅助来自定义消息面板的一些样式，头像，气泡，群聊，昵称，已读未读，输入框的一定扩展
 * 如需更深入的定制，可以参照本类自行修改
 */
public class ChatLayoutHelper {

    private final static String TAG = ChatLayoutHelper.class.getSimpleName();

    /**
     * 定制聊天界面
     *
     * @param context    上下文对象
     * @param layout     聊天窗口界面
     * @param chatInfo   当前聊天信息
     * @param mBaseView  网络请求所用的视图
     */
    public static void customizeChatLayout(final Activity activity, final Context context, ChatLayout layout, final ChatInfo chatInfo, View mBaseView) {

        NoticeLayout noticeLayout = layout.getNoticeLayout();
        // The notice bar is kept visible. User type "1" hides the label, "2" to "4" each set a
        // fixed label, and any other type leaves the label as it was.
        noticeLayout.alwaysShow(true);
        if ("1".equals(chatInfo.getUserType())) {
            noticeLayout.getContent().setVisibility(View.GONE);
        }else if ("2".equals(chatInfo.getUserType())) {
            noticeLayout.getContent().setVisibility(View.VISIBLE);
            noticeLayout.getContent().setText("塔罗达人");
        }else if ("3".equals(chatInfo.getUserType())) {
            noticeLayout.getContent().setVisibility(View.VISIBLE);
            noticeLayout.getContent().setText("骰子达人");
        }else if ("4".equals(chatInfo.getUserType())) {
            noticeLayout.getContent().setVisibility(View.VISIBLE);
            noticeLayout.getContent().setText("塔罗达人、骰子达人");
        }
        noticeLayout.mUserName.setText(chatInfo.getChatName());
        TextUtil.getImagePath(context, chatInfo.getUserImg(), noticeLayout.mUserImg, 6);
        // The price is shown as the raw value followed by a per-minute suffix, so 30 becomes
        // "30/分钟".
        noticeLayout.mPrice.setText(chatInfo.getPrice()+"/分钟");

        noticeLayout.getContentExtra().setText("连麦");
        noticeLayout.setOnNoticeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("memberId", BaseApp.getModel().getId());
                map.put("other_id", chatInfo.getId());
                // The reply is handled in onNext, after super.onNext, because onNext sees every
                // code; onSuccess does nothing.
                HttpUtils.IsVoice(new SubscriberRes<Object>(mBaseView) {
                    @Override
                    public void onSuccess(Object s) {

                    }

                    @Override
                    public void onNext(BaseEntityRes<Object> t) {
                        super.onNext(t);
                        if (t.code == Const.OK) {
                            StartAudio02Activity.startYuYin(activity,chatInfo.getId(),chatInfo.getChatName(),noticeLayout.mUserName);
                        }else if (t.code == 4564) {
                            ToastUtil.toastLongMessage(t.message);
                            context.startActivity(new Intent(context, RechargeActivity.class));
                        }else {
                            ToastUtil.toastLongMessage("网络异常");
                        }

                    }

                    @Override
                    public void completeDialog() {
                        super.completeDialog();
                    }
                }, HttpUtils.getMap(map));
            }
        });


        MessageLayout messageLayout = layout.getMessageLayout();
        //头像背景
        messageLayout.setAvatar(R.drawable.default_user_icon);
        messageLayout.setAvatarRadius(5);
        // Avatars use the default icon, a radius of 5 and a size of 48 by 48; names use font size
        // 12 and a fixed opaque color.
        messageLayout.setAvatarSize(new int[]{48, 48});
        //设置标题字体大小，颜色
        messageLayout.setNameFontSize(12);
        messageLayout.setNameFontColor(0xFF8B5A2B);
        //设置消息的背景
        messageLayout.setOnCustomMessageDrawListener(new com.ixvafen.wuhuhui.helper.CustomMessageDraw(context, messageLayout));

        // The send button's listener is replaced, so pressing it calls chat_lv, and the text goes
        // out only after that request succeeds.
        InputLayout inputLayout = layout.getInputLayout();
        //发送消息按钮内容
        inputLayout.mSendTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chat_lv(inputLayout, chatInfo.getId());
            }
        });
        //自定义更多
        InputMoreActionUnit action = new InputMoreActionUnit();
        action.setIconResId(R.drawable.custom);
        action.setTitleId(R.string.test_custom_action);
        action.setOnClickListener(v -> {
            // Inside this class, CustomMessageData means the nested class, which shadows the
            // package-level class of the same name, so the JSON holds version, text and link.
            MessageInfo customInfo = MessageInfoUtil.buildCustomMessage(new Gson().toJson(new CustomMessageData()));
            layout.sendMessage(customInfo, false);
        });

    }

    /**
     * Posts memberId and other_id. Only onSuccess sends: if the input layout has sending enabled,
     * the trimmed text goes to the message handler when one is set, and then the box is cleared.
     * If sending is disabled, the typed text stays in the box.
     */
    public static void chat_lv(InputLayout inputLayout, String otherid){

        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("other_id", otherid);
        HttpUtils.chat_lv(new SubscriberRes<ArrayList<String>>(inputLayout) {
            @Override
            public void onSuccess(ArrayList<String> s) {
                if (inputLayout.mSendEnable) {
                    if (inputLayout.mMessageHandler != null) {
                        inputLayout.mMessageHandler.sendMessage(MessageInfoUtil.buildTextMessage(inputLayout.mTextInput.getText().toString().trim()));
                    }
                    inputLayout.mTextInput.setText("");
                }

            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(map));
    }

    /**
     * Draws a custom message as a text view. The element's bytes are parsed as JSON into
     * CustomMessageData, and when that yields null, because parsing threw or the JSON was empty,
     * the raw payload is shown instead.
     */
    public static class CustomMessageDraw implements IOnCustomMessageDrawListener {

        @Override
        public void onDraw(ICustomMessageViewGroup parent, MessageInfo info) {
            // instanceof is also false for a null element, so a message with no custom element is
            // skipped.
            if (!(info.getTimMessage().getCustomElem() instanceof V2TIMCustomElem)) {
                return;
            }
            V2TIMCustomElem elem = info.getTimMessage().getCustomElem();
            CustomMessageData data = null;
            try {
                Gson gson = new Gson();
                // The bytes are decoded with the platform default charset.
                data = gson.fromJson(new String(elem.getData()), CustomMessageData.class);
            } catch (Exception e) {
                Log.e(TAG, "invalid json: " + new String(elem.getData()));
            }
            if (data == null) {
                Log.e(TAG, "No Custom Data: " + new String(elem.getData()));
            }
            // The view is inflated without a parent and then added to the message's content area.
            View view = LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.test_custom_message_layout1, null, false);
            parent.addMessageContentView(view);
            TextView textView = view.findViewById(R.id.test_custom_message_tv);

            final String content = "不支持的自定义消息：" + new String(elem.getData());
            if (data == null) {
                textView.setText(content);
            } else {
                textView.setText(data.text);
            }

            final CustomMessageData finalData = data;
            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no parsed data, a click only repeats the fallback text as a toast.
                    if (finalData == null) {
                        Log.e(TAG , "Do what?");
                        ToastUtil.toastShortMessage(content);
                        return;
                    }
                    if (finalData.link == null) {
                        return;
                    }
                    Uri content_url = Uri.parse(finalData.link);
                    String scheme = content_url.getScheme();
                    if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                        Log.e(TAG, "unsupported link: " + finalData.link);
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(content_url);
                    // NEW_TASK is needed because the activity is started from the application
                    // context, not from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApp.getContext().startActivity(intent);
                }
            });
        }
    }

    /**
     * 自定义发送的消息样式
     */
    public static class CustomMessageData {

        /**
         * Gson writes these package-private defaults into the JSON, so a new instance always sends
         * version 1 with the default text and link.
         */
        int version = 1;
        String text = "欢迎加入云通信IM大家庭！";
        String link = "https://cloud.tencent.com/document/product/269/3794";
    }

    public static class CustomInputFragment extends BaseInputFragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View root = inflater.inflate(R.layout.test_chat_input_custom_fragment, container, false);
            Button btn1 = root.findViewById(R.id.test_send_message_btn1);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.toastShortMessage("自定义的按钮1");
                    // Sending is skipped when no chat layout is set; the toast still shows.
                    if (getChatLayout() != null) {
                        MessageInfo customInfo = MessageInfoUtil.buildCustomMessage(new Gson().toJson(new CustomMessageData()));
                        getChatLayout().sendMessage(customInfo, false);
                    }
                }
            });
            Button btn2 = root.findViewById(R.id.test_send_message_btn2);
            btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.toastShortMessage("自定义的按钮2");
                    if (getChatLayout() != null) {
                        MessageInfo customInfo = MessageInfoUtil.buildCustomMessage(new Gson().toJson(new CustomMessageData()));
                        getChatLayout().sendMessage(customInfo, false);
                    }
                }
            });
            return root;
        }
    }
}
