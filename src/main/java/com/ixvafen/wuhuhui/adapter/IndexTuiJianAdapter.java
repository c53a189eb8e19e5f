/*
 * Fills list rows from Index02Bean.RecommendListBean items. Name, fans_num and content go straight
 * into three text views, and tapping a row opens TraoDetailActivity for that item's memberId. This
 * adapter takes no header, so a list position equals the mData index. The footer row is switched
 * off.
 */
package com.ixvafen.wuhuhui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.activity.TraoDetailActivity;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.beans.Index02Bean;

public class IndexTuiJianAdapter extends BaseAdapter<IndexTuiJianAdapter.VHolder, Index02Bean.RecommendListBean> {

    public IndexTuiJianAdapter(Context context) {
        super(context);
        setShowFooter(false);
    }

    @Override
    public VHolder createVH(View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM) {
            // Declared final so the click listener can read the memberId of this exact row.
            final Index02Bean.RecommendListBean model = mData.get(position);
            // A null entry returns early, so the recycled row keeps its old text and listener.
            if (model == null) return;
            holder.tv_name.setText(model.nickName);
            holder.tv_num.setText(model.fans_num);
            holder.tv_leibie.setText(model.content);
            holder.rel_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, TraoDetailActivity.class).putExtra("id", model.memberId));
                }
            });
        }
    }

    @Override
    public int provideItemLayoutId() {
        // The row layout. It must contain tv_name, tv_num, tv_leibie and rel_item for the binding
        // to fill every field.
        return R.layout.item_home_index_person;
    }

    public class VHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_leibie)
        TextView tv_leibie;
        @BindView(R.id.rel_item)
        RelativeLayout rel_item;

        public VHolder(View itemView) {
            super(itemView);
            // Binds through IndexTuiJianAdapter$VHolder_ViewBinding. Fields whose ids are missing
            // stay null.
            ButterKnife.bind(this, itemView);
        }
    }
}
