/*
 * Lists QZZiXunBean news items, each row showing a title, a line with type and time, and a picture
 * loaded with Glide. onBindViewHolder reads mData at the bound position and fills the holder's
 * views. It also routes taps on llItem, with that position, to BaseAdapter's mOnItemClickListener.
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.beans.QZZiXunBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.utils.StringUtil;

/**
 * 圈子资讯
 */

public class QZZiXunAdapter extends BaseAdapter<QZZiXunAdapter.VHolder, QZZiXunBean> {

    public QZZiXunAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }


    RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
    @Override
    public VHolder createVH(View view) {
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(VHolder holder, final int position) {
        // 1 = normal item row
        if (holder.getItemViewType() == TYPE_ITEM) {
            QZZiXunBean bean = mData.get(position);
            // A null bean returns before any view is touched, leaving the recycled row's old
            // title, time and image in place.
            if (bean == null){
                return;
            }
            holder.tv_title.setText(bean.title);
            // type and addtime are separated by two spaces.
            holder.tv_time.setText(bean.type + "  " + bean.addtime);
            // With an empty head_img the placeholder is loaded, so a recycled row drops the image
            // of an earlier item.
            if (!StringUtil.isEmpty(bean.head_img)) {
                // head_img passes through Const.getbase before loading; the zhanwietu mipmap shows
                // while the image loads and if the load fails, and centerCrop fills img_tu.
                Glide.with(context).load(Const.getbase(bean.head_img))
                        .apply(new RequestOptions()
                        .placeholder(R.mipmap.zhanwietu)
                        .error(R.mipmap.zhanwietu)
                                .centerCrop())
                        .into(holder.img_tu);
            } else {
                Glide.with(context).load(R.mipmap.zhanwietu).into(holder.img_tu);
            }
            // The listener is set again on each bind, so the position it reports is the one this
            // row now holds.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view,position);
                }
            });

        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_quanzi_zixun;
    }

    /**
     * This holder is public, unlike the holders in most other adapters.
     */
    public class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title; //题目
        @BindView(R.id.tv_time)
        TextView tv_time; //时间
        @BindView(R.id.img_tu)
        ImageView img_tu; //图片
        @BindView(R.id.llItem)
        LinearLayout llItem; //整个

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
