/*
 * Shows a list of images given as strings. Each row passes its string through Const.getbase and
 * loads the result into its image view with Glide. Taps on the image are reported, with the row
 * position, to the item click listener.
 */
package com.ixvafen.wuhuhui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.network.Const;

public class AugurImgAdapter extends BaseAdapter<AugurImgAdapter.VHolder, String> {
    public AugurImgAdapter(Context context) {
        super(context);
        this.setShowFooter(false);
    }

    @Override
    public void onBindViewHolder(VHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                // The same placeholder image appears while loading and when loading fails. The
                // loaded image is center-cropped to fill the view.
                Glide.with(context).load(Const.getbase(mData.get(position))).apply(new RequestOptions()
                        .placeholder(R.mipmap.txtj)
                        .error(R.mipmap.txtj)
                        .centerCrop()).into(holder.ivImg);
                // The listener is called without a null check, so one must be set before a tap.
                // The position is the one captured at bind time.
                holder.ivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                });
                break;
        }
    }

    @Override
    public VHolder createVH(View view) {
        return new VHolder(view);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_augur_img;
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
