/*
 * Renders a list of AssessBean options as tappable text chips. Each chip's colors and background
 * come from the bean's isSelect flag. A tap is passed, with the row's position, to the item click
 * listener held by BaseAdapter. The adapter never changes isSelect itself, so a new selection
 * shows only after the data changes and the rows are bound again.
 */
package com.ixvafen.wuhuhui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.beans.AssessBean;

public class AssessAdapter extends BaseAdapter<AssessAdapter.VHolder, AssessBean> {
    public AssessAdapter(Context context) {
        super(context);
        this.setShowFooter(false);
    }

    @Override
    public void onBindViewHolder(AssessAdapter.VHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                AssessBean data = mData.get(position);
                if (data == null) {
                    return;
                }
                // Selected options get white text on one rounded background. Unselected options
                // get grey text on another.
                if (data.isSelect) {
                    holder.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.tvTitle.setBackground(context.getResources().getDrawable(R.drawable.radius_solid_select_two02));
                } else {
                    holder.tvTitle.setTextColor(Color.parseColor("#AFAFAF"));
                    holder.tvTitle.setBackground(context.getResources().getDrawable(R.drawable.radius_solid_select));
                }
                holder.tvTitle.setText(data.content);
                // Each bind sets a new listener that captures the position as it was at bind time.
                // mOnItemClickListener is called without a null check, so one must be set before
                // any chip is tapped.
                holder.tvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                });
                break;
        }
    }

    @Override
    public AssessAdapter.VHolder createVH(View view) {
        return new AssessAdapter.VHolder(view);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_assess;
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
