/*
 * Fills ui_item_follow rows from FollowBean entries with an avatar, name, sex icon, birthday text
 * and constellation. Tapping the avatar opens TraoDetailActivity. A tap on tvCancle goes to the
 * item click listener with the row position, for the caller to handle. createVH wraps each row
 * view in a VHolder bound through ButterKnife, onBindViewHolder reads mData at the position, and
 * the footer is off.
 */
package com.ixvafen.wuhuhui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.activity.TraoDetailActivity;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.beans.FollowBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.utils.StringUtil;

public class FollowAdapter extends BaseAdapter<FollowAdapter.VHolder, FollowBean> {
    RequestOptions requestOptions = RequestOptions.circleCropTransform();

    public FollowAdapter(Context context) {
        super(context);
        this.setShowFooter(false);
    }

    @Override
    public VHolder createVH(View view) {
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(VHolder holder, final int position) {

        // Only item-type rows are bound; a null model returns with the row untouched.
        if (holder.getItemViewType() == TYPE_ITEM){

            final FollowBean model = mData.get(position);
            if (model == null){
                return;
            }

            // image_head is passed to Const.getbase whatever its value. The circle-cropped
            // placeholder shows until the load finishes.
            Glide.with(context).load(Const.getbase(model.image_head))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.zhanwietu))
                    .into(holder.ivImg);

            holder.tvName.setText(model.nickName);
            // An empty sex clears the icon, so a recycled row drops the previous user's.
            if (!StringUtil.isEmpty(model.sex)) {
                if ("男".equals(model.sex)){
                    holder.tvSex.setImageResource(R.mipmap.nan);
                }else {
                    holder.tvSex.setImageResource(R.mipmap.nv);
                }
            } else {
                holder.tvSex.setImageDrawable(null);
            }
            // The birthday string is shown in the age view unchanged.
            holder.tvAge.setText(model.birthday);
            holder.tvConstellation.setText(model.constellation);
            // Each bind installs new listeners, replacing the ones a recycled holder got from its
            // previous row.
            holder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The row's other_id is passed under the "id" extra. model is final so this
                    // listener can capture it.
                    context.startActivity(new Intent(context, TraoDetailActivity.class).putExtra("id", model.other_id));

                }
            });
            holder.tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The click reports the tvCancle view and the position from bind time. The
                    // action taken is left to whoever set the listener.
                    mOnItemClickListener.onItemClick(v, position);
                }
            });

        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_follow;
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
        @BindView(R.id.tv_cancle)
        TextView tvCancle;

        public VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
