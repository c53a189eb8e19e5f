/*
 * Lists PriceBean options as tappable cards showing price and remark, with each card's background
 * chosen by the bean's isSelect flag. Taps are forwarded with the row position to the
 * mOnItemClickListener held by BaseAdapter. The shown code never changes isSelect itself, so a new
 * highlight appears only after the beans are changed and the rows are bound again.
 */
package com.ixvafen.wuhuhui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.beans.PriceBean;

/**
 * 价格
 */

public class PriceAdapter extends BaseAdapter<PriceAdapter.VHolder, PriceBean> {

    public PriceAdapter(Context context) {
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
            PriceBean bean = mData.get(position);
            if (bean == null) return;
            // isSelect true uses radius_solid_price_two and false uses radius_solid_price_one;
            // both branches set a background, so a recycled card never keeps the previous item's
            // look.
            if (bean.isSelect){
                holder.llItem.setBackground(context.getResources().getDrawable(R.drawable.radius_solid_price_two));
            }else {
                holder.llItem.setBackground(context.getResources().getDrawable(R.drawable.radius_solid_price_one));
            }
            holder.tvMoney.setText(bean.price);
            holder.tvRemake.setText(bean.remark);
            // A new listener replaces the old one on every bind and captures this bind's position;
            // the clicked llItem view is what gets passed on.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            });
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_price;
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_money)
        TextView tvMoney; //钱
        @BindView(R.id.tv_remake)
        TextView tvRemake; //描述
        @BindView(R.id.ll_item)
        LinearLayout llItem; //整个

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
