/*
 * Lets an answerer respond to a consultation order by recording a voice reply: on start it asks
 * the presenter to load the order, and model() shows the asker's details and the order's zhan_list
 * in two lists. The start button toggles an MP3 recording into a fresh file in the app folder, and
 * the chronometer counts its length. Play, delete and submit all work on that file through the
 * shared filePath, mIsRecord and mIsPlay state, where an empty filePath means no recording. Submit
 * uploads the file with the order id and the duration read from the chronometer. The left toolbar
 * label opens a give-up dialog.
 */
package com.ixvafen.wuhuhui.activity;

import android.Manifest;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.czt.mp3recorder.MP3Recorder;
import com.shuyu.waveview.AudioPlayer;
import com.shuyu.waveview.FileUtils;
import com.xiaosu.lib.permission.OnRequestPermissionsCallBack;
import com.xiaosu.lib.permission.PermissionCompat;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.DiceTraoAdapter;
import com.ixvafen.wuhuhui.adapter.TraoContentAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.AnswerDataBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.presenter.AnswerPresenter;
import com.ixvafen.wuhuhui.record.Chronometer;
import com.ixvafen.wuhuhui.utils.AESCrypt;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.view.EntityView;
import com.ixvafen.wuhuhui.wheel.CustomDialog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

/**
 * Implements EntityView so the loaded AnswerDataBean is handed to model().
 */
