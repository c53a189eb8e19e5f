/*
 * Shows CollectBean posts in RecyclerView rows: avatar, gender icon, name, title, text, view, like
 * and comment counts, and the first attached picture. BaseAdapter supplies the data list, row
 * inflation through provideItemLayoutId and createVH, and the item-click listener. This class only
 * fills each holder in onBindViewHolder. The type given at construction decides whether the
 * collect icon appears on the rows.
 */
package com.ixvafen.wuhuhui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.beans.CollectBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.utils.StringUtil;

import java.util.ArrayList;

public class CollectAdapter extends BaseAdapter<CollectAdapter.VHolder, CollectBean> {
    /**
     * Display mode fixed at construction. 0 hides the collect icon on each row; any other value
     * shows it.
     */
    private int Type;


    public CollectAdapter(Context context, int type) {
        //在构造方法里面定义尾部是否显示
        super(context);
        this.Type = type;
        // The footer row is switched off, so the list has only item rows.
        setShowFooter(false);
    }

    @Override
    public VHolder createVH(View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_collect;
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        // Only item rows are filled. Other view types from BaseAdapter are left as they are.
        if (holder.getItemViewType() == TYPE_ITEM) {
            //数据绑定
            final CollectBean item = mData.get(position);
            if (item == null) {
                return;
            }

            // Visibility is set in both branches because holders are reused, and a row must not
            // keep the state of the item it showed before.
            if (Type == 0) {
                holder.ivCollect.setVisibility(View.GONE);
            } else {
                holder.ivCollect.setVisibility(View.VISIBLE);
            }

            // An empty head path loads the bundled placeholder directly, cropped to a circle,
            // instead of building a URL through Const.getbase.
            if (!StringUtil.isEmpty(item.image_head)) {

                Glide.with(context).load(Const.getbase(item.image_head))
                        .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.zhanwietu)
                                .error(R.mipmap.zhanwietu))
                        .into(holder.ivImg);

            } else {
                Glide.with(context).load(R.mipmap.zhanwietu)
                        .apply(new RequestOptions().circleCrop())
                        .into(holder.ivImg);
            }

            // Any value other than "男" (male), null included, gets the female icon.
            if ("男".equals(item.sex)) {
                holder.ivSex.setImageResource(R.mipmap.nan);
            } else {
                holder.ivSex.setImageResource(R.mipmap.nv);
            }
            holder.tvName.setText(item.nickName);
            holder.tvTitle.setText(item.title);
            holder.tvContent.setText(item.conment_p);
            // The count is joined with the label, so 12 shows as "12 浏览" (views). The like count
            // is shown as the bare number.
            holder.tv_browse.setText(item.view_num+" 浏览");
            holder.tvZanNum.setText(item.zan_num+"");
            holder.tvPingNum.setText(item.comment_count);

            // Only the first picture is shown. A one-element list goes into a new ImageAdapterTwo
            // in a two-column grid, so the picture takes the left cell. With no pictures the grid
            // is hidden.
            if (item.invitation_list_img.size() > 0) {
                holder.recycleView.setVisibility(View.VISIBLE);
                ImageAdapterTwo imageAdapter = new ImageAdapterTwo(context, 0);
                ArrayList mList = new ArrayList<>();
                mList.add(item.invitation_list_img.get(0));
                imageAdapter.addDatas(mList, 1);
                holder.recycleView.setLayoutManager(new GridLayoutManager(context, 2));
                holder.recycleView.setAdapter(imageAdapter);
            } else {
                holder.recycleView.setVisibility(View.GONE);
            }

            // The click passes the position captured when this row was bound to the BaseAdapter
            // listener.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            });

        }

    }


    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_collect)
        ImageView ivCollect;
        @BindView(R.id.tv_browse)
        TextView tv_browse;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.iv_Sex)
        ImageView ivSex;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.recycle_view)
        RecyclerView recycleView;
        @BindView(R.id.iv_zan)
        ImageView ivZan;
        @BindView(R.id.tv_zan_num)
        TextView tvZanNum;
        @BindView(R.id.iv_ping)
        ImageView ivPing;
        @BindView(R.id.tv_ping_num)
        TextView tvPingNum;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
