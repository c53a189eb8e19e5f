/*
 * Starts a one-to-one TRTC audio call and ties its connect and hang-up events to backend requests.
 * startYuYin checks the microphone permission, opens the call screen for one callee, then after a
 * delay registers a listener on the screen's static instance. On connect, voiceCall reports the
 * call through CallAudio and stores the returned record id on the screen. On hang-up, voiceHangUp
 * reports through HangAudio, resets AudioConfig.Audio_State and opens the settlement screen with
 * the returned id.
 */
package com.ixvafen.wuhuhui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.qcloud.tim.uikit.utils.PermissionUtils;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.ixvafen.wuhuhui.TRTC.AudioConfig;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.beans.AudioBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StartAudio02Activity {

    public static void startYuYin(Activity mActivity, String userId, String userName, View rootView){
        // 首先判断是否开启录音权限
        if (!PermissionUtils.checkPermission(mActivity, Manifest.permission.RECORD_AUDIO)) {
            TUIKitLog.i("TAG", "startAudioCall checkPermission failed");
            // Without the record-audio permission no call is started and no listener is
            // registered; only a log line is written.
            return;
        }


        List<UserModel> list = new ArrayList<>();

            UserModel model = new UserModel();
            model.userId = userId;
            model.userName = userName;
        // The callee entry carries the signature of the logged-in user, read from BaseApp's model.
        model.userSig = BaseApp.getModel().getUserSign() ;



            // Only this one entry is ever placed in the list, so the call always has exactly one
            // callee.
            list.add(model);


        TRTCAudioCallActivity.startCallSomeone(mActivity.getApplicationContext(), list);


        // 等待通话界面创建后再设置回调
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The call screen exposes itself through a static field once it exists. The fixed
                // two-second wait gives it time to appear; if the field is still null then, the
                // listener is never attached and neither backend request is sent.
                yunXingJieKouLuoJi(mActivity,rootView);
            }
        }, 2000);
    }

    /**
     * 给音频通话界面添加接通和挂断回调
     * @param mActivity
     * @param rootView
     */
    private static void yunXingJieKouLuoJi(Activity mActivity, View rootView) {
        if(TRTCAudioCallActivity.mTRTCAudioCallActivity != null){
            TRTCAudioCallActivity.mTRTCAudioCallActivity.setLinkFuZhiHuiDiao(new TRTCAudioCallActivity.LinkFuZhiHuiDiao() {
                @Override
                public void linkJieTong01(String voice_id) {// 音频通话接通时，调用 CallAudio 接口
                    // CallAudio is sent only for a non-empty id that differs from the logged-in
                    // member's own id, so the member never registers a call with themselves.
                    if(StringUtil.isEmpty(voice_id) == false && voice_id.equals(BaseApp.getModel().getId()) == false){
                        voiceCall(voice_id,TRTCAudioCallActivity.mTRTCAudioCallActivity,rootView);
                    }
                }

                @Override
                public void linkGuaDuan02(String voice_id) {// 音频通话结束时，调用 HangAudio 接口
                    voiceHangUp(mActivity.getApplicationContext(),TRTCAudioCallActivity.mTRTCAudioCallActivity,voice_id,rootView);
                }
            });
        }
    }

    // 接通时，调用 CallAudio 接口
    private static void voiceCall(String voice_id, TRTCAudioCallActivity mTRTCAudioCallActivity, View view) {
        HashMap<String, Object> map = new HashMap<>();
        // memberId is the logged-in member and other_id is the peer id delivered by the connect
        // event.
        map.put("memberId", BaseApp.getModel().getId());
        map.put("other_id", voice_id);


        HttpUtils.CallAudio(new SubscriberRes<AudioBean>(view) {
            @Override
            public void onSuccess(AudioBean model) {
                // Keeps the record id from the CallAudio response on the call screen.
                mTRTCAudioCallActivity.setVoice_id(model.id);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(map));
    }

    // 挂断时，调用 HangAudio 接口
    private static void voiceHangUp(Context context,TRTCAudioCallActivity mTRTCAudioCallActivity, String voice_id, View view) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("voice_id", voice_id);

        HttpUtils.HangAudio(new SubscriberRes<AudioBean>(view) {
            @Override
            public void onSuccess(AudioBean model) {

                AudioConfig.Audio_State = "0";
                Intent intent = new Intent();
                intent.setClass(context,SettlementActivity.class);
                // The context here is the application context, not an Activity, and Android
                // requires FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //注意本行的FLAG设置
                intent.putExtra("id",model.id);
                context.startActivity(intent);

                // Clearing the id after a successful hang-up leaves the screen with no call record
                // attached.
                mTRTCAudioCallActivity.setVoice_id("");
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(map));

    }


}
