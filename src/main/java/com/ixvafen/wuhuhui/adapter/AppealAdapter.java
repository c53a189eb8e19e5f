/*
 * Lists appeal records as RecyclerView rows, one AppealBean each, and is constructed with only a
 * context. onBindViewHolder reads mData at the adapter position. It sets the question-type icon
 * first, then a status label with matching colors and the star and experience text. Last come the
 * title and the answer time. BaseAdapter supplies the row layout through provideItemLayoutId and
 * builds holders through createVH.
 */
package com.ixvafen.wuhuhui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.beans.AppealBean;

public class AppealAdapter extends BaseAdapter<AppealAdapter.VHolder, AppealBean> {
    public AppealAdapter(Context context) {
        super(context);
        this.setShowFooter(false);
    }

    @Override
    public void onBindViewHolder(AppealAdapter.VHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                // No header offset is applied here: the position indexes mData directly, so
                // position 0 reads mData.get(0).
                AppealBean data = mData.get(position);
                if (data == null) return;
                // Type "1" gets the dice icon and label. Any other value, including null, gets the
                // tarot ones.
                if ("1".equals(data.type)) {
                    Glide.with(context).load(R.mipmap.icon_dice).apply(new RequestOptions()).into(holder.ivStyle);
                    holder.tvStyle.setText("骰子问题");
                } else {
                    Glide.with(context).load(R.mipmap.icon_astrolotg).apply(new RequestOptions()).into(holder.ivStyle);
                    holder.tvStyle.setText("塔罗问题");
                }

                // Status "0" is pending review, "1" is approved and "2" is rejected. Pending
                // labels the stars as earned stars, while the other two label them as appeal
                // stars. Any other status, including null, leaves the status, star and experience
                // views as they were last set.
                if ("0".equals(data.status)) {
                    holder.tvStatus.setText("待审核");
                    holder.tvStatus.setTextColor(Color.parseColor("#D5887E"));

                    holder.tvStar.setText("获得星级:" + data.star);
                    holder.tvExperience.setText("经验:" + data.experience_value);
                    holder.tvExperience.setTextColor(Color.parseColor("#D5887E"));
                } else if ("1".equals(data.status)) {
                    holder.tvStatus.setText("通过");
                    holder.tvStatus.setTextColor(Color.parseColor("#000000"));
                    holder.tvStar.setText("申诉星级:" + data.star);
                    holder.tvExperience.setText("经验:" + data.experience_value);
                    holder.tvExperience.setTextColor(Color.parseColor("#707070"));
                } else if ("2".equals(data.status)) {
                    holder.tvStatus.setText("驳回");
                    holder.tvStatus.setTextColor(Color.parseColor("#D5887E"));
                    holder.tvStar.setText("申诉星级:" + data.star);
                    holder.tvExperience.setText("经验:" + data.experience_value);
                    holder.tvExperience.setTextColor(Color.parseColor("#D5887E"));
                }


                // Title and time are set for every item whatever its status. The time shows
                // answer_time2 followed by the word for answered.
                holder.tvTitle.setText(data.title);
                holder.tvTime.setText(data.answer_time2 + "解答");
        }
    }

    @Override
    public AppealAdapter.VHolder createVH(View view) {
        return new AppealAdapter.VHolder(view);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_appeal;
    }

    /**
     * Views of one appeal row, bound by ButterKnife from the row layout when the holder is built.
     */
    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_style)
        ImageView ivStyle;
        @BindView(R.id.tv_style)
        TextView tvStyle;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_star)
        TextView tvStar;
        @BindView(R.id.tv_experience)
        TextView tvExperience;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
