/*
 * Shows a list of UserBean rows in the ui_item_extension layout. createVH wraps each row view in a
 * VHolder, and the holder's constructor binds its views. onBindViewHolder then fills those views
 * from mData at the row's position. No click handling is set up, and the footer is turned off at
 * construction.
 */
package com.ixvafen.wuhuhui.adapter;

import android.content.Context;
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
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.utils.StringUtil;

public class ExtensionAdapter extends BaseAdapter<ExtensionAdapter.VHolder, UserBean> {

    public ExtensionAdapter(Context context) {
        super(context);
        this.setShowFooter(false);
    }

    @Override
    public VHolder createVH(View view) {
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {

        // Only item rows are filled; rows of any other view type from BaseAdapter are left alone.
        // A null entry in mData also leaves the row as it was.
        if (holder.getItemViewType() == TYPE_ITEM){

            final UserBean bean = mData.get(position);
            if (bean == null){
                return;
            }
            // A nonempty image_head is resolved through Const.getbase and loaded with a circle
            // crop. Otherwise the placeholder image itself is loaded with the same crop, so a
            // recycled row shows the placeholder instead of the previous avatar.
            if (!StringUtil.isEmpty(bean.image_head)) {

                Glide.with(context).load(Const.getbase(bean.image_head))
                        .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.zhanwietu))
                        .into(holder.ivImg);
            } else {
                Glide.with(context).load(R.mipmap.zhanwietu)
                        .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.zhanwietu))
                        .into(holder.ivImg);
            }
            holder.tvName.setText(bean.nickName);
            // A sex equal to "男" picks the nan icon, and any other nonempty value picks nv. An
            // empty sex leaves the icon unchanged.
            if (!StringUtil.isEmpty(bean.sex)) {
                if ("男".equals(bean.sex)){
                    holder.tvSex.setImageResource(R.mipmap.nan);
                }else {
                    holder.tvSex.setImageResource(R.mipmap.nv);
                }
            }
            // The birthday text goes into the age view as it is.
            holder.tvAge.setText(bean.birthday);
            holder.tvConstellation.setText(bean.constellation);

        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_extension;
    }

    class VHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sex)
        ImageView tvSex;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_constellation)
        TextView tvConstellation;

        public VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
