/*
 * Shows ForecastBean entries as rows with a name and an orientation label. The orientation block
 * appears only when the adapter was built with type "2". BaseAdapter owns the data and layout
 * inflation, and onBindViewHolder fills each item row.
 */
package com.ixvafen.wuhuhui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.beans.ForecastBean;

public class DiceTraoAdapter extends BaseAdapter<DiceTraoAdapter.VHolder, ForecastBean> {
    /**
     * Mode string from the constructor. It is compared to "2" with equals, so null simply hides
     * the orientation block.
     */
    private String Type;


    public DiceTraoAdapter(Context context,String type) {
        //在构造方法里面定义尾部是否显示
        super(context);
        this.Type = type;
        setShowFooter(false);
    }

    @Override
    public VHolder createVH(View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.ui_item_traodice;
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        if(holder.getItemViewType() == TYPE_ITEM) {
            //数据绑定
            final ForecastBean item = mData.get(position);
            if (item == null) {
                return;
            }
            // Visibility is set in both branches because holders are reused across rows.
            if("2".equals(Type)){
                holder.llPosition.setVisibility(View.VISIBLE);
            }else {
                holder.llPosition.setVisibility(View.GONE);
            }
            holder.tvTitle.setText(item.name);
            // A position of "1" shows "正位" (upright). Every other value, null included, shows "逆位"
            // (reversed).
            if("1".equals( item.position)){
                holder.tvForward.setText("正位");
            }else {
                holder.tvForward.setText("逆位");
            }
        }

    }


    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_Forward)
        TextView tvForward;
        @BindView(R.id.ll_position)
        LinearLayout llPosition;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
