/*
 * Shows a list of members on the home screen, one row per HomeErJiBean in the base adapter's
 * mData. Each bind fills the row's avatar, name, online badge, sex icon, age, per-minute price,
 * description and category label. It also attaches three tap handlers: the voice strip toggles a
 * clip on one adapter-wide player, the call icon opens a one-to-one chat, and the row opens a
 * detail page. IsPlay and audioPlayer are adapter fields, so taps on any row act on the same
 * player and flag.
 */
package com.ixvafen.wuhuhui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.waveview.AudioPlayer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.activity.TraoDetailActivity;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.beans.HomeErJiBean;
import com.ixvafen.wuhuhui.chat.ChatActivity;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.utils.TextUtil;

public class HomeErJiAdapter extends BaseAdapter<HomeErJiAdapter.VHolder, HomeErJiBean> {
    /**
     * Becomes true after a tap starts a clip and false after a tap pauses it. The next tap on any
     * voice strip does the opposite action.
     */
    boolean IsPlay = false;
    /**
     * Created at the first bind and shared by every row, so a tap reaches the player that is
     * playing.
     */
    AudioPlayer audioPlayer;
    public HomeErJiAdapter(Context mContext) {
        super(mContext);
        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_home_index02;
    }

    @Override
    public HomeErJiAdapter.VHolder createVH(View itemView) {
        return new HomeErJiAdapter.VHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, int position) {
        // Only TYPE_ITEM rows are filled. A holder of any other view type from the base adapter is
        // left as it was created.
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                HomeErJiBean model = mData.get(position);
                // A null entry returns early, so the recycled row keeps whatever its previous bind
                // put in its views.
                if (model == null) return;
                // 头像
                if (!StringUtil.isEmpty(model.image_head)) {
                    // Avatar paths pass through Const.getbase before loading. The same placeholder
                    // shows while loading and after a failed load.
                    Glide.with(context).load(Const.getbase(model.image_head))
                            .apply(new RequestOptions().circleCrop()
                                    .placeholder(R.mipmap.zhanwietu)
                                    .error(R.mipmap.zhanwietu))
                            .into(holder.img_touxiang);

                } else {
                    // When StringUtil.isEmpty reports no avatar path, the placeholder image itself
                    // is loaded through Glide with the same circle crop.
                    Glide.with(context).load(R.mipmap.zhanwietu).apply(new RequestOptions()
                            .circleCrop()).into(holder.img_touxiang);
                }
                holder.tv_name.setText(model.nickName);
                // Only the exact string "1" counts as online. null and every other value get the
                // offline text and background.
                if ("1".equals(model.is_in)) {
                    holder.tv_is_in_state.setText("在线");
                    holder.tv_is_in_state.setBackgroundResource(R.drawable.bg10_1bbf80_solid);
                } else {
                    holder.tv_is_in_state.setText("离线");
                    holder.tv_is_in_state.setBackgroundResource(R.drawable.bg10_cccccc_solid);
                }
                // Any sex value other than exactly 男, including null, gets the second icon.
                if ("男".equals(model.sex)) {
                    holder.img_sex.setImageResource(R.mipmap.nan02);
                } else {
                    holder.img_sex.setImageResource(R.mipmap.nv02);
                }
                holder.tv_age.setText(model.age);
                // Example: a voice_price of 2 shows as 2元/分钟.
                holder.tv_money.setText(model.voice_price + "元/分钟");
                holder.tv_jieshao.setText(model.content);

                // Codes "5", "6" and "7" get fixed labels. Code "8" and every other value,
                // including null, follow one rule: the label is blank when the current user's id
                // from BaseApp.getModel() is "55", and 占卜咨询 otherwise.
                if ("5".equals(model.type_class_f)) {
                    holder.tv_leibie.setText("中医咨询");
                } else if ("6".equals(model.type_class_f)) {
                    holder.tv_leibie.setText("心理咨询");
                } else if ("7".equals(model.type_class_f)) {
                    holder.tv_leibie.setText("法律咨询");
                } else if ("8".equals(model.type_class_f)) {
                    if ("55".equals(BaseApp.getModel().getId())) {
                        holder.tv_leibie.setText("");
                    } else {
                        holder.tv_leibie.setText("占卜咨询");
                    }
                } else {
                    if ("55".equals(BaseApp.getModel().getId())) {
                        holder.tv_leibie.setText("");
                    } else {
                        holder.tv_leibie.setText("占卜咨询");
                    }
                }
                // Made at the first bind and kept; the handler ignores every message, so playback
                // runs without feedback to the row.
                if (audioPlayer == null) {
                    audioPlayer = new AudioPlayer(context, new Handler() {
                        @Override
                        public void handleMessage(@NonNull Message msg) {
                            super.handleMessage(msg);
                        }
                    });
                }
                // Visibility is set in both branches because a recycled row keeps the visibility
                // from its previous bind.
                if (StringUtil.isEmpty(model.voice_url)) {
                    holder.lin_yuyin.setVisibility(View.GONE);
                } else {
                    holder.lin_yuyin.setVisibility(View.VISIBLE);
                }
                holder.lin_yuyin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: the first tap sets IsPlay to true and plays the clip at
                        // TextUtil.getImagePath(voice_url). The next tap sets it to false and
                        // pauses the player.
                        if (IsPlay) {
                            IsPlay = false;
                            audioPlayer.pause();
                        } else {
                            IsPlay = true;
                            audioPlayer.playUrl(TextUtil.getImagePath(model.voice_url));
                        }
                    }
                });
                // Builds a one-to-one ChatInfo from this bind's model and passes it to
                // ChatActivity under the "chatInfo" extra.
                holder.img_boda.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //打开聊天窗口
                        ChatInfo chatInfo = new ChatInfo();
                        chatInfo.setType(TIMConversationType.C2C.value()); //设置会话类型
                        chatInfo.setId(model.memberId); //设置会话 ID
                        chatInfo.setChatName(model.nickName);
                        chatInfo.setUserType(model.type_class_f);//用户类型
                        chatInfo.setPrice(model.voice_price + "");//单价
                        chatInfo.setUserImg(model.image_head);
                        Intent intent = new Intent(context, ChatActivity.class);
                        intent.putExtra("chatInfo", chatInfo);
                        // This flag lets startActivity work when context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
                // Opens TraoDetailActivity with memberId under the "id" extra. This intent adds no
                // new-task flag, so context must be an Activity here.
                holder.lin_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, TraoDetailActivity.class).putExtra("id", model.memberId));
                    }
                });
                break;
        }
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the fields by layout id once, when the holder
     * is created, and RecyclerView then reuses the holder for other positions.
     */
    public class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_touxiang)
        ImageView img_touxiang;//头像
        @BindView(R.id.tv_name)
        TextView tv_name;//昵称
        @BindView(R.id.img_sex)
        ImageView img_sex;//性别
        @BindView(R.id.tv_age)
        TextView tv_age;//年龄
        @BindView(R.id.tv_ziwojieshao)
        TextView tv_ziwojieshao;//自我介绍
        @BindView(R.id.tv_leibie)
        TextView tv_leibie;//类别
        @BindView(R.id.tv_money)
        TextView tv_money;//金额
        @BindView(R.id.tv_jieshao)
        TextView tv_jieshao;//介绍
        @BindView(R.id.img_boda)
        ImageView img_boda;//拨打
        @BindView(R.id.lin_item)
        LinearLayout lin_item;//列表item
        @BindView(R.id.lin_yuyin)
        LinearLayout lin_yuyin;//语音
        @BindView(R.id.tv_is_in_state)
        TextView tv_is_in_state;//是否在离线
        public VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
