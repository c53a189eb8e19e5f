/*
 * After each edit, records whether the trimmed text is non-empty. A click then passes the trimmed
 * text to mMessageHandler as a text message and clears the field. Nothing happens while the text
 * is blank or no handler is set.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

/**
 * Stand-in for this app's TUIKit input bar: a text field and a send button, which is enabled while
 * the field holds text and hands the text to the message handler.
 */
public class InputLayout extends LinearLayout {
    public EditText mTextInput;
    public Button mSendTextButton;
    public boolean mSendEnable;
    public MessageHandler mMessageHandler;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dp = (int) getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(8 * dp, 6 * dp, 8 * dp, 6 * dp);
        setBackgroundColor(Color.WHITE);
        mTextInput = new EditText(context);
        mTextInput.setHint("请输入消息");
        mTextInput.setTextSize(15);
        addView(mTextInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mSendTextButton = new Button(context);
        mSendTextButton.setText("发送");
        addView(mSendTextButton);
        mTextInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mSendEnable = s.toString().trim().length() > 0;
            }
        });
        mSendTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSendEnable && mMessageHandler != null) {
                    mMessageHandler.sendMessage(MessageInfoUtil.buildTextMessage(mTextInput.getText().toString().trim()));
                    mTextInput.setText("");
                }
            }
        });
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }
}
