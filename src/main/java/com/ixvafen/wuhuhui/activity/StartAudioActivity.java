/*
 * Runs the caller's side of a one-to-one voice call. On start it reads the callee's id, name and
 * avatar from the Intent and builds TRTC room parameters that use the caller's own id as room
 * number. It then posts a runnable that sends a custom IM invitation. Only after that invitation
 * is delivered does enterRoom create a call order over HTTP, forward the order id to the callee
 * and join the TRTC room. Progress is shared through the static AudioConfig.Audio_State string and
 * the isRead flag, while sticky EventBus strings "4" and "00" switch the screen to a running timer
 * or to settlement.
 */
package com.ixvafen.wuhuhui.activity;

import android.app.Activity;
import android.content.Intent;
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
import butterknife.ButterKnife;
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
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.AudioBean;
import com.ixvafen.wuhuhui.beans.PushBean;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.presenter.OtherInfoPresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.view.EntityView;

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
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
*开启语音界面
**/
public class StartAudioActivity extends ToolBarActivity<OtherInfoPresenter> implements EntityView<UserBean>, TRTCCloudManagerListener,
        TRTCCloudManager.IView, TRTCRemoteUserManager.IView {
    @BindView(R.id.iv_UserImg)
    ImageView ivUserImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_caller)
    LinearLayout llCaller;
    @BindView(R.id.ll_hang)
    LinearLayout llHang;
    private String UserImg;
    private String UserName;
    private String UserPrice;
    /**
     * Static reference to the most recently initialised instance, assigned in initAllMembersView.
     */
    public static Activity mActivity;
    /**
     * Glide options for the avatar: 10 px rounded corners and a fixed 300x300 target size.
     */
    RequestOptions options=RequestOptions.bitmapTransform(new RoundedCorners(10)).override(300,300);
    @BindView(R.id.charCounter)
    Chronometer charCounter;
    /**
     * Gate for the dial runnable, cleared whenever a call ends; it is set true in
     * initAllMembersView before the runnable is posted, so the first tick dials at once.
     */
    public boolean isRead=false;
    private TRTCCloud mTRTCCloud;
    private TRTCCloudManager mTRTCCloudManager;
    private TRTCCloudDef.TRTCParams mTRTCParams;
    /**
     * Scene and capture flags handed unchanged to TRTCCloudManager and TRTCRemoteUserManager in
     * initTRTCSDK.
     */
    private int mAppScene = 0;
    private boolean mIsCustomCaptureAndRender = false;
    private boolean mReceivedVideo = true;
    private boolean mReceivedAudio = true;
    /**
     * Milliseconds the dial runnable has waited, increased by 1000 on each tick that finds isRead
     * false.
     */
    private long TimeCurrent=0;
    private TRTCRemoteUserManager mTRTCRemoteUserManager;
    /**
     * Order id returned by HttpUtils.CallAudio in enterRoom; it is forwarded to the callee and
     * sent as voice_id on hang-up or rejection, and is assigned only when that request succeeds.
     */
    private String VoiceId="";  //语音id
    private Handler mHandler;
    private Runnable runnable;
    /**
     * Offline push settings built by initPushSeeting and attached to every IM message this screen
     * sends, so they must exist before CallAudio runs.
     */
    TIMMessageOfflinePushSettings settings;
    private ExecutorService mExecutorService = null;
    /**
     * Endpoint that connectService opens a socket to.
     */
    private static final int PORT  = 8090;
    private static final String HOST = "203.0.113.10";
    // TRTC SDKAppID
    private static final int SDK_APP_ID = 0;
    /**
     * printWriter and in are assigned by connectService once its socket opens; sendService writes
     * through printWriter.
     */
    private String receiveMsg;
    private PrintWriter printWriter;
    private BufferedReader in;
    /**
     * Callee's IM user id from the "id" extra; every C2C message goes to it, and an empty value
     * aborts the call in CallAudio.
     */
    private String TargetId;

    /**
     * Sets up the call screen in a fixed order: mTRTCParams must be built before initTRTCSDK,
     * which hands them to the managers, and initPushSeeting must run before the runnable is
     * posted, because CallAudio attaches settings to the invitation.
     */
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mActivity=this;
        mExecutorService = Executors.newCachedThreadPool();
        connect();
        ActivityUtil.addActivity(this);
        // EventBus delivers an already posted sticky String to onGetStickyEvent as soon as this
        // registration happens, so an earlier "4" or "00" acts on this screen at once.
        EventBus.getDefault().register(this);
        isRead=true;
        TargetId=getIntent().getStringExtra("id");
        UserName=getIntent().getStringExtra("nickname");
        UserImg=getIntent().getStringExtra("img");
        UserPrice=getIntent().getStringExtra("price");
        // Marks the caller's own id as the current room; exitRoom and onDestroy reset it to "".
        BaseApp.roomid= BaseApp.getModel().getId();
        Glide.with(getContext()).load(Const.getbase(UserImg)).apply(options.placeholder(R.mipmap.zhanwietu).error(R.mipmap.zhanwietu)).into(ivUserImg);
        tvName.setText(UserName);
        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setText("拨号中...");
        Log.e("TAG","sign====="+BaseApp.getModel().getUserSign());
        // Arguments are app id, user id, user signature, numeric room id and two empty strings;
        // the room id is the caller's own id parsed by Integer.parseInt, e.g. "10086" becomes room
        // 10086, and a non-numeric id throws NumberFormatException.
        mTRTCParams = new TRTCCloudDef.TRTCParams(SDK_APP_ID, BaseApp.getModel().getId(), BaseApp.getModel().getUserSign(),
                Integer.parseInt(BaseApp.getModel().getId()), "", "");
        // The anchor role makes enterRoom start local audio and mark audio as enabled in
        // AudioConfig.
        mTRTCParams.role = TRTCCloudDef.TRTCRoleAnchor;
        initTRTCSDK();
        initPushSeeting();
        mHandler = new Handler();
        // Dial loop: when isRead is true it calls CallAudio and removes itself; otherwise it
        // re-posts itself after 1000 ms and counts the wait, e.g. three false ticks leave
        // TimeCurrent at 3000.
        runnable = new Runnable() {
            @Override
            public void run() {
                if(isRead){
                    CallAudio();
                    mHandler.removeCallbacks(runnable);
                }else{
                    mHandler.postDelayed(this,1000);
                    TimeCurrent=TimeCurrent+1000;
                }
            }
        };
        // post queues the first tick for a later main-loop pass, after this method has returned.
        mHandler.post(runnable);
    }

    /**
     * 用户信息
     **/
    public void PersonInfo(View view){
        // Requests the current user's info with memberId as the only parameter, bound to the given
        // view.
        HashMap params = new HashMap();
        params.put("memberId", BaseApp.getModel().getId());
        HttpUtils.PersenterInfo(new SubscriberRes<UserBean>(view) {
            @Override
            public void completeDialog() {
                super.completeDialog();
            }

            @Override
            public void onSuccess(UserBean baseBean) {
            }
        }, HttpUtils.getMap(params));
    }

    /**
     * 发起语音
     **/
    public void CallAudio(){
        // With an empty callee id there is nobody to invite, so the screen shows a failure toast
        // and closes before any message is built or room joined.
        if(StringUtil.isEmpty(TargetId)){
            toast("网络失败，请稍后重试");
            finishActivity();
            return;
        }
        // Both branches set "0", so Audio_State is "0" after this block and the send at the end of
        // the method runs.
        if(StringUtil.isEmpty( AudioConfig.Audio_State)){  //首次发送
            AudioConfig.Audio_State="0";
        }else{
            AudioConfig.Audio_State="0";//重拨
        }
        final TIMMessage msg = new TIMMessage();//添加
        TIMCustomElem custom = new TIMCustomElem();
        // Invitation payload: room id and requester are the caller's own id, the same id used as
        // TRTC room number; version is "2"; name and avatar are the caller's own. It is serialised
        // with Gson and sent as UTF-8 bytes in a custom element.
        PushBean pushBean=new PushBean();
        pushBean.roomID=BaseApp.getModel().getId();
        pushBean.version="2";
        pushBean.videoState= AudioConfig.Audio_State;
        pushBean.requestUser=BaseApp.getModel().getId();
        pushBean.NickName=BaseApp.getModel().getUserName();
        pushBean.HeadImg=BaseApp.getModel().getImageHead();
        String json=new Gson().toJson(pushBean);
        try {
            // UTF-8 is a charset every Java platform must support, so this catch is not expected
            // to run.
            custom.setData(json.getBytes("utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // A non-zero result means the element was not added; then nothing is sent and the screen
        // stays in its dialing state.
        if (msg.addElement(custom) != 0) {
            Log.d("StartMsg", "addElement failed");
            return;
        }
        msg .setOfflinePushSettings(settings);
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, TargetId);
        Log.e("SnegPush","Send Success");
        if("0".equals(AudioConfig.Audio_State)) {
            conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {   //发送消息回调
                @Override
                public void onError(int code, String desc) {
                    //错误码code和错误描述desc，可用于定位请求失败原因
                    //错误码code含义请参见错误码表
                    Log.e("SnegPush","Send Failed");
                    toast("网络失败，请稍后重试");
                    // A failed invitation closes the screen; the TRTC room has not been joined at
                    // this point.
                    finishActivity();
                }

                @Override
                public void onSuccess(TIMMessage message) {
                    Log.e("SnegPush","Send Success");
                    // The room is entered only once the invite is delivered; a failed send closes
                    // the screen.
                    enterRoom();
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText("正在等待对方接受邀请...");
                    charCounter.setVisibility(View.GONE);
                    // Deletes the delivered invitation from the local message store.
                    msg.remove();
                }
            });
        }
    }

    /**
     * 发起端连接
     **/
    public void connect(){
    }

    /**
     * 发送消息
     **/
    public void send(String msg){
    }

    /**
     * Runs on the main thread for sticky String events: "4" starts the call timer, "00" settles a
     * rejected call, and any other string is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(String msg) {
        if("4".equals(msg)){//成功
            tvStatus.setVisibility(View.GONE);
            charCounter.setVisibility(View.VISIBLE);
            // Setting the base to the current elapsedRealtime makes the chronometer count from
            // 00:00 at the moment the answer arrives; its text later becomes the duration in the
            // "5" hang-up message.
            charCounter.setBase(SystemClock.elapsedRealtime());
            charCounter.start();
            // Builds e.g. "type=add&ming=10086&voice_id=55" for user 10086 and order 55.
            String content = "type=add&ming=" + BaseApp.getModel().getId() + "&voice_id=" + VoiceId;
            send(content);
        }else if("00".equals(msg)){//拒绝
            // A rejection still closes the order: HangAudio is called with VoiceId, and only on
            // its success are the dial loop stopped, state reset, settlement opened with the
            // returned id and the room left.
            HashMap params = new HashMap();
            params.put("voice_id", VoiceId);
            HttpUtils.HangAudio(new SubscriberRes<AudioBean>(rootView) {
                @Override
                public void onSuccess(AudioBean audioBean) {
                    isRead=false;
                    AudioConfig.Audio_State="0";
                    startActivity(new Intent(getContext(),SettlementActivity.class)
                            .putExtra("id", audioBean.id));
                    exitRoom();
                }
                @Override
                public void completeDialog() {
                    super.completeDialog();
                }
            }, HttpUtils.getMap(params));
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_audio_start;
    }

    /**
     * No toolbar title or button text; both providers return null.
     */
    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }


    /**
     * The caller layout does nothing; hang-up sends a state message chosen by Audio_State: "0"
     * (dialing) sends "1", "4" sends "5" with the call duration, and any other state ignores the
     * tap.
     */
    @OnClick({R.id.ll_caller, R.id.ll_hang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_caller:
             break;
            case R.id.ll_hang:
            // State moves to "1" before the payload is built so videoState carries it, and is put
            // back to "0" if the element cannot be added or the send fails, so a later tap can try
            // again.
            if("0".equals(AudioConfig.Audio_State)){ //挂断
                    AudioConfig.Audio_State="1";
                    final TIMMessage msg = new TIMMessage();//添加
                    TIMCustomElem custom = new TIMCustomElem();
                    PushBean pushBean=new PushBean();
                    pushBean.roomID=BaseApp.getModel().getId();
                    pushBean.version="2";
                    pushBean.videoState= AudioConfig.Audio_State;
                    pushBean.requestUser=BaseApp.getModel().getId();
                    // Unlike CallAudio, NickName and HeadImg here are the callee's name and avatar
                    // from the Intent.
                    pushBean.NickName=UserName;
                    pushBean.HeadImg=UserImg;
                    String json=new Gson().toJson(pushBean);
                    try {
                        custom.setData(json.getBytes("utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (msg.addElement(custom) != 0) {
                        Log.d("StartMsg", "addElement failed");
                        AudioConfig.Audio_State="0";
                        return;
                    }
                    msg .setOfflinePushSettings(settings);
                    TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, TargetId);
                    conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {   //发送消息回调
                        @Override
                        public void onError(int code, String desc) {
                            //错误码code和错误描述desc，可用于定位请求失败原因
                            //错误码code含义请参见错误码表
                            Log.e("SnegPush","Send Failed");
                            AudioConfig.Audio_State="0";
                        }
                        @Override
                        public void onSuccess(TIMMessage message) {
                            Log.e("SnegPush","Send Success");
                            // Once the peer has the message, the dial loop is stopped, state
                            // returns to "0" and exitRoom leaves TRTC and finishes the activity.
                            isRead=false;
                            AudioConfig.Audio_State="0";
                            exitRoom();
                        }
                    });

            }else if("4".equals(AudioConfig.Audio_State)){
                    // Same pattern with "5"; every failure restores "4" so the hang-up can be
                    // retried.
                    AudioConfig.Audio_State="5";
                    final TIMMessage msg = new TIMMessage();//添加
                    TIMCustomElem custom = new TIMCustomElem();
                    PushBean pushBean=new PushBean();
                    pushBean.roomID=BaseApp.getModel().getId();
                    pushBean.version="2";
                    pushBean.videoState=AudioConfig.Audio_State;
                    pushBean.requestUser=BaseApp.getModel().getId();
                    pushBean.NickName=UserName;
                    pushBean.HeadImg=UserImg;
                // duration is the chronometer's visible text, e.g. "01:23" when 83 seconds have
                // passed since the "4" event reset its base.
                if(charCounter!=null) {
                    pushBean.duration =charCounter.getText().toString().trim();
                   }
                    String json=new Gson().toJson(pushBean);
                    try {
                        custom.setData(json.getBytes("utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (msg.addElement(custom) != 0) {
                        Log.d("StartMsg", "addElement failed");
                        AudioConfig.Audio_State="4";
                        return;
                    }
                    msg .setOfflinePushSettings(settings);
                    TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, TargetId);
                    conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {   //发送消息回调
                        @Override
                        public void onError(int code, String desc) {
                            //错误码code和错误描述desc，可用于定位请求失败原因
                            //错误码code含义请参见错误码表
                            Log.e("SnegPush","Send Failed");
                            AudioConfig.Audio_State="4";
                        }
                        @Override
                        public void onSuccess(TIMMessage message) {
                            Log.e("SnegPush","Send Success");
                            // After the peer is told, the order is closed over HTTP with VoiceId;
                            // settlement and exitRoom run only when that request succeeds.
                            HashMap params = new HashMap();
                            params.put("voice_id",VoiceId);
                            HttpUtils.HangAudio(new SubscriberRes<AudioBean>(rootView) {
                                @Override
                                public void onSuccess(AudioBean audioBean) {
                                    isRead=false;
                                    AudioConfig.Audio_State="0";
                                    startActivity(new Intent(getContext(),SettlementActivity.class)
                                            .putExtra("id", audioBean.id));
                                    exitRoom();
                                }
                                @Override
                                public void completeDialog() {
                                    super.completeDialog();
                                }
                            }, HttpUtils.getMap(params));
                        }
                    });

                }
                break;
        }
    }

    /**
     * Builds the offline push settings shared by all outgoing messages: push enabled, a fixed
     * Android title and normal notify mode.
     */
    public  void initPushSeeting(){
        settings = new TIMMessageOfflinePushSettings(); // 离线推送配置
        settings.setEnabled(true);
        TIMMessageOfflinePushSettings.AndroidSettings androidSetting  =
                new TIMMessageOfflinePushSettings.AndroidSettings();
        androidSetting.setTitle("I'm title");
        androidSetting.setNotifyMode(TIMMessageOfflinePushSettings.NotifyMode.Normal);
        settings.setAndroidSettings(androidSetting);
    }
    /**
     * TRTC 初始化及回调
     **/
    private void initTRTCSDK() {
        // Uses the process-wide TRTCCloud; onDestroy releases it with destroySharedInstance only
        // after both managers built on it are destroyed.
        mTRTCCloud = TRTCCloud.sharedInstance(this);
        mTRTCCloudManager = new TRTCCloudManager(mTRTCCloud, mTRTCParams, mAppScene);
        mTRTCCloudManager.setViewListener(this);
        mTRTCCloudManager.setTRTCListener(this);
        mTRTCCloudManager.initTRTCManager(mIsCustomCaptureAndRender, mReceivedVideo, mReceivedAudio);
        mTRTCRemoteUserManager = new TRTCRemoteUserManager(mTRTCCloud, this, mIsCustomCaptureAndRender);
        // Stream mixing is keyed to the caller's own user id from the room parameters.
        mTRTCRemoteUserManager.setMixUserId(mTRTCParams.userId);
    }
    /**
     * Called once the invitation is delivered: it creates the call order asynchronously and
     * forwards its id, while straight away starting local audio and joining the TRTC room without
     * waiting for the order.
     */
    private void enterRoom() {
        //首先创建语音聊天订单 获取ID
        HashMap params = new HashMap();
        params.put("memberId", BaseApp.getModel().getId());
        params.put("other_id", TargetId);
        // memberId is the caller and other_id the callee.
        HttpUtils.CallAudio(new SubscriberRes<AudioBean>(rootView) {
            @Override
            public void onSuccess(AudioBean audioBean) {
                VoiceId=audioBean.id; //获取到voiceid
                //创建订单成功  将id发送到对面接收
                final TIMMessage msg = new TIMMessage();//添加
                TIMCustomElem custom = new TIMCustomElem();
                PushBean pushBean=new PushBean();
                pushBean.roomID=BaseApp.getModel().getId();
                // Version "4" message carries the order id in VoiceId and reuses the current
                // Audio_State as videoState.
                pushBean.version="4";
                pushBean.videoState=AudioConfig.Audio_State;
                pushBean.requestUser=BaseApp.getModel().getId();
                pushBean.VoiceId=VoiceId;
                String json=new Gson().toJson(pushBean);
                try {
                    custom.setData(json.getBytes("utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (msg.addElement(custom) != 0) {
                    Log.d("StartMsg", "addElement failed");
                    return;
                }
                msg .setOfflinePushSettings(settings);
                TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, TargetId);
                conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {   //发送消息回调
                    @Override
                    public void onError(int code, String desc) {
                        //错误码code和错误描述desc，可用于定位请求失败原因
                        //错误码code含义请参见错误码表
                        Log.e("SnegPush","Send Failed");
                    }
                    @Override
                    public void onSuccess(TIMMessage message) {
                        Log.e("SnegPush","Send Success");
                        // Deletes the delivered order message from the local message store.
                        msg.remove();
                    }
                });

            }
            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));

        // The config comes from the ConfigHelper singleton, so setEnableAudio changes shared
        // state; ear monitoring follows its stored setting.
        AudioConfig audioConfig = ConfigHelper.getInstance().getAudioConfig();
        if (mTRTCParams.role == TRTCCloudDef.TRTCRoleAnchor) {
            mTRTCCloudManager.startLocalAudio();
            audioConfig.setEnableAudio(true);
            mTRTCCloudManager.enableEarMonitoring(audioConfig.isEnableEarMonitoring());
        } else {
            audioConfig.setEnableAudio(false);
        }

        mTRTCCloudManager.enterRoom();
    }
    /**
     * Opens a socket to HOST:PORT with a 60 s read timeout and stores a UTF-8 writer that flushes
     * on println plus a UTF-8 reader; any exception is only logged and leaves both fields as they
     * were.
     */
    private class connectService implements Runnable{

        @Override
        public void run() {
            try {
                Socket socket = new Socket(HOST,PORT);
                socket.setSoTimeout(60000);
                // 实例应答使用的输出流
                printWriter = new PrintWriter(new BufferedWriter(
                        new OutputStreamWriter(socket.getOutputStream(), "UTF-8")),
                        true);
                in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));

            } catch (Exception e) {
                Log.e("TAG", "connectService:" +e.getMessage());
            }
        }
    }

    /** 发送服务 **/
    private class sendService implements Runnable{
        private String msg;
        /**
         * Keeps the line to write when run.
         */
        sendService(String msg){
            this.msg = msg;
        }
        /**
         * Writes one line; the writer was created with autoflush, so println sends it immediately.
         */
        @Override
        public void run() {
            printWriter.println(msg);
        }
    }
    public void disconnect(){
    }

    /**
     * Tears down in order: stop the dial loop, clear the room marker, leave the room, destroy both
     * managers before the shared TRTCCloud they wrap, then unregister from EventBus only if
     * registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRead=false;
        BaseApp.roomid="";
        exitRoom();
        mTRTCCloudManager.destroy();
        mTRTCRemoteUserManager.destroy();
        TRTCCloud.destroySharedInstance();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public OtherInfoPresenter createPresenter() {
        return new OtherInfoPresenter();
    }

    @Override
    public void model(UserBean model) {

    }

    /**
     * A non-negative elapsed is the join time in milliseconds and counts as success, e.g. 350
     * shows a toast with 350; on success the room marker is set again and mixing parameters are
     * updated, while a negative value leaves through exitRoom.
     */
    @Override
    public void onEnterRoom(long elapsed) {
        if (elapsed >= 0) {
            BaseApp.roomid= BaseApp.getModel().getId();
            Toast.makeText(this, "加入房间成功，耗时 " + elapsed + " 毫秒",Toast.LENGTH_SHORT).show();
            mTRTCRemoteUserManager.updateCloudMixtureParams();
        } else {
            Toast.makeText(this, "加入房间失败", Toast.LENGTH_SHORT).show();
            exitRoom();
        }
    }
    /**
     * Shared end path: calls disconnect, clears BaseApp.roomid, asks the manager to leave the TRTC
     * room and finishes the activity; onDestroy runs it as well.
     */
    private void exitRoom() {
        disconnect();
        BaseApp.roomid = "";
        mTRTCCloudManager.exitRoom();
        this.finish();
    }

    /**
     * Any TRTC error shows a retry toast and ends the call through exitRoom.
     */
    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        Toast.makeText(this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
        exitRoom();
        finish();
    }

    @Override
    public void onAudioVolumeEvaluationChange(boolean enable) {

    }

    @Override
    public void onMuteLocalAudio(boolean mute) {

    }

    @Override
    public void onMuteLocalVideo(boolean mute) {

    }

    @Override
    public void onUserEnter(String userId) {

    }

    @Override
    public void onStatistics(TRTCStatistics statistics) {

    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {

    }

    @Override
    public void onUserExit(String userId, int reason) {

    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
    }

    @Override
    public void onUserSubStreamAvailable(String userId, boolean available) {

    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> arrayList, int totalVolume) {

    }

    @Override
    public void onRecvSEIMsg(String s, byte[] bytes) {

    }

    @Override
    public void onRecvCustomCmdMsg(String s, int i, int i1, byte[] bytes) {

    }

    @Override
    public void onStartLinkMic() {

    }


    @Override
    public void onConnectOtherRoom(String userID, int errCode, String errMsg) {

    }

    @Override
    public void onDisConnectOtherRoom(int errCode, String errMsg) {

    }


    @Override
    public void onAudioEffectFinished(int effectId, int code) {

    }

    /**
     * Returns null for every user and type, so no remote video view is supplied.
     */
    @Override
    public TXCloudVideoView getRemoteUserViewById(String userId, int type) {
        return null;
    }

    @Override
    public void onRemoteViewStatusUpdate(String user, boolean type) {
    }

    @Override
    public void onFirstVideoFrame(String user, int type, int width, int height) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
