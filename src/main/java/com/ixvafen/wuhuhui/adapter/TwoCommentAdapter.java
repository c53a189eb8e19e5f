/*
 * Renders CommentBean replies as one styled line each. It uses the same row layout and colours as
 * ReplyCpmAdapter but attaches no click listener and substitutes text for empty content. For item
 * rows only, onBindViewHolder builds the line with SpanUtils and ExpressionUtil.
 */
package com.ixvafen.wuhuhui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.beans.CommentBean;
import com.ixvafen.wuhuhui.utils.ExpressionUtil;
import com.ixvafen.wuhuhui.utils.SpanUtils;
import com.ixvafen.wuhuhui.utils.StringUtil;

public class TwoCommentAdapter extends BaseAdapter<TwoCommentAdapter.VHolder, CommentBean> {


    public TwoCommentAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_reoly_comment;
    }

    @Override
    public VHolder createVH(View v) {
        return new VHolder(v);
    }

    @Override
    public void onBindViewHolder(VHolder h, int position) {
        if (h.getItemViewType() == TYPE_ITEM) {
            CommentBean model = mData.get(position);
            // A null entry returns early, so the recycled row keeps its old text.
            if (model == null) return;
            // Each setForegroundColor colours the span appended just before it, so both names get
            // UserColor and the reply word and content get ReplyColor. Empty content becomes "未评价"
            // ("not rated") before ExpressionUtil.parse, so A replying to B with an empty comment
            // reads "A回复B:未评价".
            h.tvContent.setText(SpanUtils.with(h.tvContent)
                    .append(model.user.nickName)
                    .setForegroundColor(context.getResources().getColor(R.color.UserColor))
                    .append("回复")
                    .setForegroundColor(context.getResources().getColor(R.color.ReplyColor))
                    .append(model.other_user.nickName + ":")
                    .setForegroundColor(context.getResources().getColor(R.color.UserColor))
                    .append(ExpressionUtil.parse(context, h.tvContent, StringUtil.isEmpty(model.content) ? "未评价" : model.content))
                    .setForegroundColor(context.getResources().getColor(R.color.ReplyColor))
                    .create());
        }
    }


    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;

        public VHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills tvContent through TwoCommentAdapter$VHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
