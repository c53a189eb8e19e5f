/*
 * Fills rows of FensiBean entries from ui_item_fensi with an avatar, sex icon, name and
 * constellation. Taps on the chat view go to the adapter's item click listener with the row
 * position. createVH wraps each row view in a VHolder whose constructor binds the views, and
 * onBindViewHolder reads mData at the given position. The footer is switched off at construction.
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
import com.ixvafen.wuhuhui.beans.FensiBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.utils.StringUtil;

public class FensiAdapter extends BaseAdapter<FensiAdapter.VHolder, FensiBean> {

    public FensiAdapter(Context context) {
        super(context);
        this.setShowFooter(false);
    }

    @Override
    public VHolder createVH(View view) {
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(VHolder holder, final int position) {

        // Non-item view types are skipped, and a null bean returns before any view is touched.
        if (holder.getItemViewType() == TYPE_ITEM){

            FensiBean bean = mData.get(position);
            if (bean == null){
                return;
            }
            // With an image_head, the address comes from Const.getbase, and the circle placeholder
            // shows both while loading and on failure. Without one, the placeholder is loaded
            // directly.
            if (!StringUtil.isEmpty(bean.image_head)) {
                Glide.with(context).load(Const.getbase(bean.image_head))
                        .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.zhanwietu).error(R.mipmap.zhanwietu))
                        .into(holder.ivImg);
            } else {
                Glide.with(context).load(R.mipmap.zhanwietu)
                        .apply(new RequestOptions().circleCrop())
                        .into(holder.ivImg);
            }
            // There is no empty check here: a null or empty sex fails the equals test and gets the
            // nv icon, so every bound item row sets an icon.
            if ("男".equals(bean.sex)){
                holder.ivSex.setImageResource(R.mipmap.nan);
            }else {
                holder.ivSex.setImageResource(R.mipmap.nv);
            }
            holder.tvName.setText(bean.nickName);
            holder.tvConstellation.setText(bean.constellation);
            // The listener passes the chat view and this bind call's position to
            // mOnItemClickListener. Each rebind replaces the previous listener.
            holder.tvChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mOnItemClickListener.onItemClick(v, position);
                }
            });

        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_fensi;
    }

    class VHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_constellation)
        TextView tvConstellation;
        @BindView(R.id.tv_chat)
        TextView tvChat;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
