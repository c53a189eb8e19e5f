/*
 * Shows a list of user rows, one UserBean each, with avatar, name, sex icon, age, per-minute
 * price, an optional self-introduction length and a content line. The base adapter inflates
 * provideItemLayoutId's layout, and createVH wraps it in a VHolder that ButterKnife fills.
 * onBindViewHolder copies the bean into the holder's views. One circle-crop option set, kept in a
 * field, is used for every avatar load. Row clicks go to the base adapter's listener with the
 * row's data index.
 */
package com.ixvafen.wuhuhui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.utils.StringUtil;

public class ZiXunAdapter extends BaseAdapter<ZiXunAdapter.VHolder, UserBean> {
    /**
     * Both avatar branches below apply these options, so every avatar is cropped to a circle.
     */
    RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());


    public ZiXunAdapter(Context context, View rvMain) {
        super(context, rvMain);
        this.setShowFooter(false);
    }

    @Override
    public VHolder createVH(View view) {
        VHolder holder = new VHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            // Position minus one gives the data index, so position 1 reads mData.get(0); non-item
            // rows and null beans are skipped with no changes.
            UserBean bean = mData.get(position - 1);
            if (bean == null) {
                return;
            }
            // A non-empty image_head is turned into a load address by Const.getbase, and zhanwietu
            // shows while it loads or if it fails; an empty one loads zhanwietu directly.
            if (!StringUtil.isEmpty(bean.image_head)) {
                Glide.with(context).load(Const.getbase(bean.image_head)).apply(requestOptions.placeholder(R.mipmap.zhanwietu).error(R.mipmap.zhanwietu)).into(holder.ivUserImg);
            } else {
                Glide.with(context).load(R.mipmap.zhanwietu).apply(requestOptions).into(holder.ivUserImg);
            }
            holder.tvName.setText(bean.nickName);
            // When sex is empty the icon is cleared, so a recycled row drops the icon of its
            // previous user.
            if (!StringUtil.isEmpty(bean.sex)) {
                // Only the exact value "男" picks the nan icon; any other non-empty value picks nv.
                if ("男".equals(bean.sex)) {
                    holder.ivSex.setImageResource(R.mipmap.nan);
                } else {
                    holder.ivSex.setImageResource(R.mipmap.nv);
                }
            } else {
                holder.ivSex.setImageDrawable(null);
            }
            // The empty-string concatenation hands setText a String, so the age is always shown as
            // text.
            holder.tvAge.setText(bean.age + "");
            holder.tvPrice.setText(bean.voice_price + "元/分钟");
            // With miao_video_long "15" the block is shown reading "自我介绍 15s"; an empty value
            // hides it and leaves tvVoiceTime untouched.
            if (StringUtil.isEmpty(bean.miao_video_long)) {
                holder.ll_jieshao.setVisibility(View.GONE);
            } else {
                holder.ll_jieshao.setVisibility(View.VISIBLE);
                holder.tvVoiceTime.setText("自我介绍 " + bean.miao_video_long + "s");
            }
            holder.tvContent.setText(bean.voice_content);
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position captured is the one from this bind, and minus one it matches
                    // the mData index used above.
                    mOnItemClickListener.onItemClick(view, position - 1);
                }
            });
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_fever;
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_jieshao)
        LinearLayout ll_jieshao;
        @BindView(R.id.iv_UserImg)
        ImageView ivUserImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_voice_time)
        TextView tvVoiceTime;
        @BindView(R.id.tv_sign)
        TextView tvSign;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_Voice)
        LinearLayout llVoice;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public VHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
