/*
 * Shows ForecastBean entries as label-and-text rows in a RecyclerView using the ui_item_explain
 * layout. For item rows only, onBindViewHolder writes the entry name followed by a colon as the
 * title and puts the content below it. No click handling is attached.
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
import com.ixvafen.wuhuhui.beans.ForecastBean;

public class TraoContentAdapter extends BaseAdapter<TraoContentAdapter.VHolder, ForecastBean> {

    public TraoContentAdapter(Context context) {
            super(context);
            setShowFooter(false);
        }

        @Override
        public int provideItemLayoutId() {
            return R.layout.ui_item_explain;
        }

        @Override
        public VHolder createVH(View v) {
            return new VHolder(v);
    }

        @Override
        public void onBindViewHolder(VHolder h, int position) {
            if (h.getItemViewType() == TYPE_ITEM) {
                ForecastBean model = mData.get(position);
                if (model == null) return;
        // The colon is appended here, so a name "X" shows as "X:", and by string concatenation a
        // null name shows as "null:".
        h.tvTitle.setText(model.name+":");
        h.tvContent.setText(model.content);
    }
}


 class VHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_title)
     TextView tvTitle;
            @BindView(R.id.tv_content)
     TextView tvContent;

            /**
             * ButterKnife.bind fills tvTitle and tvContent through
             * TraoContentAdapter$VHolder_ViewBinding.
             */
            public VHolder(View itemView) {
                super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
        }
