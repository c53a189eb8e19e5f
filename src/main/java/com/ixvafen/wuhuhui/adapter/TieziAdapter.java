/*
 * Lists CollectBean posts in a RecyclerView. Each row shows the author's round avatar, a gender
 * icon, name, title, content, view count, like count and comment count. Deleting a post goes
 * through a confirmation dialog; on OK it hands the post id to the TieziPresenter given at
 * construction. Taps on the row body go to the BaseAdapter item click listener with the row
 * position. BaseAdapter supplies mData and context and calls provideItemLayoutId and createVH to
 * build rows.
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
import com.ixvafen.wuhuhui.beans.CollectBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.presenter.TieziPresenter;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.wheel.CustomDialog;

public class TieziAdapter extends BaseAdapter<TieziAdapter.VHolder, CollectBean> {
    /**
     * Set in the constructor; the delete confirmation calls del_invitation on it.
     */
    public TieziPresenter tieziPresenter;

    public TieziAdapter(Context context, TieziPresenter tieziPresenter) {
        super(context);
        this.tieziPresenter = tieziPresenter;
        setShowFooter(false);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_tiezi;
    }

    @Override
    public VHolder createVH(View v) {
        return new VHolder(v);
    }

    @Override
    public void onBindViewHolder(final VHolder h, final int position) {
        if (h.getItemViewType() == TYPE_ITEM) {
            final CollectBean model = mData.get(position);
            // A null entry returns early and leaves the recycled row's previous content in place.
            if (model == null) return;
            // With an image path, Glide loads it circle-cropped and shows the placeholder while
            // loading or on error. Without one, it loads the placeholder itself, also
            // circle-cropped, so the avatar keeps the same shape and any avatar left from the
            // row's previous use is replaced.
            if (!StringUtil.isEmpty(model.image_head)) {
                Glide.with(context).load(Const.getbase(model.image_head))
                        .apply(new RequestOptions().circleCrop()
                                .placeholder(R.mipmap.zhanwietu)
                                .error(R.mipmap.zhanwietu)).into(h.ivImg);
            } else {
                Glide.with(context).load(R.mipmap.zhanwietu)
                        .apply(new RequestOptions().circleCrop()).into(h.ivImg);
            }
            // Only the exact string "男" ("male") gets the male icon; any other value, including
            // null, gets the female icon.
            if ("男".equals(model.sex)) {
                h.ivSex.setImageResource(R.mipmap.nan);
            } else {
                h.ivSex.setImageResource(R.mipmap.nv);
            }
            h.tvName.setText(model.nickName);
            h.tvTitle.setText(model.title);
            h.tvContent.setText(model.conment_p);
            // Appending "" makes a String, so setText shows the number itself; setText with an int
            // argument would treat it as a string resource id. For example, view_num 12 shows "12
            // 浏览" ("12 views").
            h.tv_browse.setText(model.view_num + " 浏览");
            h.tvZanNum.setText(model.zan_num+"");
            h.tvPingNum.setText(model.comment_count+"");
            h.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // Each delete tap builds a new dialog from ui_dialog_del and shows it. Its confirm
            // button sends ivDel and the model.id captured at bind time to del_invitation, then
            // dismisses the dialog.
            h.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final CustomDialog dialog = new CustomDialog(context, R.style.customDialog, R.layout.ui_dialog_del);
                    dialog.show();
                    TextView cancel = dialog.findViewById(R.id.cancel);
                    TextView ok = dialog.findViewById(R.id.ok);
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tieziPresenter.del_invitation(h.ivDel, model.id);
                            dialog.dismiss();
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel only dismisses the dialog; nothing reaches the presenter.
                            dialog.dismiss();
                        }
                    });
                }
            });
            // Row taps report the position captured at this bind, while the delete path uses the
            // captured model instead.
            h.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
    }



    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_browse)
        TextView tv_browse;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.iv_Sex)
        ImageView ivSex;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;
        @BindView(R.id.iv_del)
        ImageView ivDel;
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
            // ButterKnife.bind fills every annotated field through
            // TieziAdapter$VHolder_ViewBinding before the holder is used.
            ButterKnife.bind(this, itemView);
        }
    }
}
