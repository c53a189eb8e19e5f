/*
 * Fills the rows of a RecyclerView list from Index02Bean.TypeClassListBean items, on top of
 * BaseAdapter, which provides mData, context and the row types. For each item row it finds the
 * matching model. It writes the avatar, name, online state, sex icon, age, price per minute, intro
 * and category label. It then sets three click handlers: play or pause a voice sample, open a
 * one-to-one chat, or open a detail page. One AudioPlayer and one play flag live on the adapter
 * and are shared by every row.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shuyu.waveview.AudioPlayer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.activity.TraoDetailActivity;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.beans.Index02Bean;
import com.ixvafen.wuhuhui.chat.ChatActivity;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.utils.TextUtil;

public class Index02Adapter extends BaseAdapter<Index02Adapter.VHolder, Index02Bean.TypeClassListBean> {

    /**
     * Kept only to tell whether a header row sits above the items. It is null when the
     * one-argument constructor is used, and then a position maps straight to its mData index.
     */
    private View header;

    /**
     * Created lazily on the first bound item row (see onBindViewHolder) and reused after that.
     */
    AudioPlayer audioPlayer;

    public Index02Adapter(Context context, View header) {
        super(context, header);
        this.header = header;
        // Both constructors turn off BaseAdapter's footer row for this list.
        setShowFooter(false);
    }

    public Index02Adapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public VHolder createVH(View itemView) {
        return new VHolder(itemView);
    }

    /**
     * Play state of the shared player, flipped by every row's voice click. It is true after a
     * playUrl and false after a pause.
     */
    boolean IsPlay = false;

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        // Only TYPE_ITEM rows are filled; the header and any other row type are left as inflated.
        if (holder.getItemViewType() == TYPE_ITEM) {
            Index02Bean.TypeClassListBean model;
            // with a header, list positions are shifted by one
            if (header != null) {
                // Position 0 holds the header, so position 1 reads mData index 0 and position n
                // reads index n - 1.
                model = mData.get(position - 1);
            } else {
                model = mData.get(position);
            }
            // A null entry returns before anything is set, so the recycled row keeps the text and
            // listeners it showed before.
            if (model == null) return;
            TextUtil.getImagePath(context, model.image_head, holder.img_touxiang, 7);
            holder.tv_name.setText(model.nickName);
            // Only the string "1" counts as online. Null or any other value shows "离线" with the
            // bg10_cccccc_solid background.
            if ("1".equals(model.is_in)) {
                holder.tv_is_in_state.setText("在线");
                holder.tv_is_in_state.setBackgroundResource(R.drawable.bg10_1bbf80_solid);
            } else {
                holder.tv_is_in_state.setText("离线");
                holder.tv_is_in_state.setBackgroundResource(R.drawable.bg10_cccccc_solid);
            }
            // Any sex value other than "男", including null, gets the nv02 icon.
            if ("男".equals(model.sex)) {
                holder.img_sex.setImageResource(R.mipmap.nan02);
            } else {
                holder.img_sex.setImageResource(R.mipmap.nv02);
            }
            holder.tv_age.setText(model.age);
            // voice_price is joined to the per-minute unit text, so a price of 3 shows "3元/分钟".
            holder.tv_money.setText(model.voice_price + "元/分钟");
            holder.tv_jieshao.setText(model.content);
            // Codes 5, 6 and 7 get fixed labels. Code 8 and every other code, null included,
            // follow one rule: the label is empty when BaseApp.getModel().getId() is "55", and
            // "占卜咨询" otherwise. For example, code "9" with an id of "12" shows "占卜咨询".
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
            } else if ("55".equals(BaseApp.getModel().getId())) {
                holder.tv_leibie.setText("");
            } else {
                holder.tv_leibie.setText("占卜咨询");
            }
            // One player is made at the first bind and kept in the shared field, so every row's
            // click uses the same player.
            if (audioPlayer == null) {
                // The Handler given to the player does nothing beyond the default handling of its
                // messages.
                audioPlayer = new AudioPlayer(context,
                        new Handler() {
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                            }
                        });
            }
            // A final copy, so the three click listeners below can capture this row's model. Each
            // rebind sets new listeners with the new model.
            final Index02Bean.TypeClassListBean finalModel = model;
            // Rows without a voice_url hide the voice button. The listener below is set on it
            // either way.
            if (StringUtil.isEmpty(model.voice_url)) {
                holder.lin_yuyin.setVisibility(View.GONE);
            } else {
                holder.lin_yuyin.setVisibility(View.VISIBLE);
            }
            holder.lin_yuyin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles on the adapter-wide flag. If the last voice click started playback,
                    // this click pauses the shared player. Otherwise it plays this row's
                    // voice_url, resolved through TextUtil.getImagePath.
                    if (IsPlay == true) {
                        IsPlay = false;
                        audioPlayer.pause();
                    } else {
                        IsPlay = true;
                        audioPlayer.playUrl(TextUtil.getImagePath(finalModel.voice_url));
                    }
                }
            });

            holder.img_boda.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a one-to-one (C2C) conversation keyed by memberId. It carries the
                    // name, category code, price and head image into ChatActivity under the
                    // "chatInfo" extra.
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(TIMConversationType.C2C.value());
                    chatInfo.setId(finalModel.memberId);
                    chatInfo.setChatName(finalModel.nickName);
                    chatInfo.setUserType(finalModel.type_class_f);
                    // Concatenating with "" turns voice_price into a String for setPrice.
                    chatInfo.setPrice(finalModel.voice_price + "");
                    chatInfo.setUserImg(finalModel.image_head);
                    Intent intent = new Intent(context, ChatActivity.class);
                    intent.putExtra("chatInfo", chatInfo);
                    // NEW_TASK is added because the start goes through the adapter's Context,
                    // which need not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

            holder.lin_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail page gets memberId under the "id" key, the same key
                    // IndexTuiJianAdapter uses for its rows.
                    context.startActivity(new Intent(context, TraoDetailActivity.class).putExtra("id", finalModel.memberId));
                }
            });

        }
    }

    @Override
    public int provideItemLayoutId() {
        // The layout inflated for every item row. It must contain the ids that VHolder binds.
        return R.layout.item_home_index02;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class VHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_touxiang)
        ImageView img_touxiang;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.img_sex)
        ImageView img_sex;
        @BindView(R.id.tv_age)
        TextView tv_age;
        @BindView(R.id.tv_ziwojieshao)
        TextView tv_ziwojieshao;
        @BindView(R.id.tv_leibie)
        TextView tv_leibie;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_jieshao)
        TextView tv_jieshao;
        @BindView(R.id.img_boda)
        ImageView img_boda;
        @BindView(R.id.lin_item)
        LinearLayout lin_item;
        @BindView(R.id.lin_yuyin)
        LinearLayout lin_yuyin;
        @BindView(R.id.tv_is_in_state)
        TextView tv_is_in_state;

        public VHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through Index02Adapter$VHolder_ViewBinding.
            // A field whose id is absent stays null.
            ButterKnife.bind(this, itemView);
        }
    }
}
