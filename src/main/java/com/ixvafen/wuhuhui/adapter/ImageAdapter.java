/*
 * Shows images in a RecyclerView, one per String path in mData, each center-cropped with a
 * placeholder for both loading and failure. The type given to the constructor decides how each
 * path is loaded. Type 1 hands the path to Glide unchanged, and any other value passes it through
 * Const.getbase first. Every row uses the ui_item_img layout, and the footer is turned off.
 */
package com.ixvafen.wuhuhui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.network.Const;

public class ImageAdapter extends BaseAdapter<ImageAdapter.VHolder, String> {
    /**
     * Set once in the constructor and never changed, so a single adapter loads all of its paths
     * the same way.
     */
    private int type;

    public ImageAdapter(Context mContext, int type) {
        super(mContext);
        this.type = type;
        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_img;
    }

    @Override
    public VHolder createVH(View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                // Example: with type 1, mData.get(position) is loaded exactly as stored. With type
                // 0 or 2, Const.getbase of that path is loaded instead.
                if (type == 1) {
                    Glide.with(context).load(mData.get(position)).apply(new RequestOptions()
                            .placeholder(R.mipmap.zhanwietu)
                            .error(R.mipmap.zhanwietu)
                            .centerCrop())
                            .into(holder.ivImg);
                } else {
                    Glide.with(context).load(Const.getbase(mData.get(position))).apply(new RequestOptions()
                            .placeholder(R.mipmap.zhanwietu)
                            .error(R.mipmap.zhanwietu)
                            .centerCrop())
                            .into(holder.ivImg);
                }

                break;
        }
    }

    /**
     * This holder sets no click listener, unlike ImageAdapterTwo's holder, so this adapter reports
     * no taps on its images.
     */
    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;

        public VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
