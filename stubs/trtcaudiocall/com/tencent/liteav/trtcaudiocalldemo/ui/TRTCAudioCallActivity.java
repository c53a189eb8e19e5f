package com.tencent.liteav.trtcaudiocalldemo.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.liteav.login.UserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for this app's version of Tencent's voice-call screen (the calling demo, Tencent's media
 * server and a device can't be had here): it shows the callee, is answered after a few seconds of
 * ringing (calling the connect callback with the callee's id) and hangs up on its button (calling
 * the hang-up callback with the call's voice_id when the call was answered).
 */
public class TRTCAudioCallActivity extends Activity {
    public static final String PARAM_USER = "user_model";
    /** How long the callee's phone rings before the call is answered. */
    public static final long RING_TIME = 3000;
    public static TRTCAudioCallActivity mTRTCAudioCallActivity;
    private final Handler handler = new Handler();
    private LinkFuZhiHuiDiao link;
    private String voice_id = "";
    private boolean connected;
    private TextView status;

    /** Calls the first of models. */
    public static void startCallSomeone(Context context, List<UserModel> models) {
        Intent intent = new Intent(context, TRTCAudioCallActivity.class);
        intent.putExtra(PARAM_USER, new ArrayList<>(models));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTRTCAudioCallActivity = this;
        @SuppressWarnings("unchecked")
        final UserModel callee = ((ArrayList<UserModel>) getIntent().getSerializableExtra(PARAM_USER)).get(0);
        int dp = (int) getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(0, 120 * dp, 0, 0);
        root.setBackgroundColor(0xFF2B2B3A);
        TextView name = new TextView(this);
        name.setText(callee.userName);
        name.setTextSize(24);
        name.setTextColor(Color.WHITE);
        name.setGravity(Gravity.CENTER);
        root.addView(name);
        status = new TextView(this);
        status.setText("正在等待对方接受邀请…");
        status.setTextColor(0xFFCCCCCC);
        status.setGravity(Gravity.CENTER);
        status.setPadding(0, 12 * dp, 0, 200 * dp);
        root.addView(status);
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connected && link != null) link.linkGuaDuan02(voice_id);
                finish();
            }
        });
        root.addView(hangUp, new LinearLayout.LayoutParams(120 * dp, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connected = true;
                status.setText("通话中");
                if (link != null) link.linkJieTong01(callee.userId);
            }
        }, RING_TIME);
    }

    public void setLinkFuZhiHuiDiao(LinkFuZhiHuiDiao link) {
        this.link = link;
    }

    public void setVoice_id(String voice_id) {
        this.voice_id = voice_id;
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (mTRTCAudioCallActivity == this) mTRTCAudioCallActivity = null;
        super.onDestroy();
    }

    /** The app's callbacks: connected, and hung up. */
    public interface LinkFuZhiHuiDiao {
        void linkJieTong01(String voice_id);

        void linkGuaDuan02(String voice_id);
    }
}
