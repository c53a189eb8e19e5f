/*
 * Binds the four views of a cash-record row into a CashRecordAdapter.VHolder by their ids, and
 * nulls them all on unbind. The unbinder holds its target only until unbind, so a second call
 * throws IllegalStateException instead of clearing the fields twice.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class CashRecordAdapter$VHolder_ViewBinding implements Unbinder {
    private CashRecordAdapter.VHolder target;

    public CashRecordAdapter$VHolder_ViewBinding(CashRecordAdapter.VHolder target, View source) {
        this.target = target;

        // Each lookup is optional: an id absent from the layout leaves its field null rather than
        // throwing.
        target.tvRemake = Utils.findOptionalViewAsType(source, R.id.tv_remake, "field 'tvRemake'", TextView.class);
        target.tvTime = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMoney = Utils.findOptionalViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.llItem = Utils.findOptionalViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CashRecordAdapter.VHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a repeated unbind hit the check above.
        this.target = null;

        target.tvRemake = null;
        target.tvTime = null;
        target.tvMoney = null;
        target.llItem = null;
    }
}
