/*
 * Lists RechargeRecordBean recharge entries, each row showing remark, time_earn and a money line
 * made of type_change followed by yuan_price. createVH and provideItemLayoutId give BaseAdapter
 * the holder and the ui_item_recharge_record layout. onBindViewHolder fills the holder from mData
 * at the bound position.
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
import com.ixvafen.wuhuhui.beans.RechargeRecordBean;

/**
 * 充值记录
 */

public class RechargeRecordAdapter extends BaseAdapter<RechargeRecordAdapter.VHolder, RechargeRecordBean> {

    public RechargeRecordAdapter(Context context) {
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
            RechargeRecordBean bean = mData.get(position);
            // A null bean returns early, so a recycled row keeps the texts of the item it showed
            // before.
            if (bean == null) return;
            holder.tvRemake.setText(bean.remark);
            holder.tvTime.setText(bean.time_earn);
            // type_change sits directly before yuan_price with no space, so "+" and "30" show as
            // "+30".
            holder.tvMoney.setText(bean.type_change + bean.yuan_price);
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_recharge_record;
    }

    class VHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_remake)
        TextView tvRemake; //描述
        @BindView(R.id.tv_time)
        TextView tvTime;//时间
        @BindView(R.id.tv_money)
        TextView tvMoney; //钱
        @BindView(R.id.ll_item)
        LinearLayout llItem; //整个

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
