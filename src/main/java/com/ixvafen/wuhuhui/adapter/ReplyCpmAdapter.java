/*
 * Renders CommentBean replies in a RecyclerView, one styled line per row of the form name, "回复"
 * ("reply"), other name, colon, content. BaseAdapter builds each row from provideItemLayoutId and
 * createVH, and onBindViewHolder fills it. That method colours the two names and the reply text
 * with different resource colours and passes the content through ExpressionUtil. A tap on the text
 * goes to the BaseAdapter item click listener with the row position.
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

public class ReplyCpmAdapter extends BaseAdapter<ReplyCpmAdapter.VHolder, CommentBean> {

    public ReplyCpmAdapter(Context context) {
        super(context);
        // The footer is turned off, and onBindViewHolder binds only TYPE_ITEM holders, so a footer
        // row would get nothing bound here.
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
        // Only item rows carry data; holders of any other view type are left as they are.
        if (h.getItemViewType() == TYPE_ITEM) {
            CommentBean model = mData.get(position);
            // A null entry returns early, so the recycled row keeps the text it showed before.
            if (model == null) return;
            // Each setForegroundColor colours the span appended just before it, so both names get
            // UserColor while the reply word and the parsed content get ReplyColor. For example,
            // user A replying to B with "hi" reads "A回复B:hi".
            h.tvContent.setText(SpanUtils.with(h.tvContent)
                    .append(model.user.nickName)
                    .setForegroundColor(context.getResources().getColor(R.color.UserColor))
                    .append("回复")
                    .setForegroundColor(context.getResources().getColor(R.color.ReplyColor))
                    .append(model.other_user.nickName + ":")
                    .setForegroundColor(context.getResources().getColor(R.color.UserColor))
                    .append(ExpressionUtil.parse(context, h.tvContent, model.content))
                    .setForegroundColor(context.getResources().getColor(R.color.ReplyColor))
                    .create());
            // The listener captures the position from this bind, so a click reports the index the
            // row had when it was last bound.
            h.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
    }


    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
