/*
 * Binds QZZiXunAdapter.VHolder's tv_title, tv_time, img_tu and llItem to their row views and nulls
 * them again in unbind.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class QZZiXunAdapter$VHolder_ViewBinding implements Unbinder {
    private QZZiXunAdapter.VHolder target;

    public QZZiXunAdapter$VHolder_ViewBinding(QZZiXunAdapter.VHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.img_tu = Utils.findOptionalViewAsType(source, R.id.img_tu, "field 'img_tu'", ImageView.class);
        // Unlike the three optional lookups above, llItem is required: a layout without
        // R.id.llItem makes binding throw instead of leaving the field null.
        target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        QZZiXunAdapter.VHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw.
        this.target = null;

        target.tv_title = null;
        target.tv_time = null;
        target.img_tu = null;
        target.llItem = null;
    }
}
