/*
 * Shows images from the String paths in mData, one per row, like ImageAdapter but with the
 * ui_item_img_two layout. It also reports taps on a row to the item click listener held by the
 * base adapter. The constructor's type decides loading: type 1 loads a path unchanged, and any
 * other value wraps it in Const.getbase first.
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

public class ImageAdapterTwo extends BaseAdapter<ImageAdapterTwo.VHolder, String> {
    private int type;

    public ImageAdapterTwo(Context mContext, int type) {
        super(mContext);
        this.type = type;

        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_img_two;
    }

    @Override
    public VHolder createVH(View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                // Example: an adapter built with type 2 loads Const.getbase(path), the same as any
                // other value except 1.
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
     * The holder is its own click listener, set on the whole row view once in the constructor. The
     * handler therefore stays in place when the holder is rebound to other positions.
     */
    class VHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_img)
        ImageView ivImg;

        public VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        /**
         * Reads the position at tap time instead of storing it at bind, so onItemClick gets the
         * holder's current adapter position. Nothing happens when no listener is set.
         */
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null && getAdapterPosition() < mData.size() + 1) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
