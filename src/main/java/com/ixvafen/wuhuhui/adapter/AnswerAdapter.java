/*
 * Shows the answers for one order as RecyclerView rows and wires each row's actions: opening the
 * answerer's profile, a voice-call check, an appeal dialog, a star-and-tag rating dialog, and
 * playback of the answer's voice clip. onBindViewHolder fills a row from an AnswerBean and creates
 * fresh click listeners that capture that bean and holder. Network calls go through HttpUtils with
 * SubscriberRes callbacks, and a finished rating is handed to the DiceDetailPresenter. One
 * AudioPlayer serves all rows, and its Handler and the row tap handler coordinate through the
 * adapter's playback fields, so only one countdown label is driven at a time.
 */
package com.ixvafen.wuhuhui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.waveview.AudioPlayer;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.activity.RechargeActivity;
import com.ixvafen.wuhuhui.activity.StartAudio02Activity;
import com.ixvafen.wuhuhui.activity.TraoDetailActivity;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.beans.AnswerBean;
import com.ixvafen.wuhuhui.beans.AssessBean;
import com.ixvafen.wuhuhui.network.BaseEntityRes;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.presenter.DiceDetailPresenter;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.utils.ToolsUtils;
import com.ixvafen.wuhuhui.wheel.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class AnswerAdapter extends BaseAdapter<AnswerAdapter.VHolder, AnswerBean> {
    /**
     * When "0", rows never show the evaluate button and show the evaluation block once is_ping is
     * not "0"; any other value lets unrated rows show the button instead.
     */
    String type;
    /**
     * Set from the constructor's view argument, not from the rootView handed to super; the
     * voice-call and appeal requests, and the Evaluate call, use this view.
     */
    View rootView;
    private Activity activity;
    /**
     * One order id for the whole adapter; it is sent with every appeal and passed to Evaluate next
     * to the row's own id.
     */
    private String OrderId;
    /**
     * Receives the finished rating from the submit button of the evaluation dialog.
     */
    private DiceDetailPresenter diceDetailPresenter;
    /**
     * Shared playback state for the single AudioPlayer. tvVoiceS points at the countdown label of
     * the row whose clip was started last. shijian keeps the clip length as text so the label can
     * be reset, time holds the seconds still left, and count tallies progress callbacks.
     */
    boolean mIsPlay = false;
    /**
     * The only player for all rows, created in the constructor together with the status Handler
     * below.
     */
    public AudioPlayer audioPlayer;
    TextView tvVoiceS;
    int time = 0;
    String shijian;
    int count = 0;

    /**
     * context and rootView go to BaseAdapter, view is kept as this.rootView, and type decides the
     * evaluate behaviour in onBindViewHolder.
     */
    public AnswerAdapter(Activity activity, Context context, View rootView, String OrderId, DiceDetailPresenter diceDetailPresenter, View view, String type) {
        super(context, rootView);
        this.activity = activity;
        this.OrderId = OrderId;
        this.diceDetailPresenter = diceDetailPresenter;
        this.rootView = view;
        this.type = type;
        setShowFooter(false);
        // This Handler is created on the thread running the constructor and gets the player's
        // status messages. Every case writes to tvVoiceS, which is set when a row's clip starts,
        // before the player can send any message.
        audioPlayer = new AudioPlayer(context, new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Codes 0 and -28 reset the label to the full clip length, 1 drives the countdown,
                // and 2 only restarts the callback tally.
                switch (msg.what) {
                    case 0: //结束了
                        // Clearing count and mIsPlay here means the next tap on a playable row
                        // starts a clip instead of pausing.
                        count = 0;
                        mIsPlay = false;

                        tvVoiceS.setText(shijian + "s");
                        break;
                    case -28:
                        // Resets the label and the tally but, unlike case 0, leaves mIsPlay as it
                        // was.
                        count = 0;
                        tvVoiceS.setText(shijian + "s");
                        break;
                    case 1:
                        // 每 100 次回调倒计时减一秒
                        count++;
                        // Example: a 12-second clip sets time to 12, so after 100 callbacks the
                        // label reads 11s and after 200 it reads 10s.
                        if (count % 100 == 0) {
                            time--;
                            tvVoiceS.setText(time + "s");
                        }
                        break;
                    case 2:
                        // With the tally back at zero, the next second ticks only after another
                        // 100 callbacks of case 1.
                        count = 0;
                        break;
                }
            }
        });
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_answer_detail;
    }

    @Override
    public VHolder createVH(View itemView) {
        return new VHolder(itemView);
    }

    /**
     * Holds one answer row's views; ButterKnife.bind in the constructor fills the fields through
     * AnswerAdapter$VHolder_ViewBinding.
     */
    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lianmai)
        TextView tvLianmai;
        @BindView(R.id.tv_eva)
        TextView tvEva;
        @BindView(R.id.iv_evaStar)
        ImageView ivEvaStar;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_eva_content)
        TextView tvEvaContent;
        @BindView(R.id.tv_appeal)
        TextView tvAppeal;
        @BindView(R.id.ll_eva)
        LinearLayout llEva;
        @BindView(R.id.iv_lock)
        ImageView ivLock;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_style)
        TextView tvStyle;
        @BindView(R.id.tv_star)
        ImageView tvStar;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_voice_s)
        TextView tvVoiceS;
        @BindView(R.id.ll_voice)
        LinearLayout llVoice;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        // Only TYPE_ITEM rows are filled here; holders of other view types are left untouched.
        if (holder.getItemViewType() == TYPE_ITEM) {
            // The data index is one less than the adapter position, so position 1 shows mData
            // entry 0; a null entry returns before any view is changed.
            AnswerBean model = mData.get(position - 1);
            if (model == null) return;
            // An empty image_head loads the placeholder drawable itself, cropped to a circle like
            // a real avatar.
            if (!StringUtil.isEmpty(model.member_details.image_head))
                Glide.with(context).load(Const.getbase(model.member_details.image_head)).apply(new RequestOptions().circleCrop().placeholder(R.mipmap.zhanwietu)).into(holder.ivImg);
            else
                Glide.with(context).load(R.mipmap.zhanwietu).apply(new RequestOptions().circleCrop().placeholder(R.mipmap.zhanwietu)).into(holder.ivImg);
            holder.tvName.setText(model.member_details.nickName);
            holder.tvStar.setImageResource(R.mipmap.pingjiaxiao);
            holder.tvTime.setText(model.answer_time2);
            holder.tvVoiceS.setText(model.time_long_miao + "s");
            holder.tvMoney.setText(model.shou_price);
            // A time_long_miao of "0" hides the voice row; any other value shows it with the
            // length as text, e.g. "15" becomes "15s".
            if ("0".equals(model.time_long_miao)) {
                holder.llVoice.setVisibility(View.GONE);
            } else {
                holder.llVoice.setVisibility(View.VISIBLE);
                holder.tvVoiceS.setText(model.time_long_miao + "s");
            }
            // is_see "1" hides the lock icon and is also what the voice tap handler checks before
            // playing; tvLianmai is hidden in both branches.
            if ("1".equals(model.is_see)) {
                holder.ivLock.setVisibility(View.GONE);
                holder.tvLianmai.setVisibility(View.GONE);
            } else {
                holder.ivLock.setVisibility(View.VISIBLE);
                holder.tvLianmai.setVisibility(View.GONE);
            }
            // Example: with type "1" and is_ping "0" the evaluate button shows and the evaluation
            // block is hidden; with is_ping "1" it is the reverse.
            if ("0".equals(type)) {
                holder.tvEva.setVisibility(View.GONE);
                if ("0".equals(model.is_ping)) {
                    holder.llEva.setVisibility(View.GONE);
                } else {
                    holder.llEva.setVisibility(View.VISIBLE);
                }
            } else {
                if ("0".equals(model.is_ping)) {
                    holder.tvEva.setVisibility(View.VISIBLE);
                    holder.llEva.setVisibility(View.GONE);
                } else {
                    holder.tvEva.setVisibility(View.GONE);
                    holder.llEva.setVisibility(View.VISIBLE);
                }
            }

            // Score and evaluation text are set even when the evaluation block is hidden.
            holder.tvScore.setText(model.star);
            holder.tvEvaContent.setText(model.experience_content);

            // type_class_f 1 to 4 picks the label (personal, tarot expert, dice expert, or both
            // experts); any other value leaves tvStyle as it was.
            if (model.member_details.type_class_f == 1) {
                holder.tvStyle.setText("个人");
            } else if (model.member_details.type_class_f == 2) {
                holder.tvStyle.setText("塔罗达人");
            } else {
                if (model.member_details.type_class_f == 3) {
                    holder.tvStyle.setText("骰子达人");
                } else if (model.member_details.type_class_f == 4) {
                    holder.tvStyle.setText("塔罗达人、骰子达人");
                }
            }
            // Listeners are made on every bind so each captures the current model and holder;
            // rebinding a recycled holder replaces the old ones.
            holder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the answerer's detail screen, keyed by member_id.
                    context.startActivity(new Intent(context, TraoDetailActivity.class)
                            .putExtra("id", model.member_id));
                }
            });
            //语音连麦
            holder.tvLianmai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks the server whether the current member may start a voice call with the
                    // answerer.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("memberId", BaseApp.getModel().getId());
                    map.put("other_id", model.member_id);
                    HttpUtils.IsVoice(new SubscriberRes<Object>(rootView) {
                        @Override
                        public void completeDialog() {
                            super.completeDialog();
                        }

                        @Override
                        public void onNext(BaseEntityRes<Object> value) {
                            super.onNext(value);
                            // Const.OK calls StartAudio02Activity.startYuYin with the answerer's
                            // memberId, nickname and the tvLianmai view; code 4564 shows the
                            // server's message and opens RechargeActivity; any other code shows a
                            // network-error toast.
                            if (value.code == Const.OK) {
                                StartAudio02Activity.startYuYin(activity, model.member_details.memberId, model.member_details.nickName, holder.tvLianmai);
                            } else if (value.code == 4564) {
                                ToolsUtils.toast(context, value.message);
                                context.startActivity(new Intent(context, RechargeActivity.class));
                            } else {
                                ToolsUtils.toast(context, "网络异常");
                            }
                        }

                        // Left empty, since every outcome is handled in onNext above.
                        @Override
                        public void onSuccess(Object net) {

                        }
                    }, HttpUtils.getMap(map));
                }
            });
            //申诉咨询
            holder.tvAppeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new appeal dialog is built on each tap, and the cancel area only dismisses
                    // it.
                    CustomDialog customDialog = new CustomDialog(context, R.style.customDialog, R.layout.ui_dialog_appeal);
                    customDialog.show();
                    EditText et = customDialog.findViewById(R.id.et_content);
                    RelativeLayout rl_cancle = customDialog.findViewById(R.id.rl_cancle);
                    TextView ok = customDialog.findViewById(R.id.ok);
                    rl_cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            customDialog.dismiss();
                        }
                    });
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A blank or whitespace-only reason keeps the dialog open with a
                            // prompt; only the check trims, so the text sent is the input as
                            // typed.
                            if (StringUtil.isEmpty(et.getText().toString().trim())) {
                                ToolsUtils.toast(context, "请填写原因");
                            } else {
                                customDialog.dismiss();

                                HashMap<String, Object> map = new HashMap<>();
                                // The appeal uses the adapter-wide OrderId, not the row's
                                // model.id.
                                map.put("orderId", OrderId);
                                map.put("memberId", BaseApp.getModel().getId());
                                map.put("content", et.getText().toString());
                                HttpUtils.AppealQuestion(new SubscriberRes<Object>(rootView) {
                                    @Override
                                    public void onSuccess(Object net) {
                                        ToolsUtils.toast(context, "提交申诉");
                                    }

                                    @Override
                                    public void completeDialog() {
                                        super.completeDialog();
                                    }
                                }, HttpUtils.getMap(map));
                            }
                        }
                    });

                }
            });
            //评价
            holder.tvEva.setOnClickListener(new View.OnClickListener() {
                // Score and chosen tag text for this row's rating dialog; they belong to this
                // listener instance, so each bind starts them empty.
                String mScore = "";
                String mEvaContent = "";

                @Override
                public void onClick(View v) {
                    HashMap<String, Object> map = new HashMap<>();
                    // The first request sends star as the string "3" to load the default tags,
                    // while the star buttons later send integers.
                    map.put("star", "3");
                    HttpUtils.EvaList(new SubscriberRes<ArrayList<AssessBean>>(v) {
                        @Override
                        public void onSuccess(ArrayList<AssessBean> net) {
                            // The dialog is built only after the tags arrive; net.get(0) requires
                            // the reply to hold at least one tag.
                            CustomDialog customDialog = new CustomDialog(context, R.style.customDialog, R.layout.ui_dialog_evaluate);
                            customDialog.show();
                            ImageView iv_one = customDialog.findViewById(R.id.iv_one);
                            ImageView iv_two = customDialog.findViewById(R.id.iv_two);
                            ImageView iv_three = customDialog.findViewById(R.id.iv_three);
                            ImageView iv_four = customDialog.findViewById(R.id.iv_four);
                            ImageView iv_five = customDialog.findViewById(R.id.iv_five);
                            TextView tv_score = customDialog.findViewById(R.id.tv_score);
                            RecyclerView recycle_view = customDialog.findViewById(R.id.recycle_view);
                            TextView tv_submit = customDialog.findViewById(R.id.tv_submit);
                            final AssessAdapter assessAdapter = new AssessAdapter(context);
                            assessAdapter.addDatas(net, 1);
                            // Flagging the first tag as selected matches the mEvaContent set just
                            // below.
                            assessAdapter.mData.get(0).isSelect = true;
                            recycle_view.setLayoutManager(new GridLayoutManager(context, 3));
                            recycle_view.setAdapter(assessAdapter);
                            // The defaults mirror the three-star request, so submitting at once
                            // sends star "3" with the first tag's text.
                            mScore = "3";
                            mEvaContent = net.get(0).content;
                            tv_score.setText("3.0");
                            iv_one.setImageResource(R.mipmap.pingjiazhong);
                            iv_two.setImageResource(R.mipmap.pingjiazhong);
                            iv_three.setImageResource(R.mipmap.pingjiazhong);
                            iv_four.setImageResource(R.mipmap.shoucang2);
                            iv_five.setImageResource(R.mipmap.shoucang2);
                            // Each star handler redraws all five icons to show the chosen level,
                            // then reloads the tags for that level and reselects the first one.
                            // mScore changes with mEvaContent when the reply arrives, so a submit
                            // always pairs a score with a tag of its own level.
                            iv_one.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    iv_one.setImageResource(R.mipmap.pingjiazhong);
                                    iv_two.setImageResource(R.mipmap.shoucang2);
                                    iv_three.setImageResource(R.mipmap.shoucang2);
                                    iv_four.setImageResource(R.mipmap.shoucang2);
                                    iv_five.setImageResource(R.mipmap.shoucang2);
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("star", 1);
                                    HttpUtils.EvaList(new SubscriberRes<ArrayList<AssessBean>>(v) {
                                        @Override
                                        public void onSuccess(ArrayList<AssessBean> net) {
                                            assessAdapter.addDatas(net, 1);
                                            assessAdapter.mData.get(0).isSelect = true;
                                            mScore = "1";
                                            mEvaContent = net.get(0).content;
                                            tv_score.setText("1.0");
                                        }

                                        @Override
                                        public void completeDialog() {
                                            super.completeDialog();
                                        }
                                    }, HttpUtils.getMap(map));

                                }
                            });
                            iv_two.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    iv_one.setImageResource(R.mipmap.pingjiazhong);
                                    iv_two.setImageResource(R.mipmap.pingjiazhong);
                                    iv_three.setImageResource(R.mipmap.shoucang2);
                                    iv_four.setImageResource(R.mipmap.shoucang2);
                                    iv_five.setImageResource(R.mipmap.shoucang2);
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("star", 2);
                                    HttpUtils.EvaList(new SubscriberRes<ArrayList<AssessBean>>(v) {
                                        @Override
                                        public void onSuccess(ArrayList<AssessBean> net) {
                                            assessAdapter.addDatas(net, 1);
                                            assessAdapter.mData.get(0).isSelect = true;
                                            mScore = "2";
                                            mEvaContent = net.get(0).content;
                                            tv_score.setText("2.0");
                                        }

                                        @Override
                                        public void completeDialog() {
                                            super.completeDialog();
                                        }
                                    }, HttpUtils.getMap(map));
                                }
                            });
                            iv_three.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    iv_one.setImageResource(R.mipmap.pingjiazhong);
                                    iv_two.setImageResource(R.mipmap.pingjiazhong);
                                    iv_three.setImageResource(R.mipmap.pingjiazhong);
                                    iv_four.setImageResource(R.mipmap.shoucang2);
                                    iv_five.setImageResource(R.mipmap.shoucang2);
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("star", 3);
                                    HttpUtils.EvaList(new SubscriberRes<ArrayList<AssessBean>>(v) {
                                        @Override
                                        public void onSuccess(ArrayList<AssessBean> net) {
                                            assessAdapter.addDatas(net, 1);
                                            assessAdapter.mData.get(0).isSelect = true;
                                            mScore = "3";
                                            mEvaContent = net.get(0).content;
                                            tv_score.setText("3.0");
                                        }

                                        @Override
                                        public void completeDialog() {
                                            super.completeDialog();
                                        }
                                    }, HttpUtils.getMap(map));
                                }
                            });
                            iv_four.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    iv_one.setImageResource(R.mipmap.pingjiazhong);
                                    iv_two.setImageResource(R.mipmap.pingjiazhong);
                                    iv_three.setImageResource(R.mipmap.pingjiazhong);
                                    iv_four.setImageResource(R.mipmap.pingjiazhong);
                                    iv_five.setImageResource(R.mipmap.shoucang2);
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("star", 4);
                                    HttpUtils.EvaList(new SubscriberRes<ArrayList<AssessBean>>(v) {
                                        @Override
                                        public void onSuccess(ArrayList<AssessBean> net) {
                                            assessAdapter.addDatas(net, 1);
                                            assessAdapter.mData.get(0).isSelect = true;
                                            mScore = "4";
                                            mEvaContent = net.get(0).content;
                                            tv_score.setText("4.0");
                                        }

                                        @Override
                                        public void completeDialog() {
                                            super.completeDialog();
                                        }
                                    }, HttpUtils.getMap(map));
                                }
                            });
                            iv_five.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    iv_one.setImageResource(R.mipmap.pingjiaxiao);
                                    iv_two.setImageResource(R.mipmap.pingjiaxiao);
                                    iv_three.setImageResource(R.mipmap.pingjiaxiao);
                                    iv_four.setImageResource(R.mipmap.pingjiaxiao);
                                    iv_five.setImageResource(R.mipmap.pingjiaxiao);
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("star", 5);
                                    HttpUtils.EvaList(new SubscriberRes<ArrayList<AssessBean>>(v) {
                                        @Override
                                        public void onSuccess(ArrayList<AssessBean> net) {
                                            assessAdapter.addDatas(net, 1);
                                            assessAdapter.mData.get(0).isSelect = true;
                                            mScore = "5";
                                            mEvaContent = net.get(0).content;
                                            tv_score.setText("5.0");
                                        }

                                        @Override
                                        public void completeDialog() {
                                            super.completeDialog();
                                        }
                                    }, HttpUtils.getMap(map));
                                }
                            });
                            // A tap on an unselected tag clears every flag and selects only that
                            // tag; a tap on an already selected tag leaves the flags alone, though
                            // the list still redraws.
                            assessAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View v, int position) {
                                    if (!assessAdapter.mData.get(position).isSelect) {
                                        for (int i = 0; i < assessAdapter.mData.size(); i++) {
                                            assessAdapter.mData.get(i).isSelect = false;
                                        }
                                        assessAdapter.mData.get(position).isSelect = true;
                                    }
                                    assessAdapter.notifyDataSetChanged();
                                    // The tapped tag's text becomes what submit sends, even when
                                    // that tag was already selected.
                                    mEvaContent = assessAdapter.mData.get(position).content;
                                }
                            });
                            tv_submit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Submitting dismisses first and sends the current mScore and
                                    // mEvaContent; orderId in the map is the row's model.id, while
                                    // OrderId goes to Evaluate as its own argument.
                                    customDialog.dismiss();
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("memberId", BaseApp.getModel().getId());
                                    map.put("star", mScore);
                                    map.put("orderId", model.id);
                                    map.put("experience_content", mEvaContent);
                                    diceDetailPresenter.Evaluate(rootView, map, OrderId);
                                }
                            });
                        }

                        @Override
                        public void completeDialog() {
                            super.completeDialog();
                        }
                    }, HttpUtils.getMap(map));

                }
            });

            holder.llVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only when is_see is "1" can the clip be played; a tap while it plays pauses
                    // it.
                    if ("1".equals(model.is_see)) {
                        // mIsPlay is shared by all rows, so while a clip plays, a tap on any
                        // playable row pauses the player instead of starting that row's clip.
                        if (!mIsPlay) {
                            // 开始播放录音
                            shijian = model.time_long_miao;
                            // Pointing tvVoiceS at this row before playUrl makes the Handler's
                            // countdown and resets land on this row's label.
                            tvVoiceS = holder.tvVoiceS;
                            mIsPlay = true;
                            audioPlayer.playUrl(Const.getbase(model.voice_url));
                            // time_long_miao must be whole seconds; a non-numeric value makes
                            // parseInt throw after playback has already been requested.
                            time = Integer.parseInt(model.time_long_miao);
                        } else {
                            // 暂停播放录音
                            mIsPlay = false;
                            shijian = model.time_long_miao;
                            // Pausing zeroes time and updates shijian but leaves the label text as
                            // it is here.
                            time = 0;
                            audioPlayer.pause();
                        }
                    } else {
                        ToolsUtils.toast(context, "只有提问者可听");
                    }
                }
            });
        }
    }
}
