/*
 * Binds PriceAdapter.VHolder's tvMoney, tvRemake and llItem to the row views tv_money, tv_remake
 * and ll_item, and unbind nulls all three after clearing target.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class PriceAdapter$VHolder_ViewBinding implements Unbinder {
    private PriceAdapter.VHolder target;

    public PriceAdapter$VHolder_ViewBinding(PriceAdapter.VHolder target, View source) {
        this.target = target;

        // These are optional lookups, so an id missing from the layout leaves its field null
        // instead of throwing.
        target.tvMoney = Utils.findOptionalViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvRemake = Utils.findOptionalViewAsType(source, R.id.tv_remake, "field 'tvRemake'", TextView.class);
        target.llItem = Utils.findOptionalViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PriceAdapter.VHolder target = this.target;
        // unbind works once: the second call finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoney = null;
        target.tvRemake = null;
        target.llItem = null;
    }
}
