/*
 * Lists UserBean entries in ui_item_fever rows, showing avatar, name, sex icon, age, per-minute
 * price and voice_content. A tap on the whole row goes to the item click listener. The
 * two-argument constructor takes an optional header view, hands it to BaseAdapter and also keeps
 * it here so binding can offset the data index. createVH wraps each row view in a VHolder bound by
 * ButterKnife, and onBindViewHolder fills it.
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
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.utils.StringUtil;

public class FeverAdapter extends BaseAdapter<FeverAdapter.VHolder, UserBean> {

    /**
     * A single circle-crop option set, shared by the avatar load of every row.
     */
    RequestOptions requestOptions = RequestOptions.circleCropTransform();
    /**
     * Null when the one-argument constructor was used. onBindViewHolder tests it to decide whether
     * to shift the index.
     */
    private View header;

    public FeverAdapter(Context context) {
        super(context);
        this.setShowFooter(false);
    }

    public FeverAdapter(Context context, View header) {
        super(context, header);
        this.header=header;
        this.setShowFooter(false);
    }

    @Override
    public VHolder createVH(View view) {
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(VHolder holder, final int position) {

        if (holder.getItemViewType() == TYPE_ITEM){

            UserBean bean;
            // with a header the data list is shifted by one row
            if (header != null){
                // For example, with a header at position 0, the item at adapter position 3 reads
                // mData.get(2).
                bean = mData.get(position -1);
            }else{
                bean = mData.get(position);
            }
            if (bean == null){
                return;
            }
            // Remote avatars fall back to the placeholder both while loading and on error. Rows
            // without image_head load the placeholder directly, with the shared crop.
            if (!StringUtil.isEmpty(bean.image_head)) {
                Glide.with(context).load(Const.getbase(bean.image_head))
                        .apply(requestOptions.placeholder(R.mipmap.zhanwietu).error(R.mipmap.zhanwietu))
                        .into(holder.ivUserImg);
            } else {
                Glide.with(context).load(R.mipmap.zhanwietu)
                        .apply(requestOptions)
                        .into(holder.ivUserImg);
            }
            holder.tvName.setText(bean.nickName);
            // "男" picks nan and any other nonempty value picks nv. An empty sex clears the
            // drawable, so a recycled row shows no icon left over from its previous user.
            if (!StringUtil.isEmpty(bean.sex)) {

                if ("男".equals(bean.sex)) {
                    holder.ivSex.setImageResource(R.mipmap.nan);
                } else {
                    holder.ivSex.setImageResource(R.mipmap.nv);
                }
            } else {
                holder.ivSex.setImageDrawable(null);
            }
            // Appending "" turns the age into its string form; for example, 23 becomes "23".
            holder.tvAge.setText(bean.age+"");
            // A voice_price of 2 displays as "2元/分钟".
            holder.tvPrice.setText(bean.voice_price+"元/分钟");
            holder.tvContent.setText(bean.voice_content);
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // position is the raw adapter position, which counts the header, not the mData
                    // index.
                    mOnItemClickListener.onItemClick(v, position);
                }
            });

        }

    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_fever;
    }

    class VHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_UserImg)
        ImageView ivUserImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_voice_time)
        TextView tvVoiceTime;
        @BindView(R.id.tv_sign)
        TextView tvSign;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_Voice)
        LinearLayout llVoice;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
