/*
 * One button toggles recording once the microphone and storage permissions are granted. Each start
 * writes a new uuid-named mp3 under FileUtils.getAppPath and resets the chronometer; each stop
 * stores the elapsed seconds. Play and submit both refuse while recording or before a file exists.
 * Submit sends the member id, the file and its seconds as request bodies and closes the screen on
 * success. onDestroy stops the recorder and the player so neither outlives the screen.
 */
package com.ixvafen.wuhuhui.activity;

import android.Manifest;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import com.czt.mp3recorder.MP3Recorder;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.record.Chronometer;
import com.ixvafen.wuhuhui.utils.AESCrypt;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.shuyu.waveview.AudioPlayer;
import com.shuyu.waveview.FileUtils;
import com.squareup.okhttp.RequestBody;
import com.xiaosu.lib.permission.OnRequestPermissionsCallBack;
import com.xiaosu.lib.permission.PermissionCompat;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

/**
 * 语音介绍: records the diviner's spoken introduction as an mp3 (iv_start starts and stops), plays
 * it back, and uploads it with its length in seconds (User/uploads_voice).
 */
public class VoiceIntroActivity extends ToolBarActivity implements View.OnClickListener {
    /**
     * Its base, set when recording starts, is also the point that seconds is measured from.
     */
    private Chronometer tvRecordTime;
    private MP3Recorder recorder;
    private AudioPlayer audioPlayer;
    /**
     * Empty until a recording starts, and reset to empty if starting fails, so play and submit
     * keep refusing.
     */
    private String filePath = "";
    /**
     * Whole seconds of the last stopped recording, truncated by integer division; for example
     * 12900 ms elapsed stores 12.
     */
    private long seconds;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_voice_intro;
    }

    @Override
    protected String provideTitle() {
        return "语音介绍";
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        tvRecordTime = findViewById(R.id.tv_record_time);
        audioPlayer = new AudioPlayer(getContext(), new Handler());
        findViewById(R.id.iv_start).setOnClickListener(this);
        findViewById(R.id.iv_play).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_start:
                // Permission is checked on every tap, and toggleRecord runs only from onGrant, so
                // stopping a recording also goes through this check.
                PermissionCompat.create(this)
                        .permissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
                        .retry(true)
                        .callBack(new OnRequestPermissionsCallBack() {
                            @Override
                            public void onGrant() {
                                toggleRecord();
                            }

                            @Override
                            public void onDenied(String permission, boolean checked) {
                                toast("没有麦克风权限");
                            }
                        })
                        .build()
                        .request();
                break;
            case R.id.iv_play:
                if (isRecording() || StringUtil.isEmpty(filePath)) {
                    toast("请先录制");
                } else {
                    toast("开始播放");
                    audioPlayer.playUrl(filePath);
                }
                break;
            case R.id.tv_submit:
                // While recording, filePath already names the unfinished file, so isRecording has
                // to be checked as well as emptiness.
                if (isRecording() || StringUtil.isEmpty(filePath)) {
                    toast("请先录制");
                    return;
                }
                HashMap<String, RequestBody> map = new HashMap<>();
                map.put("memberId", AESCrypt.getBody(BaseApp.getModel().getId()));
                File file = new File(filePath);
                // The key adds a filename attribute to the part name, so the part is sent under
                // the file's own name.
                map.put("voice_url\"; filename=\"" + file.getName(), AESCrypt.getBody(file));
                // seconds matches the current file, because a new recording must be stopped, which
                // sets seconds, before the check above lets submit through.
                map.put("miao_video_long", AESCrypt.getBody(seconds));
                HttpUtils.SoundIntro(new SubscriberRes<Object>(rootView) {
                    @Override
                    public void onSuccess(Object model) {
                        toast("上传成功");
                        finishActivity();
                    }
                }, map);
                break;
        }
    }

    private boolean isRecording() {
        return recorder != null && recorder.isRecording();
    }

    private void toggleRecord() {
        if (isRecording()) {
            recorder.stop();
            tvRecordTime.stop();
            seconds = (SystemClock.elapsedRealtime() - tvRecordTime.getBase()) / 1000;
            toast("停止录制");
            return;
        }
        // Stops any playback before a new file is written and recorded.
        audioPlayer.stop();
        // Creates the folder if it is missing; the boolean result is ignored.
        new File(FileUtils.getAppPath()).mkdirs();
        filePath = FileUtils.getAppPath() + UUID.randomUUID().toString() + ".mp3";
        // A new recorder for each recording; isRecording was false here, so the previous one is
        // not running.
        recorder = new MP3Recorder(new File(filePath));
        try {
            recorder.start();
        } catch (IOException e) {
            // Clearing the path keeps play and submit from using a file that may not have been
            // written.
            filePath = "";
            toast("录音出现异常");
            return;
        }
        // The chronometer starts only after recorder.start succeeded, so a failed start leaves it
        // still.
        tvRecordTime.setBase(SystemClock.elapsedRealtime());
        tvRecordTime.start();
        toast("开始录制");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops an unfinished recording so the recorder does not keep the microphone after the
        // screen is gone.
        if (isRecording()) recorder.stop();
        audioPlayer.stop();
    }
}
