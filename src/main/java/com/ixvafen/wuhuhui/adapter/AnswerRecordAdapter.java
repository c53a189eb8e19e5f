/*
 * Shows answered questions in a RecyclerView, one QuestionBean per row, under a header view given
 * at construction. BaseAdapter builds rows from provideItemLayoutId and createVH, and
 * onBindViewHolder fills them from mData. Each row takes its icon and label from the question
 * type. The experience change is colored by its sign.
 */
package com.ixvafen.wuhuhui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.beans.QuestionBean;

public class AnswerRecordAdapter extends BaseAdapter<AnswerRecordAdapter.VHolder, QuestionBean> {
    public AnswerRecordAdapter(Context context, View header) {
        super(context, header);
        this.setShowFooter(false);
    }

    @Override
    public void onBindViewHolder(AnswerRecordAdapter.VHolder holder, int position) {
        // Only TYPE_ITEM rows are filled; any other view type, such as the header, is left as
        // created.
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                // The header sits before the data, so the index is shifted by one: adapter
                // position 3 reads mData.get(2).
                QuestionBean data = mData.get(position - 1);
                // A null entry returns without touching the views.
                if (data == null) return;
                // Type "1" gets the dice icon and the dice-question label. Any other value,
                // including null, gets the tarot icon and label.
                if ("1".equals(data.type)) {
                    Glide.with(context).load(R.mipmap.icon_dice).apply(new RequestOptions()).into(holder.ivStyle);
                    holder.tvStyle.setText("骰子问题");
                } else {
                    Glide.with(context).load(R.mipmap.icon_astrolotg).apply(new RequestOptions()).into(holder.ivStyle);
                    holder.tvStyle.setText("塔罗问题");
                }
                holder.tvPrice.setText(data.price);
                holder.tvTitle.setText(data.title);
                holder.tvTime.setText(data.create_time2 + "解答");
                holder.tvStar.setText("获得星级: " + data.star);
                // A positive value gets a plus sign and grey text. Zero and negatives are shown as
                // they are, in a reddish color. For example, 5 shows "+5", 0 shows "0" and -3
                // shows "-3".
                if (data.experience_value > 0) {
                    holder.tvExperience.setText("+" + data.experience_value);
                    holder.tvExperience.setTextColor(Color.parseColor("#939393"));
                } else {
                    holder.tvExperience.setText("" + data.experience_value);
                    holder.tvExperience.setTextColor(Color.parseColor("#ED9E93"));
                }
                break;
        }
    }


    @Override
    public VHolder createVH(View view) {
        return new VHolder(view);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_answer_record;
    }

    /**
     * Holds one row's views; ButterKnife binds them by id when the holder is constructed.
     */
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
        @BindView(R.id.tv_star)
        TextView tvStar;
        @BindView(R.id.tv_experience)
        TextView tvExperience;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
