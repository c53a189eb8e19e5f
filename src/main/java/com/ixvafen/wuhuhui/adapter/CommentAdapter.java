/*
 * Renders CommentBean rows: avatar, name, gender icon, time, text with parsed expressions, and a
 * nested list of up to three child replies. Each bind refills the shared mList from the item's
 * _child list and gives it to a new TwoCommentAdapter in the row's inner RecyclerView. Taps on the
 * reply text go to the base item-click listener, and taps on the "more" text go to the second
 * listener. Both receive the row position.
 */
package com.ixvafen.wuhuhui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.beans.CommentBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.utils.ExpressionUtil;

import java.util.ArrayList;

public class CommentAdapter extends BaseAdapter<CommentAdapter.VHolder, CommentBean> {
    /**
     * One circle-crop option set is used for all avatars. The placeholder is applied to it on each
     * bind.
     */
    RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
    /**
     * Scratch list reused by every bind. It holds only the replies of the row bound most recently.
     */
    ArrayList<CommentBean> mList = new ArrayList<>();

    public CommentAdapter(Context context) {
        //在构造方法里面定义尾部是否显示
        super(context);
        setShowFooter(false);
    }

    @Override
    public CommentAdapter.VHolder createVH(View itemView) {
        return new CommentAdapter.VHolder(itemView);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_comment;
    }

    @Override
    public void onBindViewHolder(CommentAdapter.VHolder holder, int position) {
        if(holder.getItemViewType() == TYPE_ITEM) {
            //数据绑定
            final CommentBean item = mData.get(position);
            if (item == null) {
                return;
            }
            // Each comment must carry a user. Its head path becomes a full address through
            // Const.getbase.
            Glide.with(context).load(Const.getbase(item.user.image_head))
                    .apply(requestOptions.placeholder(R.mipmap.zhanwietu)).into(holder.ivImg);
            holder.tvName.setText(item.user.nickName);
            if("男".equals(item.user.sex)){
                holder.ivSex.setImageResource(R.mipmap.nan);
            }else {
                holder.ivSex.setImageResource(R.mipmap.nv);
            }
            holder.tvTime.setText(item.addtime2);
            // ExpressionUtil.parse builds the displayed text from the raw content, given the
            // context and the target TextView.
            holder.tvContent.setText(ExpressionUtil.parse(context,holder.tvContent, item.content));

            // With more than three replies, only the first three are kept and the "more" link is
            // shown; for example, five children show indexes 0 to 2. Three or fewer replies are
            // all copied and the link is hidden. A null child list hides the whole reply block.
            if(item._child!=null){
                holder.llComment.setVisibility(View.VISIBLE);
                if(item._child.size()>3){
                    mList.clear();
                    mList.add(item._child.get(0));
                    mList.add(item._child.get(1));
                    mList.add(item._child.get(2));
                    holder.tvMore.setVisibility(View.VISIBLE);
                }else {
                    mList.clear();
                    for(int i=0;i<item._child.size();i++){
                        mList.add(item._child.get(i));
                    }
                    holder.tvMore.setVisibility(View.GONE);
                }
            }else {
                // The list is cleared even though the block is hidden, so the nested adapter below
                // receives no replies left over from an earlier row.
                mList.clear();
                holder.llComment.setVisibility(View.GONE);
            }
            // A new nested adapter and layout manager are built on every bind, so a recycled row
            // never keeps the previous item's replies.
            TwoCommentAdapter adapter = new TwoCommentAdapter(context);
            adapter.addDatas(mList, 1);
            holder.recycleView.setLayoutManager(new LinearLayoutManager(context));
            holder.recycleView.setAdapter(adapter);

            //点击事件
            holder.tvReply.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            });

            holder.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mOnItemClickListenerTwo comes from BaseAdapter and receives the bind-time
                    // position.
                    mOnItemClickListenerTwo.onItemClickTwo(v,position);
                }
            });

        }
    }


    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.recycle_view)
        RecyclerView recycleView;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_Reply)
        TextView tvReply;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.ll_comment)
        LinearLayout llComment;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
