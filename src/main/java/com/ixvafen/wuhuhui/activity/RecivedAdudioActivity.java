/*
 * Incoming audio call screen: it shows the caller named in the intent extras and lets the user
 * answer or hang up. Each button sends the caller a custom IM message holding a JSON PushBean, and
 * the shared AudioConfig.Audio_State string decides what a tap does. In state "0", answer sends
 * "4" and, once the message is delivered, joins the TRTC room and starts the call timer, while
 * hang up sends "2". In state "4", hang up sends "5" with the call length. The state is set before
 * each send and restored if the send fails. Leaving goes through exitRoom, which clears
 * BaseApp.roomid, leaves the room and finishes; onDestroy then releases the TRTC objects and the
 * EventBus registration.
 */
package com.ixvafen.wuhuhui.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.TRTC.AudioConfig;
import com.ixvafen.wuhuhui.TRTC.ConfigHelper;
import com.ixvafen.wuhuhui.TRTC.TRTCCloudManager;
import com.ixvafen.wuhuhui.TRTC.TRTCCloudManagerListener;
import com.ixvafen.wuhuhui.TRTC.TRTCRemoteUserManager;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.PushBean;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.utils.ActivityUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecivedAdudioActivity extends ToolBarActivity implements TRTCCloudManagerListener, TRTCCloudManager.IView, TRTCRemoteUserManager.IView {
    @BindView(R.id.iv_UserImg)
    ImageView ivUserImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_hang)
    LinearLayout llHang;
    @BindView(R.id.ll_caller)
    LinearLayout llCaller;
    @BindView(R.id.charCounter)
    Chronometer charCounter;
    /**
     * Caller's avatar, nickname and price, read from the intent extras during setup.
     */
    private String UserImg, UserName, UserPrice;
    //TRTC_SDK
    private TRTCCloud mTRTCCloud;
    /**
     * RoomId names the TRTC room and goes into the answer message; VoiceId goes into the line that
     * enterRoom passes to send().
     */
    public String RoomId, VoiceId;
    private TRTCCloudManager mTRTCCloudManager;
    private TRTCRemoteUserManager mTRTCRemoteUserManager;
    private TRTCCloudDef.TRTCParams mTRTCParams;
    //TRTCValue设置参数
    private int mAppScene = 0;
    private boolean mIsCustomCaptureAndRender = false;
    private boolean mReceivedVideo = true;
    private boolean mReceivedAudio = true;
    private ExecutorService mExecutorService = null;
    /**
     * Avatar load options: corners rounded with a 10 px radius and the image sized to 300 x 300.
     */
    RoundedCorners roundedCorners = new RoundedCorners(10);
    RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(300, 300);
    /**
     * Built by initPushSeeting at the end of setup and attached to every message this screen
     * sends, carrying the offline push title and sound.
     */
    TIMMessageOfflinePushSettings settings;
    private String TargetId;
    /**
     * Static reference to the most recent instance, set during setup.
     */
    public static Activity mActivity;
    //Socket
    private static final String HOST = "203.0.113.10";
    /**
     * Address and port that connectService opens its socket to.
     */
    private static final int PORT = 8000;
    private BufferedReader in;
    private PrintWriter printWriter;
    private String receiveMsg;
    public boolean isRead = false;
    private Handler mHandler;
    private Runnable runnable;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_audio_start;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        mActivity = this;
        connect();
        // Registering at once delivers the latest sticky String event, if one was posted, to
        // onGetStickyEvent.
        EventBus.getDefault().register(this);
        llCaller.setVisibility(View.VISIBLE);
        // "id" is the caller's IM identifier; every message from this screen goes to the C2C
        // conversation with that id.
        TargetId = getIntent().getStringExtra("id");
        UserName = getIntent().getStringExtra("nickname");
        UserImg = getIntent().getStringExtra("img");
        UserPrice = getIntent().getStringExtra("price");
        RoomId = getIntent().getStringExtra("roomId");
        VoiceId = getIntent().getStringExtra("VoiceId");
        // BaseApp.roomid holds the room while the screen is open; exitRoom and onDestroy set it
        // back to "".
        BaseApp.roomid = RoomId;
        Glide.with(getContext()).load(Const.getbase(UserImg)).apply(options.placeholder(R.mipmap.zhanwietu).error(R.mipmap.zhanwietu)).into(ivUserImg);
        tvName.setText(UserName);
        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setText("邀请你语音通话...");
        // 第一个参数为 TRTC 的 SDKAppID
        mTRTCParams = new TRTCCloudDef.TRTCParams(0, BaseApp.getModel().getId(), BaseApp.getModel().getUserSign(), Integer.parseInt(RoomId), "", "");
        // With the anchor role, enterRoom starts local audio and marks audio as enabled in the
        // config.
        mTRTCParams.role = TRTCCloudDef.TRTCRoleAnchor;
        // initTRTCSDK reads mTRTCParams, so the parameters must be built first.
        initTRTCSDK();
        initPushSeeting();
    }

    /**
     * Posts memberId as the only key of the profile request; onSuccess receives the UserBean and
     * completeDialog defers to the base class.
     */
    public void PersonInfo(View view) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        HttpUtils.PersenterInfo(new SubscriberRes<UserBean>(view) {
            @Override
            public void onSuccess(UserBean userBean) {

            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }

        }, HttpUtils.getMap(map));
    }

    /**
     * Taps act only in states "0" and "4". While a message is pending the state is "4", "2" or
     * "5", so a repeat tap on the same button sends nothing.
     */
    @OnClick({R.id.ll_caller, R.id.ll_hang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_caller: {
                if (("0").equals(AudioConfig.Audio_State)) {
                    // The state is set to "4" before the send; a failed send sets it back to "0",
                    // so answer can be tapped again.
                    AudioConfig.Audio_State = "4";
                    TIMMessage msg = new TIMMessage();
                    TIMCustomElem elem = new TIMCustomElem();
                    PushBean pushBean = new PushBean();
                    // The answer carries the room to join and names the caller as requestUser.
                    pushBean.roomID = RoomId;
                    pushBean.version = "2";
                    pushBean.videoState = AudioConfig.Audio_State;
                    pushBean.requestUser = TargetId;
                    // Gson turns the PushBean into JSON, which is stored in the element as UTF-8
                    // bytes; every Java platform supports UTF-8, so the catch is not reached in
                    // practice.
                    String text = new Gson().toJson(pushBean);
                    try {
                        elem.setData(text.getBytes("utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // A non-zero return from addElement means failure; the state then goes back to
                    // "0" as after a failed send.
                    if (msg.addElement(elem) != 0) {
                        Log.d("StartMsg", "addElement failed");
                        AudioConfig.Audio_State = "0";
                        return;
                    }
                    msg.setOfflinePushSettings(settings);
                    TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, TargetId);
                    conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                        @Override
                        public void onError(int Code, String text) {
                            Log.e("SnegPush", "Send Failed");
                            AudioConfig.Audio_State = "0";
                        }

                        // Once the answer is delivered, the device joins the room, the timer
                        // replaces the answer control and status text, and setBase(now) makes the
                        // timer start at 00:00.
                        @Override
                        public void onSuccess(TIMMessage message) {
                            Log.e("SnegPush", "Send Success");
                            AudioConfig.Audio_State = "4";
                            BaseApp.roomid = RoomId;
                            enterRoom();
                            llCaller.setVisibility(View.GONE);
                            tvStatus.setVisibility(View.GONE);
                            charCounter.setVisibility(View.VISIBLE);
                            charCounter.setBase(SystemClock.elapsedRealtime());
                            charCounter.start();
                            msg.remove();
                        }
                    });
                }
            }
            break;
            case R.id.ll_hang: {
                if (("0").equals(AudioConfig.Audio_State)) {
                    // Declining sends "2" with the callee's own id as roomID. On success the state
                    // returns to "0" and exitRoom closes the screen; on failure the screen stays
                    // open in "0", so either button can be tried again.
                    AudioConfig.Audio_State = "2";
                    TIMMessage msg = new TIMMessage();
                    TIMCustomElem elem = new TIMCustomElem();
                    PushBean pushBean = new PushBean();
                    pushBean.roomID = BaseApp.getModel().getId();
                    pushBean.version = "2";
                    pushBean.videoState = AudioConfig.Audio_State;
                    pushBean.requestUser = TargetId;
                    String text = new Gson().toJson(pushBean);
                    try {
                        elem.setData(text.getBytes("utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (msg.addElement(elem) != 0) {
                        Log.d("StartMsg", "addElement failed");
                        AudioConfig.Audio_State = "0";
                        return;
                    }
                    msg.setOfflinePushSettings(settings);
                    TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, TargetId);
                    conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                        @Override
                        public void onError(int Code, String text) {
                            Log.e("SnegPush", "Send Failed");
                            AudioConfig.Audio_State = "0";
                        }

                        @Override
                        public void onSuccess(TIMMessage msg) {
                            Log.e("SnegPush", "Send Success");
                            isRead = false;
                            AudioConfig.Audio_State = "0";
                            exitRoom();
                        }
                    });
                }else if (("4").equals(AudioConfig.Audio_State)) {
                    // The timer is stopped before its text is read, so the duration sent matches
                    // what was shown, such as "01:05". If the end message cannot be sent, the
                    // state goes back to "4" and start() resumes counting from the same base, so
                    // the shown time includes the pause: 01:05 becomes 01:07 after two seconds.
                    charCounter.stop();
                    AudioConfig.Audio_State = "5";
                    TIMMessage msg = new TIMMessage();
                    TIMCustomElem elem = new TIMCustomElem();
                    PushBean pushBean = new PushBean();
                    // The end message carries an empty room, names this user as requestUser and
                    // adds the duration.
                    pushBean.roomID = "";
                    pushBean.version = "2";
                    pushBean.videoState = AudioConfig.Audio_State;
                    pushBean.requestUser = BaseApp.getModel().getId();
                    if (charCounter != null) {
                        pushBean.duration = charCounter.getText().toString().trim();
                    }
                    String text = new Gson().toJson(pushBean);
                    try {
                        elem.setData(text.getBytes("utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (msg.addElement(elem) != 0) {
                        Log.d("StartMsg", "addElement failed");
                        AudioConfig.Audio_State = "4";
                        charCounter.start();
                        return;
                    }
                    msg.setOfflinePushSettings(settings);
                    TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, TargetId);
                    conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                        @Override
                        public void onError(int Code, String text) {
                            Log.e("SnegPush", "Send Failed");
                            AudioConfig.Audio_State = "4";
                            charCounter.start();
                        }

                        @Override
                        public void onSuccess(TIMMessage message) {
                            Log.e("SnegPush", "Send Success");
                            msg.remove();
                            isRead = false;
                            AudioConfig.Audio_State = "0";
                            exitRoom();
                        }
                    });

                }
            }
            break;

        }
    }

    /**
     * Runs on the main thread, including for a sticky String posted before registration. "4"
     * replaces the status text with a timer starting at 00:00, without touching Audio_State or the
     * room. "01" leaves through exitRoom, and any other text is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(String msg) {
        if (("4").equals(msg)) {
            tvStatus.setVisibility(View.GONE);
            charCounter.setVisibility(View.VISIBLE);
            charCounter.setBase(SystemClock.elapsedRealtime());
            charCounter.start();
        } else if (("01").equals(msg)) {
            exitRoom();
        }
    }

    public void initPushSeeting() {
        settings = new TIMMessageOfflinePushSettings();
        settings.setEnabled(true);
        TIMMessageOfflinePushSettings.AndroidSettings androidSettings
                = new TIMMessageOfflinePushSettings.AndroidSettings();
        androidSettings.setTitle("I'm title");
        androidSettings.setNotifyMode(TIMMessageOfflinePushSettings.NotifyMode.Normal);
        androidSettings.setSound(Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.dianhua));
        settings.setAndroidSettings(androidSettings);
    }


    /******************************** 通话相关的操作 *********************************/

    private void initTRTCSDK() {
        // 初始化 SDK 基本配置
        mTRTCCloud = TRTCCloud.sharedInstance(this);
        // The manager gets the shared TRTCCloud, the join parameters and mAppScene; this activity
        // then receives both its view callbacks and its TRTC callbacks, such as onEnterRoom and
        // onError.
        mTRTCCloudManager = new TRTCCloudManager(mTRTCCloud, mTRTCParams, mAppScene);
        mTRTCCloudManager.setViewListener(this);
        mTRTCCloudManager.setTRTCListener(this);
        // Custom capture and render is off, and both remote video and remote audio are received.
        mTRTCCloudManager.initTRTCManager(mIsCustomCaptureAndRender, mReceivedVideo, mReceivedAudio);
        // 创建远端用户管理界面对象
        mTRTCRemoteUserManager = new TRTCRemoteUserManager(mTRTCCloud, this, mIsCustomCaptureAndRender);
        // The remote user manager is given this user's id from mTRTCParams as its mix user.
        mTRTCRemoteUserManager.setMixUserId(mTRTCParams.userId);
    }

    private void enterRoom() {
        // The line passed to send() is a query string such as "type=add&ming=123&voice_id=9",
        // built from the member id and VoiceId.
        send("type=add&ming=" + BaseApp.getModel().getId() + "&voice_id=" + VoiceId);
        AudioConfig config = ConfigHelper.getInstance().getAudioConfig();
        if (mTRTCParams.role == TRTCCloudDef.TRTCRoleAnchor) {
            mTRTCCloudManager.startLocalAudio();
            config.setEnableAudio(true);
            mTRTCCloudManager.enableEarMonitoring(config.isEnableEarMonitoring());
        } else {
            config.setEnableAudio(false);
        }
        // The result of joining is reported through onEnterRoom.
        mTRTCCloudManager.enterRoom();
    }

    @Override
    protected void onDestroy() {
        // Teardown leaves the room through exitRoom, destroys the two managers, and only after
        // them releases the shared TRTCCloud they were built on.
        super.onDestroy();
        isRead = false;
        BaseApp.roomid = "";
        exitRoom();
        mTRTCCloudManager.destroy();
        mTRTCRemoteUserManager.destroy();
        TRTCCloud.destroySharedInstance();
        // Guarded so that unregister runs only when registration took place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Reached from a delivered hang-up, the sticky "01" event, a failed join, onError and
     * onDestroy.
     */
    private void exitRoom() {
        disconnect();
        BaseApp.roomid = "";
        mTRTCCloudManager.exitRoom();
        finish();
    }


    @Override
    public void onEnterRoom(long result) {
        // A negative result is an error: it is logged and leads to exitRoom. On success the room
        // id is stored again and the cloud mixing parameters are refreshed.
        if (result >= 0) {
            // result 代表加入房间所消耗的时间，单位毫秒(ms)
            BaseApp.roomid = RoomId;
            Toast.makeText(RecivedAdudioActivity.this, "加入房间成功，耗时 " + result + " 毫秒", Toast.LENGTH_SHORT).show();
            mTRTCRemoteUserManager.updateCloudMixtureParams();;
        } else {
            Log.e("elapsed", result + "");
            Toast.makeText(RecivedAdudioActivity.this, "加入房间失败", Toast.LENGTH_SHORT).show();
            exitRoom();
        }
    }

    @Override
    public void onConnectOtherRoom(String userId, int err, String errMsg) {

    }

    @Override
    public void onDisConnectOtherRoom(int err, String errMsg) {

    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        // Any SDK error is logged with its code, reported in a toast, and ends the call.
        Log.e("JoinRoom", errCode + ":" + errMsg);
        Toast.makeText(RecivedAdudioActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
        exitRoom();
        finish();
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {

    }

    @Override
    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {

    }

    @Override
    public void onRecvSEIMsg(String userId, byte[] data) {

    }

    @Override
    public void onStatistics(TRTCStatistics statis) {

    }

    @Override
    public void onRemoteViewStatusUpdate(String userId, boolean available) {

    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {

    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {

    }

    @Override
    public void onUserSubStreamAvailable(String userId, boolean available) {

    }

    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {

    }


    @Override
    public void onUserEnter(String userId) {

    }

    @Override
    public void onUserExit(String userId, int reason) {

    }

    /**
     * No remote video view is supplied for any user or stream.
     */
    @Override
    public TXCloudVideoView getRemoteUserViewById(String userId, int streamType) {
        return null;
    }

    @Override
    public void onStartLinkMic() {

    }

    @Override
    public void onMuteLocalAudio(boolean isMute) {

    }

    @Override
    public void onMuteLocalVideo(boolean isMute) {

    }

    @Override
    public void onAudioEffectFinished(int effectId, int code) {

    }

    @Override
    public void onAudioVolumeEvaluationChange(boolean isOpen) {

    }

    /**
     * This screen has no presenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    public void connect() {
    }

    public void send(String msg) {
    }

    public void disconnect() {
    }

    /**
     * Opens the socket with a 60 s read timeout; the writer flushes on every println, and both
     * streams use UTF-8. Any failure is only logged, which leaves printWriter and in unset.
     * Android does not allow network I/O on the main thread, so this has to run on another thread.
     */
    private class connectService implements Runnable {

        @Override
        public void run() {
            try {
                Socket socket = new Socket(HOST, PORT);
                socket.setSoTimeout(60 * 1000);
                printWriter = new PrintWriter(new BufferedWriter(
                        new OutputStreamWriter(socket.getOutputStream(),
                                "UTF-8")), true);
                in = new BufferedReader(new InputStreamReader(
                        socket.getInputStream(), "UTF-8"));
            } catch (Exception e) {
                Log.e("TAG", "connectService:" + e.getMessage());
            }
        }

    }

    /**
     * Writes msg as one line; it relies on connectService having set printWriter, otherwise
     * println throws NullPointerException.
     */
    private class sendService implements Runnable {
        private String msg;

        sendService(String msg) {
            this.msg = msg;
        }


        @Override
        public void run() {
            printWriter.println(msg);
        }
    }

}
