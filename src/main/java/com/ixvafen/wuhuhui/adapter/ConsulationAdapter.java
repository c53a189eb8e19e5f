/*
 * Lists ConsulationBean records as rows showing the member's avatar, name and gender icon, time,
 * per-minute price, call duration and a rating button. The button text carries the state. Rows
 * whose is_ping is "1" show a plain "已评价" (rated) label, and the others show a blue "去评价" (go
 * rate) button. Only that button text lets a click through to the BaseAdapter item listener.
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
import com.ixvafen.wuhuhui.beans.ConsulationBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.utils.StringUtil;

public class ConsulationAdapter extends BaseAdapter<ConsulationAdapter.VHolder, ConsulationBean> {
    /**
     * Shared circle-crop options for the avatar. The placeholder and error images are added during
     * each bind.
     */
    RequestOptions requestOptions = RequestOptions.circleCropTransform();

    public ConsulationAdapter(Context context) {
        //在构造方法里面定义尾部是否显示
        super(context);
        setShowFooter(false);
    }

    @Override
    public VHolder createVH(View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_consulation;
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        if(holder.getItemViewType() == TYPE_ITEM) {
            //数据绑定
            final ConsulationBean item = mData.get(position);
            if (item == null) {
                return;
            }
            Glide.with(context).load(Const.getbase(item.member.image_head))
                    .apply(requestOptions.placeholder(R.mipmap.zhanwietu)
                    .error(R.mipmap.zhanwietu)).into(holder.ivImg);
            holder.tvName.setText(item.member.nickName);
            // An empty sex value leaves the icon as it was. "女" (female) selects the female icon,
            // and any other non-empty value selects the male one.
            if(!StringUtil.isEmpty(item.member.sex)){
                if("女".equals(item.member.sex)){
                    holder.tvSex.setImageResource(R.mipmap.nv);
                }else {
                    holder.tvSex.setImageResource(R.mipmap.nan);
                }
            }
            holder.tvTime.setText(item.ping_time);
            // The price is followed by "/分钟" (per minute), so 2 shows as "2/分钟". The duration is
            // prefixed with "通话时长:" (call duration).
            holder.tvPrice.setText(item.voice_dan_price+"/分钟");
            holder.tvDuration.setText("通话时长:"+item.miao2);
            // Only the exact string "1" counts as rated. Null or any other value gives the rating
            // button.
            if("1".equals(item.is_ping)){
                holder.tvEva.setText("已评价");
                holder.tvEva.setTextColor(context.getResources().getColor(R.color.black));
                holder.tvEva.setBackground(context.getResources().getDrawable(R.color.white));
            }else {
                holder.tvEva.setText("去评价");
                holder.tvEva.setTextColor(context.getResources().getColor(R.color.black));
                holder.tvEva.setBackground(context.getResources().getDrawable(R.drawable.radius12_solid_blue));
            }

            //点击事件
            holder.tvEva.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The listener reads the text shown at click time, not item.is_ping, so a tap
                    // on a rated row does nothing.
                    if("去评价".equals(holder.tvEva.getText().toString())){
                        mOnItemClickListener.onItemClick(view, position);
                    }
                }
            });

        }
    }


    public class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_price)
        TextView tvPrice;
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
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
