/*
 * Lists QuestionBean questions, each row showing a dice or tarot icon and label chosen from the
 * bean's type, plus price, title, create_time2 and an answer count. onBindViewHolder fills the
 * holder from mData at the bound position. Taps on the whole row (llItem) go to BaseAdapter's
 * mOnItemClickListener.
 */
package com.ixvafen.wuhuhui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.beans.QuestionBean;

/**
 * 占卜问题
 */

public class QuestionAdapter extends BaseAdapter<QuestionAdapter.VHolder, QuestionBean> {


    public QuestionAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public VHolder createVH(View view) {
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(VHolder holder, final int position) {
        // 1 = normal item row
        if (holder.getItemViewType() == TYPE_ITEM) {
            QuestionBean bean = mData.get(position);
            if (bean == null) return;
            // "1".equals is used so a null type does not throw; "1" picks icon_dice with 骰子问题, and
            // any other value, null included, picks icon_astrolotg with 塔罗问题.
            if ("1".equals(bean.type)){
                Glide.with(context).load(R.mipmap.icon_dice).apply(new RequestOptions()).into(holder.ivStyle);
                holder.tvStyle.setText("骰子问题");
            }else {
                Glide.with(context).load(R.mipmap.icon_astrolotg).apply(new RequestOptions()).into(holder.ivStyle);
                holder.tvStyle.setText("塔罗问题");
            }
            // Appending "" turns price into a String, so setText shows it as text; if price is an
            // int, passing it alone would call setText(int) and be read as a resource id.
            holder.tvPrice.setText(bean.price + "");
            holder.tvTitle.setText(bean.title);
            holder.tvTime.setText(bean.create_time2);
            // answer_count is followed by 人回答, so 3 shows as "3人回答".
            holder.tvNum.setText(bean.answer_count + "人回答");
            // Set on every bind, the listener reports the position this row is bound to now.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,position);
                }
            });

        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_question;
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_style)
        ImageView ivStyle; //塔罗,骰子图片
        @BindView(R.id.tv_style)
        TextView tvStyle; //塔罗,骰子字
        @BindView(R.id.tv_price)
        TextView tvPrice; //钱
        @BindView(R.id.tv_title)
        TextView tvTitle; //标题
        @BindView(R.id.tv_time)
        TextView tvTime; //时间
        @BindView(R.id.tv_num)
        TextView tvNum; //答案数量
        @BindView(R.id.ll_item)
        LinearLayout llItem; //整个

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
