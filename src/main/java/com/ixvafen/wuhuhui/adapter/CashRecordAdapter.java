/*
 * Lists cash records, one CashRecordBean per row, reading mData at the adapter position with no
 * offset. Only the time and amount views are written. The remark view and the row container keep
 * whatever the layout defines.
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
import com.ixvafen.wuhuhui.beans.CashRecordBean;

public class CashRecordAdapter extends BaseAdapter<CashRecordAdapter.VHolder, CashRecordBean> {
    public CashRecordAdapter(Context context) {
        super(context);
        this.setShowFooter(false);
    }

    @Override
    public void onBindViewHolder(CashRecordAdapter.VHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                CashRecordBean data = mData.get(position);
                // A null record returns early and leaves the row's views untouched.
                if (data == null) {
                    return;
                }
                holder.tvTime.setText(data.create_time);
                // The amount is always shown with a leading minus, so an amount of "50" displays
                // as "-50".
                holder.tvMoney.setText("-" + data.amount);
                break;
        }
    }

    @Override
    public CashRecordAdapter.VHolder createVH(View view) {
        return new CashRecordAdapter.VHolder(view);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_cash_record;
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_remake)
        TextView tvRemake;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
