/*
 * Shows a list of question rows, each drawn from one QuestionBean. The base adapter inflates the
 * layout named by provideItemLayoutId, and createVH wraps that view in a VHolder whose fields
 * ButterKnife fills. onBindViewHolder then copies the bean's fields into those views. Row clicks
 * go to the listener held by the base adapter, together with the row's data index.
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
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.beans.QuestionBean;

public class WenDaAdapter extends BaseAdapter<WenDaAdapter.VHolder, QuestionBean> {


    public WenDaAdapter(Context context, View rvMain) {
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
        // Only rows of the item type are filled; any other view type is left as the base adapter
        // made it.
        if (holder.getItemViewType() == TYPE_ITEM) {
            // The data index is the adapter position minus one, so position 1 shows mData.get(0);
            // a null entry leaves the row showing whatever it showed before.
            QuestionBean bean = mData.get(position - 1);
            if (bean == null) {
                return;
            }
            // Only a type of exactly "1" gets the dice icon and its label; any other value, null
            // included, gets the other icon and label.
            if ("1".equals(bean.type)) {
                Glide.with(context).load(R.mipmap.icon_dice).apply(new RequestOptions()).into(holder.ivStyle);
                holder.tvStyle.setText("骰子问题");
            } else {
                Glide.with(context).load(R.mipmap.icon_astrolotg).apply(new RequestOptions()).into(holder.ivStyle);
                holder.tvStyle.setText("塔罗问题");
            }
            holder.tvPrice.setText(bean.price);
            holder.tvTitle.setText(bean.title);
            holder.tvTime.setText(bean.create_time2);
            // An answer_count of 3 shows as "3人回答".
            holder.tvNum.setText(bean.answer_count + "人回答");
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position captured here is the one from this bind, and minus one it is
                    // the same mData index read above.
                    mOnItemClickListener.onItemClick(view, position - 1);
                }
            });
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_wenda;
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_style)
        ImageView ivStyle;
        @BindView(R.id.tv_style)
        TextView tvStyle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public VHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
