/*
 * Shows a list of LianMaiBean records. For each item row it loads the member's head image as a
 * circle with Glide and picks a sex icon. It also writes the name, addtime, the duration text and
 * whether the record has been rated. Rows get no click handlers here, and the footer row is turned
 * off. With no header, positions index mData directly.
 */
package com.ixvafen.wuhuhui.adapter;

import android.content.Context;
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
import com.ixvafen.wuhuhui.beans.LianMaiBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.utils.StringUtil;

public class LianMaiAdapter extends BaseAdapter<LianMaiAdapter.VHolder, LianMaiBean> {

    public LianMaiAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public LianMaiAdapter.VHolder createVH(View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LianMaiAdapter.VHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            LianMaiBean model = mData.get(position);
            if (model == null) return;
            // Only the model is null-checked. model.member is read without a check, so every
            // record must carry a member.
            if (!StringUtil.isEmpty(model.member.image_head)) {
                // Const.getbase turns the stored image_head into the path Glide loads. zhanwietu
                // shows while the image loads and replaces it if the load fails.
                Glide.with(context).load(Const.getbase(model.member.image_head))
                        .apply(new RequestOptions()
                                .circleCrop()
                                .error(R.mipmap.zhanwietu)
                                .placeholder(R.mipmap.zhanwietu))
                        .into(holder.ivImg);
            } else {
                // With no head image, the same zhanwietu picture is loaded, still circle-cropped,
                // so both branches look alike.
                Glide.with(context).load(R.mipmap.zhanwietu).apply(new RequestOptions().circleCrop())
                        .into(holder.ivImg);
            }
            // Any other sex value, null included, gets the nv icon.
            if ("男".equals(model.member.sex)) {
                holder.tvSex.setImageResource(R.mipmap.nan);
            } else {
                holder.tvSex.setImageResource(R.mipmap.nv);
            }
            holder.tvName.setText(model.member.nickName);
            holder.tvTime.setText(model.addtime);
            // miao2 is appended after the fixed prefix as is, so a value of 65 shows "通话时长:65".
            holder.tvDuration.setText("通话时长:" + model.miao2);
            // Only "1" counts as rated. Null or anything else shows "未评价".
            if ("1".equals(model.is_ping)) {
                holder.tvEva.setText("已评价");
            } else {
                holder.tvEva.setText("未评价");
            }
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_lianmai;
    }

    /**
     * A package-private holder, bound through LianMaiAdapter$VHolder_ViewBinding by
     * ButterKnife.bind below.
     */
    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sex)
        ImageView tvSex;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_Duration)
        TextView tvDuration;
        @BindView(R.id.tv_eva)
        TextView tvEva;

        public VHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
