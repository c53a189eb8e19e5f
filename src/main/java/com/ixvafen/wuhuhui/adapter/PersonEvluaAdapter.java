/*
 * Shows a list of EvaluateBean entries in a RecyclerView with one line of text per entry, on top
 * of BaseAdapter. createVH and provideItemLayoutId give BaseAdapter the holder and the row layout
 * id, and onBindViewHolder fills that holder's tvTitle from mData at the bound position.
 */
package com.ixvafen.wuhuhui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.beans.EvaluateBean;

/**
 * 个人评测
 */

public class PersonEvluaAdapter extends BaseAdapter<PersonEvluaAdapter.VHolder, EvaluateBean> {

    public PersonEvluaAdapter(Context context) {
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
            // position indexes mData directly; a null entry returns before setText, so the row
            // keeps whatever text it last showed.
            EvaluateBean bean = mData.get(position);
            if (bean == null) return;
            // content and count_p are joined by one space, so "Calm" and 4 give "Calm 4".
            holder.tvTitle.setText(bean.content + " " + bean.count_p);
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_person_evaluate;
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle; //标题

        public VHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds PersonEvluaAdapter$VHolder_ViewBinding from this holder's
            // class name and fills tvTitle through it.
            ButterKnife.bind(this, itemView);
        }
    }
}
