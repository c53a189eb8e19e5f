/*
 * Backs a RecyclerView list whose rows come from mData, with an optional header view fixed at
 * position 0 and an optional footer inflated from ui_view_footer after the last row. getItemCount
 * and getItemViewType both work out the layout from whether header is set and whether showFooter
 * is on. onCreateViewHolder builds a holder for each type and sends only data rows to the
 * subclass's createVH and layout. Callers feed pages through addDatas and switch the footer
 * through setShowFooter, and each change redraws the whole list.
 */
package com.ixvafen.wuhuhui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.wuhuhui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list with an optional header row at position 0 and an optional "load more" footer row at the
 * end; data rows have view type TYPE_ITEM.
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder, M> extends RecyclerView.Adapter<VH> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = -1;

    public Context context;
    public List<M> mData = new ArrayList<>();
    public OnItemClickListener mOnItemClickListener;
    public OnItemClickListenerTwo mOnItemClickListenerTwo;
    private View header;
    private boolean showFooter;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    public BaseAdapter(Context context, View header) {
        this.context = context;
        this.header = header;
    }

    public abstract int provideItemLayoutId();

    public abstract VH createVH(View view);

    /**
     * Page 1 replaces the rows, any later page adds to them.
     */
    public void addDatas(List<M> data, int page) {
        // Page 1 gets a fresh list, so earlier rows are dropped. A null page adds nothing but
        // still redraws the list.
        if (page == 1) mData = new ArrayList<>();
        if (data != null) mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    @Override
    public int getItemCount() {
        // Example: a header, 3 rows and the footer give 3 + 1 + 1 = 5 positions.
        return mData.size() + (header != null ? 1 : 0) + (showFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (header != null && position == 0) return TYPE_HEADER;
        // In that example, position 0 is the header, 4 is the footer and 1 to 3 are data rows, so
        // when a header is set data row i sits at position i + 1.
        if (showFooter && position == getItemCount() - 1) return TYPE_FOOTER;
        return TYPE_ITEM;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) return (VH) new RecyclerView.ViewHolder(header) { };
        if (viewType == TYPE_FOOTER) {
            View footer = LayoutInflater.from(context).inflate(R.layout.ui_view_footer, parent, false);
            return (VH) new RecyclerView.ViewHolder(footer) { };
        }
        return createVH(LayoutInflater.from(context).inflate(provideItemLayoutId(), parent, false));
    }

    /**
     * Only data rows reach the subclass; header and footer rows are bound as they are.
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        // The position passed on counts the header, so a subclass reading mData has to subtract
        // one when a header is set.
        if (holder.getItemViewType() == TYPE_ITEM) onBindViewHolder(holder, position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemClickListenerTwo(OnItemClickListenerTwo listener) {
        this.mOnItemClickListenerTwo = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemClickListenerTwo {
        void onItemClickTwo(View view, int position);
    }
}
