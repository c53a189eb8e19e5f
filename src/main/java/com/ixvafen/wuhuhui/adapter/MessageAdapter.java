/*
 * Lists MessageBean items as rows of title, content and create_time. Row taps go to the listener
 * kept by BaseAdapter, with the tapped view and the position the row was bound at. There is no
 * header, so positions index mData directly, and the footer row is switched off.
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
import com.ixvafen.wuhuhui.beans.MessageBean;

public class MessageAdapter extends BaseAdapter<MessageAdapter.VHolder, MessageBean> {
    public MessageAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public VHolder createVH(View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VHolder holder, final int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            MessageBean model = mData.get(position);
            // A null entry returns before a click handler is set, so the row keeps whatever the
            // recycled holder had.
            if (model == null) return;
            holder.tvTitle.setText(model.title);
            holder.tvContent.setText(model.content);
            holder.tvTime.setText(model.create_time);
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position captured at bind time. mOnItemClickListener is not
                    // checked for null here, so it must be set before any row is tapped.
                    mOnItemClickListener.onItemClick(view, position);
                }
            });
        }
    }

    @Override
    public int provideItemLayoutId() {
        // The row layout. It must contain tv_title, tv_content, tv_time and ll_item.
        return R.layout.ui_item_message;
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public VHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