public class AnswerActivity extends ToolBarActivity<AnswerPresenter> implements EntityView<AnswerDataBean> {

    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_consulation)
    TextView tvConsulation;
    @BindView(R.id.ll_first)
    LinearLayout llFirst;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_record_time)
    Chronometer tvRecordTime;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private String Type = "";
    MP3Recorder mRecorder;
    /**
     * True while a recording runs; onGrant flips it before resolveRecord, which sets it back to
     * false if the recorder cannot start, and resolveStopRecord clears it.
     */
    boolean mIsRecord = false;
    /**
     * True while the player plays; set by resolvePlayRecord and cleared by the pause tap, the
     * player's completion message or resolveResetPlay.
     */
    boolean mIsPlay = false;
    AudioPlayer audioPlayer;
    boolean mOpen = false;
    /**
     * Path of the current recording; empty or null means none, which play, delete and submit all
     * check. resolveRecord briefly holds the folder path in it first.
     */
    String filePath;
    /**
     * After a stop it holds chronometer base minus the current time, the negative of the elapsed
     * milliseconds, e.g. base 1000 and now 61000 give -60000.
     */
    public long escapeTime = 0;//耗时时间
    /**
     * Set by model() and sent as orderId by the give-up and submit requests.
     */
    private String id;//订单id

    @Override
    protected String provideTitle() {
        return "解答";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_answer;
    }

    @Override
    public AnswerPresenter createPresenter() {
        return new AnswerPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // The back arrow is hidden and the left label shown instead, so the toolbar exit goes
        // through the give-up dialog in onViewClicked.
        iv_back.setVisibility(View.GONE);
        tv_left.setVisibility(View.VISIBLE);
        Type = getIntent().getStringExtra("Type");
        ActivityUtil.addActivity(this);

        // Asks the presenter to load the order for the logged-in member; the screen is filled only
        // when model() receives the AnswerDataBean.
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", BaseApp.getModel().getId());
        presenter.ContinueAnswer(rootView, params);


        mOpen = true;

        // Player messages: an error runs resolveResetPlay, which also empties filePath, so a new
        // recording is needed before play or submit; completion only clears mIsPlay.
        audioPlayer = new AudioPlayer(getContext(), new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {
                    case AudioPlayer.HANDLER_ERROR:
                        resolveResetPlay();
                        break;
                    case AudioPlayer.HANDLER_COMPLETE:
                        mIsPlay = false;
                        break;
                }

            }
        });

    }

    @Override
    public void model(AnswerDataBean m) {
        // Stored first so the later give-up and submit calls carry this order id.
        this.id = m.orderId;

        // Reports the shown order with type "1"; the give-up path sends the same keys with type
        // "2". The result here is only logged.
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", BaseApp.getModel().getId());
        params.put("orderId", m.orderId);
        params.put("type", "1");
        HttpUtils.save_zhan_orders(new SubscriberRes<Object>(rootView) {
            @Override
            public void onSuccess(Object model) {
                Log.e("AnswerActivity", "Success");
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));


        // llFirst is visible only when count_question is exactly "1"; any other value, null
        // included, hides it.
        if ("1".equals(m.member_xiang.count_question) == false) {
            llFirst.setVisibility(View.GONE);
        } else {
            llFirst.setVisibility(View.VISIBLE);
        }

        // Concatenating with "" turns the age into text whatever its type.
        tvAge.setText(m.member_xiang.age + "");
        // Any sex value other than "男", null included, is shown as "女".
        if ("男".equals(m.member_xiang.sex)) {
            tvSex.setText("男");
        } else {
            tvSex.setText("女");
        }
        tvConsulation.setText(m.member_xiang.constellation);
        tvTitle.setText(m.title);
        tvTime.setText(m.create_time2);

        // Column count: type "1" gives 3 columns; otherwise num "3" gives 3 and anything else 5,
        // e.g. type "2" with num "10" gives 5.
        DiceTraoAdapter adapter = new DiceTraoAdapter(getContext(), m.type);
        if ("1".equals(m.type)) {
            recycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        } else if ("3".equals(m.num)) {
            recycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        } else {
            recycleView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        }
        // Both lists show the same zhan_list: a grid through DiceTraoAdapter and a vertical list
        // through TraoContentAdapter.
        adapter.addDatas(m.zhan_list, 1);
        recycleView.setAdapter(adapter);

        TraoContentAdapter adapter1 = new TraoContentAdapter(getContext());
        adapter1.addDatas(m.zhan_list, 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter1);

    }

    @OnClick({R.id.tv_left, R.id.iv_play, R.id.iv_start, R.id.iv_delete, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                // The dialog's cancel view sends the give-up request and closes the screen only
                // after it succeeds; its ok view just closes the dialog and keeps the screen open.
                CustomDialog dialog = new CustomDialog(getContext(), R.style.customDialog, R.layout.ui_dialog_give_up);
                dialog.show();
                TextView cancel = dialog.findViewById(R.id.cancel);
                TextView ok = dialog.findViewById(R.id.ok);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("memberId", BaseApp.getModel().getId());
                        hashMap.put("orderId", id);
                        hashMap.put("type", "2");

                        HttpUtils.GiveUpAnswer(new SubscriberRes<Object>(rootView) {
                            @Override
                            public void onSuccess(Object model) {
                                dialog.dismiss();
                                finishActivity();
                            }

                            @Override
                            public void completeDialog() {
                                super.completeDialog();
                            }
                        }, HttpUtils.getMap(hashMap));
                    }
                });
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                break;
            case R.id.iv_play:
                // A tap while playing pauses and re-enables start and delete; otherwise playback
                // starts only if a recording file exists.
                if (mIsPlay) {
                    toast("停止播放");
                    mIsPlay = false;
                    audioPlayer.pause();
                    ivStart.setEnabled(true);
                    ivDelete.setEnabled(true);
                } else {
                    toast("开始播放");
                    resolvePlayRecord();
                }
                break;
            case R.id.iv_start:
                // The start/stop toggle runs only in onGrant; onDenied is empty, so a denial
                // leaves the recording state unchanged.
                PermissionCompat.create(this)
                        .permissions(new String[]{
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.ACCESS_COARSE_LOCATION})
                        .retry(true)
                        .callBack(new OnRequestPermissionsCallBack() {

                            @Override
                            public void onGrant() {
                                // mIsRecord is flipped first and then decides whether this tap
                                // starts or stops.
                                mIsRecord = !mIsRecord;
                                if (mIsRecord) {
                                    toast("开始录制");
                                    escapeTime = 0;
                                    resolveRecord();
                                    // The chronometer base is set after the recorder has started,
                                    // so the shown time starts near zero; a recorder that failed to
                                    // start leaves it still.
                                    if (mIsRecord) {
                                        tvRecordTime.setBase(SystemClock.elapsedRealtime() + escapeTime);
                                        tvRecordTime.start();
                                    }
                                } else {
                                    toast("停止录制");
                                    resolveStopRecord();
                                    // Base is read before stop(), so the difference covers the
                                    // whole run.
                                    escapeTime = tvRecordTime.getBase() - SystemClock.elapsedRealtime();
                                    tvRecordTime.stop();
                                }

                            }

                            @Override
                            public void onDenied(String permission, boolean checked) {

                            }
                        })
                        .build()
                        .request();
                break;
            case R.id.iv_delete:
                // Delete only forgets the recording: resolveResetPlay empties filePath and stops
                // playback, and the chronometer base is moved to now.
                if (!StringUtil.isEmpty(filePath)) {
                    resolveResetPlay();
                    toast("已删除");
                    escapeTime = 0;
                    tvRecordTime.stop();
                    tvRecordTime.setBase(SystemClock.elapsedRealtime());
                } else {
                    toast("暂无音频");
                }
                break;
            case R.id.tv_submit:
                // A recording still running is stopped first, so its whole file is uploaded.
                if (mIsRecord) {
                    resolveStopRecord();
                    tvRecordTime.stop();
                }
                if (StringUtil.isEmpty(filePath)) {
                    toast("请录制音频");
                } else if (formatTurnSecond(tvRecordTime.getText().toString().trim()) < 30) {
                    toast("录音时间不得低于30秒");
                } else {
                    // Every value, the file included, goes through AESCrypt.getBody before
                    // HttpUtils.SoundAnswer sends the map.
                    HashMap params = new HashMap<>();
                    params.put("memberId", AESCrypt.getBody(BaseApp.getModel().getId()));

                    File file = new File(filePath);
                    // The key puts a filename attribute after the field name voice_url, so a
                    // multipart part header built from the key also names the file.
                    params.put("voice_url\"; filename=\"" + file.getName(), AESCrypt.getBody(file));

                    params.put("orderId", AESCrypt.getBody(id));
                    params.put("time_long_miao", AESCrypt.getBody(formatTurnSecond(tvRecordTime.getText().toString().trim())));

                    HttpUtils.SoundAnswer(new SubscriberRes<Object>(rootView) {
                        @Override
                        public void onSuccess(Object model) {
                            toast("回答成功");
                            finish();
                        }

                        @Override
                        public void completeDialog() {
                            super.completeDialog();
                        }
                    }, params);
                }
                break;
        }
    }

    /**
     * 录制
     */
    private void resolveRecord() {
        // filePath first holds the app folder so it can be created; if that fails, recording is
        // refused and mIsRecord reset.
        filePath = FileUtils.getAppPath();
        File dir = new File(filePath);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                Toast.makeText(getContext(), "创建文件失败", Toast.LENGTH_SHORT).show();
                mIsRecord = false;
                return;
            }
        }

        // A random UUID name gives each recording its own file, so a new take never overwrites the
        // last one.
        filePath = FileUtils.getAppPath() + UUID.randomUUID().toString() + ".mp3";
        //创建开始录制文件

        mRecorder = new MP3Recorder(new File(filePath));
        // On the recorder's error message the partial file is removed through resolveError, the
        // flag cleared and the chronometer stopped.
        mRecorder.setErrorHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 22) {//没有麦克风权限
                    Toast.makeText(getContext(), "没有麦克风权限", Toast.LENGTH_SHORT).show();
                    resolveError();
                    mIsRecord = false;
                    tvRecordTime.stop();
                }
            }
        });
        // If start throws, the same cleanup runs and the method returns before the recording UI is
        // set, leaving mIsRecord false for the caller's check.
        try {
            mRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "录音出现异常", Toast.LENGTH_SHORT).show();
            resolveError();
            mIsRecord = false;
            return;
        }
        // During recording only start stays enabled, so the next start tap stops it; play and
        // delete are off.
        resolveRecordUI();
        mIsRecord = true;
    }

    /**
     * 停止录制
     */
    private void resolveStopRecord() {
        // UI and flag are reset even when no recorder is running, so a second call only resets
        // them again.
        resolveStopUI();
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.setPause(false);
            mRecorder.stop();
        }
        mIsRecord = false;
    }

    private void resolveResetPlay() {
        filePath = "";
        if (mIsPlay) {
            mIsPlay = false;
            audioPlayer.pause();
        }
        resolveNormalUI();
    }

    private void resolvePlayRecord() {
        // Plays only when the path is set and the file exists; otherwise it asks for a recording
        // first and the state stays unchanged.
        if (!TextUtils.isEmpty(filePath)) {
            if (new File(filePath).exists()) {
                mIsPlay = true;
                audioPlayer.playUrl(filePath);
                resolvePlayUI();
                return;
            }
        }
        Toast.makeText(getContext(), "请先录制", Toast.LENGTH_SHORT).show();
    }

    /**
     * Start is disabled during playback so a recording cannot begin over it; play stays enabled so
     * the next tap pauses.
     */
    private void resolvePlayUI() {//播放界面
        ivPlay.setEnabled(true);
        ivStart.setEnabled(false);
        ivDelete.setEnabled(true);
    }

    /**
     * Used on recorder failures; the partial file is deleted before the path is cleared, since the
     * delete needs the path.
     */
    private void resolveError() {
        resolveNormalUI();
        FileUtils.deleteFile(filePath);
        filePath = "";
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.stop();
        }
    }

    private void resolveNormalUI() {
        ivPlay.setEnabled(true);
        ivStart.setEnabled(true);
        ivDelete.setEnabled(true);
    }

    private void resolveRecordUI() {
        ivPlay.setEnabled(false);
        ivStart.setEnabled(true);
        ivDelete.setEnabled(false);
    }

    private void resolveStopUI() {
        ivPlay.setEnabled(true);
        ivStart.setEnabled(true);
        ivDelete.setEnabled(true);
    }

    private void resolvePauseUI() {
        ivPlay.setEnabled(true);
        ivStart.setEnabled(true);
        ivDelete.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops an ongoing recording and playback when the screen is destroyed so neither
        // outlives it.
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.stop();
        }
        audioPlayer.stop();
    }

    /**
     * Toggles recorder pause while a recording runs and does nothing otherwise; resuming restores
     * the recording button states.
     */
    private void resolvePause() {
        if (!mIsRecord) {
            return;
        }
        resolvePauseUI();
        if (mRecorder.isPause()) {
            resolveRecordUI();
            mRecorder.setPause(false);
        } else {
            mRecorder.setPause(true);
        }
    }

    //检查录音是否可用
    public boolean isVoicePermission() {
        // Probes the microphone with a 22050 Hz mono 16-bit AudioRecord: true only if it reaches a
        // recording state; a stopped state or any exception gives false.
        try {
            int sampleRate = 22050;
            int channelCount = AudioFormat.CHANNEL_CONFIGURATION_MONO;
            int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
            int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelCount, audioFormat);
            AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
                    channelCount, audioFormat, bufferSize);

            recorder.startRecording();
            if (recorder.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
                return false;
            }
            recorder.release();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    //计算时间
    public long formatTurnSecond(String time) {
        // Expects text with two colons, minutes:seconds:milliseconds, and truncates the
        // milliseconds, e.g. "01:05:500" gives 60 + 5 + 0 = 65. Text without two colons makes
        // substring or parseInt throw.
        int fen = 0;
        int miao = 0;
        int haomiao = 0;
        int first = time.indexOf(":");
        int second = time.indexOf(":", first + 1);
        fen = Integer.parseInt(time.substring(0, first));
        miao = Integer.parseInt(time.substring(first + 1, second));
        haomiao = Integer.parseInt(time.substring(second + 1));
        int seconds = fen * 60 + miao + (haomiao / 1000);
        Log.e("AnswerActivity", "formatTurnSecond: 时间== " + seconds);
        return seconds;
    }
}
