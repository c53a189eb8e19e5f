package com.ixvafen.wuhuhui.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list adapter RecycleViewActivityThree takes: the same rows, footer and click listener as
 * BaseAdapter.
 */
public abstract class BaseAdapterTwo<VH extends RecyclerView.ViewHolder, M> extends BaseAdapter<VH, M> {

    /**
     * This constructor takes no header, so position 0 is a data row.
     */
    public BaseAdapterTwo(Context context) {
        super(context);
    }
}
