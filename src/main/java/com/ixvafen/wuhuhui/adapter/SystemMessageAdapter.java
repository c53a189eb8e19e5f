/*
 * Shows MessageBean system messages in a RecyclerView, one row each with title, content and
 * creation time. Taps on the whole row are reported through the BaseAdapter item click listener.
 * BaseAdapter gets the row layout from provideItemLayoutId and the holder from createVH, and
 * onBindViewHolder fills only TYPE_ITEM holders.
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

public class SystemMessageAdapter extends BaseAdapter<SystemMessageAdapter.VHolder, MessageBean> {

    public SystemMessageAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_system_message;
    }

    @Override
    public VHolder createVH(View v) {
        return new VHolder(v);
    }

    @Override
    public void onBindViewHolder(final VHolder h, final int position) {
        if (h.getItemViewType() == TYPE_ITEM) {
            MessageBean model = mData.get(position);
            if (model == null) return;
            // Texts are set straight from the bean; a null field shows as an empty text view.
            h.tvTitle.setText(model.title);
            h.tvContent.setText(model.content);
            h.tvTime.setText(model.create_time);
            // The click target is the row container llItem, and the final position captured at
            // bind time is what the listener receives.
            h.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
