/*
 * Shows a member's profile page. initAllMembersView asks the presenter for the member named by the
 * "id" intent extra, and the answer arrives in model. model fills the banner, avatar, badges,
 * counts and the evaluation and post lists, and stores the fields that the follow, call, chat and
 * report handlers send later. Tapping the avatar plays the voice introduction and runs a
 * one-second countdown through a chain of Timers and mHandler. That chain shares secondsLeft and
 * IsPlay with the main thread, and onDestroy stops the player and any pending tick.
 */
package com.ixvafen.wuhuhui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.zhouwei.library.CustomPopWindow;
import com.shuyu.waveview.AudioPlayer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.BannerHolderView;
import com.ixvafen.wuhuhui.adapter.CollectAdapter;
import com.ixvafen.wuhuhui.adapter.PersonEvluaAdapter;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.chat.ChatActivity;
import com.ixvafen.wuhuhui.network.BaseEntityRes;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.presenter.TraoPresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.utils.TextUtil;
import com.ixvafen.wuhuhui.view.EntityView;
import com.ixvafen.wuhuhui.wheel.GlideCircleTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Receives the loaded member through EntityView.model, and its presenter comes from
 * createPresenter.
 */
public class TraoDetailActivity extends ToolBarActivity<TraoPresenter> implements EntityView<UserBean> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.col)
    ImageView col;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.iv_UserImg)
    ImageView ivUserImg;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.iv_trao_star)
    ImageView ivTraoStar;
    @BindView(R.id.tv_consulation)
    TextView tvConsulation;
    @BindView(R.id.tv_athuen)
    TextView tvAthuen;
    @BindView(R.id.tv_fensi)
    TextView tvFensi;
    @BindView(R.id.iv_dice_star)
    ImageView ivDiceStar;
    @BindView(R.id.tv_dice_experience)
    TextView tvDiceExperience;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.recycle_view_pingjia)
    RecyclerView recycle_view_pingjia;
    @BindView(R.id.recycle_view_tiezi)
    RecyclerView recycle_view_tiezi;
    @BindView(R.id.tv_lianmai)
    TextView tvLianmai;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_tool)
    LinearLayout llTool;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.mIv)
    ImageView mIv;
    @BindView(R.id.ll_taluo)
    LinearLayout ll_taluo;
    @BindView(R.id.ll_shaizi)
    LinearLayout ll_shaizi;
    @BindView(R.id.tv_trao_experience)
    TextView tvTraoExperience;
    @BindView(R.id.lin_jineng_biaozhi)
    LinearLayout linJinengBiaozhi;
    @BindView(R.id.lin_zhanbu_biaozhi)
    LinearLayout linZhanbuBiaozhi;

    /**
     * Last loaded member. startTime and stopTime read its clip length, so the countdown depends on
     * model having run first.
     */
    public UserBean userBean;
    PersonEvluaAdapter personEvluaAdapter;
    CollectAdapter collectAdapter;
    /**
     * Id of the member shown. It is sent with the profile, follow, call and report requests and is
     * used as the chat peer id.
     */
    private String MemberId = "";
    RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
    private String price;
    private String UserImg;
    private String UserName = "";
    private String UserType;
    /**
     * Follow state copied from is_fans. Only "0" means not followed; any other value, including
     * the empty default before the profile loads, is handled as followed, so a follow tap then
     * sends an unfollow.
     */
    private String IsCollect = "";
    private String VoicePath;
    // Written by the timer thread and read on the main thread.
    volatile boolean IsPlay = false;
    AudioPlayer audioPlayer;
    /**
     * Seconds still shown on the countdown. The timer thread decrements and resets it, while the
     * main thread resets it in model and stopTime.
     */
    private volatile int secondsLeft = 0;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        MemberId = getIntent().getStringExtra("id");
        // The toolbar's right icon opens the report popup, although showPopBottom anchors the
        // popup under the col view.
        iv_col.setImageResource(R.mipmap.mroe);
        iv_col.setVisibility(View.VISIBLE);
        iv_col.setOnClickListener(v -> showPopBottom());
        Glide.with(this).load(R.mipmap.beijing1).apply(new RequestOptions().placeholder(R.mipmap.zhanwietu)).into(mIv);

        // The profile request carries both the shown member and the signed-in user, and the
        // presenter hands its result to model.
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", MemberId);
        map.put("me_id", BaseApp.getModel().getId());
        presenter.OtherInfo(rootView, map);

        personEvluaAdapter = new PersonEvluaAdapter(getContext());
        collectAdapter = new CollectAdapter(getContext(), 0);

        // The switch has no cases, so no player message triggers any action here.
        audioPlayer = new AudioPlayer(getContext(), new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                }
            }
        });
    }

    private Timer timer = null;
    private TimerTask task = null;
    /**
     * Created with the thread that builds the activity, so tick messages sent from each Timer
     * thread are handled on the main thread. Each message shows the remaining seconds and
     * schedules the next tick. When the label is unbound, neither happens.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(tvTime != null) {
                tvTime.setText(msg.arg1 + "s");
                startTime();
            }
        }
    };

    /**
     * This schedules a single one-shot tick one second ahead; it does not set up a repeating
     * timer. mHandler calls startTime again after each tick, so the countdown is a chain of new
     * Timers. Example with length 15: the label shows 14s, 13s, … 0s. On the next tick secondsLeft is
     * 0, so IsPlay becomes true, secondsLeft is reset to 15 and "15s" is shown.
     */
    public void startTime() {
        // The previous tick's Timer has run its one task; its thread is ended here.
        if (timer != null) timer.cancel();
        // A new Timer is needed each tick because a cancelled Timer cannot schedule further tasks.
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                // A stop tap or a finished clip sets IsPlay. This tick then sends no message, so
                // mHandler never schedules another one and the chain ends.
                if (IsPlay) {
                    return;
                }
                // With secondsLeft 3 this sends 2, and mHandler shows "2s" and schedules another
                // tick.
                if (secondsLeft > 0) {
                    secondsLeft--;
                    Message message = mHandler.obtainMessage();
                    message.arg1 = secondsLeft;
                    mHandler.sendMessage(message);
                } else {
                    IsPlay = true;
                    // The reset only happens when a length is present. With no length, secondsLeft
                    // stays 0 and no message is sent, so the chain stops here as well.
                    if (!StringUtil.isEmpty(userBean.miao_video_long)) {
                        secondsLeft = Integer.parseInt(userBean.miao_video_long);
                        Message message = mHandler.obtainMessage();
                        message.arg1 = Integer.parseInt(userBean.miao_video_long);
                        mHandler.sendMessage(message);
                    }
                }
            }
        };
        //一秒后执行一次
        timer.schedule(task, 1000);
    }

    //停止
    public void stopTime() {
        // Resets the counter and label to the full length so the next play starts over, e.g.
        // "15s". With no length the Timer is left alone; its next tick sees IsPlay already set and
        // ends the chain.
        if (!StringUtil.isEmpty(userBean.miao_video_long)) {
            secondsLeft = Integer.parseInt(userBean.miao_video_long);
            tvTime.setText(userBean.miao_video_long + "s");
            timer.cancel();
        }
    }

    @OnClick({R.id.back, R.id.col, R.id.iv_UserImg, R.id.tv_follow, R.id.tv_lianmai, R.id.tv_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_follow:
                // The request uses type_p "1" to follow and "0" to unfollow, chosen from the
                // current IsCollect.
                HashMap<String, Object> map = new HashMap<>();
                map.put("memberId", BaseApp.getModel().getId());
                map.put("other_id", MemberId);
                if ("0".equals(IsCollect)) {//关注
                    map.put("type_p", "1");
                } else {//取消关注
                    map.put("type_p", "0");
                }
                HttpUtils.ToFollow(new SubscriberRes<Object>(rootView) {

                    @Override
                    public void onSuccess(Object model) {
                        // State and label flip only in onSuccess, so the button keeps its old text
                        // when the request does not succeed.
                        if ("0".equals(IsCollect)) {//关注
                            IsCollect = "1";
                            tvFollow.setText("已关注");
                            toast("已关注");
                        } else {//取消关注
                            IsCollect = "0";
                            tvFollow.setText("关注");
                            toast("取消关注");
                        }
                    }

                    @Override
                    public void completeDialog() {
                        super.completeDialog();
                    }
                }, HttpUtils.getMap(map));
                break;
            case R.id.iv_UserImg://播放音频
                // VoicePath is set only by model, so taps before the profile loads end here with a
                // toast.
                if (StringUtil.isEmpty(VoicePath)) {
                    toast("咨询师尚未准备语音介绍");
                    return;
                }
                // When idle, playback starts from the resolved URL and the countdown begins.
                // Otherwise the countdown is reset first and then the player is paused.
                if (IsPlay) {
                    IsPlay = false;
                    audioPlayer.playUrl(TextUtil.getImagePath(VoicePath));
                    startTime();
                } else {
                    IsPlay = true;
                    stopTime();
                    audioPlayer.pause();
                }
                break;
            case R.id.col://举报
                // The col view opens the complaint screen for this member. The popup from the
                // toolbar icon instead sends a report directly.
                startActivity(new Intent(getContext(), TouSuActivity.class).putExtra("MemberId", MemberId));
                break;
            case R.id.tv_lianmai://连麦
                HashMap<String, Object> map2 = new HashMap<>();
                map2.put("memberId", BaseApp.getModel().getId());
                map2.put("other_id", MemberId);
                // The outcome is read from the raw response in onNext, not onSuccess. Code 200
                // opens the voice call screen, 4564 shows the server message and opens recharge,
                // and any other code shows a generic network error toast.
                HttpUtils.IsVoice(new SubscriberRes<Object>(rootView) {
                    @Override
                    public void onSuccess(Object model) {
                    }

                    @Override
                    public void onNext(BaseEntityRes<Object> res) {
                        super.onNext(res);
                        if (res.code == 200) {
                            StartAudio02Activity.startYuYin(TraoDetailActivity.this, MemberId, UserName, tvLianmai);
                        } else if (res.code == 4564) {
                            ToastUtil.toastLongMessage(res.message);
                            startActivity(RechargeActivity.class);
                        } else {
                            ToastUtil.toastLongMessage("网络异常");
                        }
                    }

                    @Override
                    public void completeDialog() {
                        super.completeDialog();
                    }
                }, HttpUtils.getMap(map2));
                break;
            case R.id.tv_chat://去聊天
                // The chat screen gets the peer id, name, type, price and avatar stored by model.
                // Before the profile loads, these are still at their field defaults.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(TIMConversationType.C2C.value());
                chatInfo.setId(MemberId);
                chatInfo.setChatName(UserName);
                chatInfo.setUserType(UserType);
                chatInfo.setPrice(price);
                chatInfo.setUserImg(UserImg);
                Intent intent = new Intent(getContext(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                break;
        }
    }

    @Override
    public void model(UserBean m) {
        // Stores what the click handlers read later. Setting IsPlay here makes the first avatar
        // tap start playback rather than stop it.
        userBean = m;
        IsPlay = true;
        VoicePath = m.voice_url;
        IsCollect = m.is_fans;
        UserName = m.nickName;
        UserImg = m.image_head;
        UserType = m.type_class_f;
        price = m.voice_price;
        // The countdown secondsLeft starts at the full clip length, e.g. "15" shows "15s". When no
        // length is given, secondsLeft stays 0 and the label is hidden.
        if (StringUtil.isEmpty(m.miao_video_long)) {
            secondsLeft = 0;
            tvTime.setVisibility(View.GONE);
        } else {
            secondsLeft = Integer.parseInt(m.miao_video_long);
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(m.miao_video_long + "s");
        }
        if (m != null) {
            // Photo paths are expanded with Const.getbase and shown in a banner that turns every 3
            // seconds. An empty list leaves the banner without pages.
            if (m.photo.size() > 0) {
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < m.photo.size(); i++) {
                    list.add(Const.getbase(m.photo.get(i)));
                }
                convenientBanner.setPages(new CBViewHolderCreator<BannerHolderView>() {
                    @Override
                    public BannerHolderView createHolder() {
                        return new BannerHolderView();
                    }
                }, list)
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT).startTurning(3 * 1000);
            }
        }
        // The avatar falls back to the placeholder image when the member has none. Both paths
        // apply the same GlideCircleTransform.
        if (!StringUtil.isEmpty(m.image_head)) {
            Glide.with(getContext()).load(Const.getbase(m.image_head)).apply(new RequestOptions().placeholder(R.mipmap.zhanwietu).error(R.mipmap.zhanwietu).
                    transform(new GlideCircleTransform(getContext(), 1, getContext().getResources().getColor(R.color.white)))).into(ivUserImg);
        } else {
            Glide.with(getContext()).load(R.mipmap.zhanwietu).apply(requestOptions.placeholder(R.mipmap.zhanwietu).
                    transform(new GlideCircleTransform(getContext(), 1, getContext().getResources().getColor(R.color.white)))).into(ivUserImg);
        }
        // On one's own profile the action bar is hidden and the experience still needed to level
        // up is shown. On another member's profile the bar is shown with current experience, or
        // "经验 0" when the value is empty. Type codes other than 1 to 4 leave both rows as they
        // were.
        if (BaseApp.getModel().getId().equals(m.memberId)) {//我自己
            llTool.setVisibility(View.GONE);
            if ("1".equals(m.type_class_f)) {//不显示
                ll_taluo.setVisibility(View.GONE);
                ll_shaizi.setVisibility(View.GONE);
            } else if ("2".equals(m.type_class_f)) {//塔罗
                ll_taluo.setVisibility(View.VISIBLE);
                ll_shaizi.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(m.cha_ta_empirical)) {
                    tvTraoExperience.setText("差经验 " + m.cha_ta_empirical + "升级");
                }
            } else if ("3".equals(m.type_class_f)) {//骰子
                ll_taluo.setVisibility(View.GONE);
                ll_shaizi.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(m.cha_zhan_empirical)) {
                    tvDiceExperience.setText("差经验 " + m.cha_zhan_empirical + "升级");
                }
            } else if ("4".equals(m.type_class_f)) {//都有
                ll_taluo.setVisibility(View.VISIBLE);
                ll_shaizi.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(m.cha_ta_empirical)) {
                    tvTraoExperience.setText("差经验 " + m.cha_ta_empirical + "升级");
                }
                if (!StringUtil.isEmpty(m.cha_zhan_empirical)) {
                    tvDiceExperience.setText("差经验 " + m.cha_zhan_empirical + "升级");
                }
            }
        } else {
            llTool.setVisibility(View.VISIBLE);
            if ("1".equals(m.type_class_f)) {//不显示
                ll_taluo.setVisibility(View.GONE);
                ll_shaizi.setVisibility(View.GONE);
            } else if ("2".equals(m.type_class_f)) {//塔罗
                ll_taluo.setVisibility(View.VISIBLE);
                ll_shaizi.setVisibility(View.GONE);
                if (StringUtil.isEmpty(m.ta_empirical_value)) {
                    tvTraoExperience.setText("经验 0");
                } else {
                    tvTraoExperience.setText("经验 " + m.ta_empirical_value);
                }
            } else if ("3".equals(m.type_class_f)) {//骰子
                ll_taluo.setVisibility(View.GONE);
                ll_shaizi.setVisibility(View.VISIBLE);
                if (StringUtil.isEmpty(m.zhan_empirical_value)) {
                    tvDiceExperience.setText("经验 0");
                } else {
                    tvDiceExperience.setText("经验 " + m.zhan_empirical_value);
                }
            } else if ("4".equals(m.type_class_f)) {//都有
                ll_taluo.setVisibility(View.VISIBLE);
                ll_shaizi.setVisibility(View.VISIBLE);
                if (StringUtil.isEmpty(m.ta_empirical_value)) {
                    tvTraoExperience.setText("经验 0");
                } else {
                    tvTraoExperience.setText("经验 " + m.ta_empirical_value);
                }
                if (StringUtil.isEmpty(m.zhan_empirical_value)) {
                    tvDiceExperience.setText("经验 0");
                } else {
                    tvDiceExperience.setText("经验 " + m.zhan_empirical_value);
                }
            }
        }
        // Same rule as IsCollect: only "0" reads as not followed.
        if("0".equals(m.is_fans)){
            tvFollow.setText("关注");
        }else{
            tvFollow.setText("已关注");
        }
        tvName.setText(m.nickName);
        // Any sex value other than "男", including null, shows the second icon.
        if ("男".equals(m.sex)) {
            ivSex.setImageResource(R.mipmap.nan);
        } else {
            ivSex.setImageResource(R.mipmap.nv);
        }
        tvConsulation.setText(m.constellation);
        tvAge.setText(m.age + "");
        tvCity.setText(m.city_name);

        // The certification line follows the same type codes: 4 shows both titles, 2 and 3 show
        // one, and every other value hides the line.
        if ("4".equals(m.type_class_f)) {//都有
            tvAthuen.setVisibility(View.VISIBLE);
            tvAthuen.setText("官方认证: 塔罗达人、骰子达人");
        } else if ("2".equals(m.type_class_f)) {//塔罗达人
            tvAthuen.setVisibility(View.VISIBLE);
            tvAthuen.setText("官方认证: 塔罗达人");
        } else if ("3".equals(m.type_class_f)) {//骰子达人
            tvAthuen.setVisibility(View.VISIBLE);
            tvAthuen.setText("官方认证: 骰子达人");
        } else {
            tvAthuen.setVisibility(View.GONE);
        }
        tvFensi.setText("粉丝  " + m.fans_num);
        tvSign.setText(m.content);
        // The call price is shown as received, followed by the per-minute label.
        tvLianmai.setText("连麦 (" + m.voice_price + "/分钟)");

        // Types 5, 6 and 7 hide both badge rows. Every other value, including null, shows them.
        if ("5".equals(m.type_class_f)||"6".equals(m.type_class_f)||"7".equals(m.type_class_f)){
            linJinengBiaozhi.setVisibility(View.GONE);
            linZhanbuBiaozhi.setVisibility(View.GONE);
        }else {
            linJinengBiaozhi.setVisibility(View.VISIBLE);
            linZhanbuBiaozhi.setVisibility(View.VISIBLE);
        }

        // This block runs after the type-based visibility. For the current user id "55", the
        // certification and both badge rows are hidden; every other user keeps what the type
        // blocks above set.
        if ("55".equals(BaseApp.getModel().getId())) {
            tvAthuen.setVisibility(View.GONE);
            linJinengBiaozhi.setVisibility(View.GONE);
            linZhanbuBiaozhi.setVisibility(View.GONE);
        }
        // Each list is bound only when present, so a null list leaves its RecyclerView without an
        // adapter. Evaluations are laid out in a three-column grid.
        if (m.ping_title != null) {
            personEvluaAdapter.addDatas(m.ping_title, 1);
            recycle_view_pingjia.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recycle_view_pingjia.setAdapter(personEvluaAdapter);
        }
        if (m.invitation_list != null) {
            collectAdapter.addDatas(m.invitation_list, 1);
            recycle_view_tiezi.setLayoutManager(new LinearLayoutManager(getContext()));
            recycle_view_tiezi.setAdapter(collectAdapter);

            // Opens the post detail with the id of the item at the tapped position in the
            // adapter's data.
            collectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(getContext(), TieziDetailActivity.class).
                            putExtra("id", collectAdapter.mData.get(position).id));
                }
            });
        }
    }

    /**
     * The popup is focusable and closes on an outside touch. It is shown under col, shifted 10
     * pixels right, and its click handling is wired after it is shown.
     */
    private void showPopBottom() {
        // 通过layoutId加载一个布局
        View contentView = LayoutInflater.from(TraoDetailActivity.this).inflate(R.layout.ui_pop_reprot, null);
        //创建并显示popWindow
        popWindow = new CustomPopWindow.PopupWindowBuilder(TraoDetailActivity.this)
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();
        popWindow.showAsDropDown(col, 10, 0);
        handlerView(contentView);

    }


    /**
     * Kept in a field so handlerView's listener can dismiss the popup most recently created by
     * showPopBottom.
     */
    CustomPopWindow popWindow;

    /**
     * 处理弹出显示内容、点击事件等逻辑
     */
    public void handlerView(View contentView) {
        LinearLayout ll_item = contentView.findViewById(R.id.ll_item);

        // Tapping the item closes the popup and sends, through the presenter, a report on this
        // member with the fixed content "举报".
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
                HashMap<String, Object> map = new HashMap<>();
                map.put("belong_id", MemberId);
                map.put("memberId", BaseApp.getModel().getId());
                map.put("content", "举报");
                presenter.report_zhan(rootView, map);
            }
        });
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_trao_detail;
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
    public TraoPresenter createPresenter() {
        return new TraoPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views to this activity once the base onCreate has returned.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback and cancels a scheduled tick, so no countdown task fires after the screen
        // is destroyed.
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
        if (timer != null) timer.cancel();
    }
}
