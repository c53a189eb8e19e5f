/*
 * Binds RechargeRecordAdapter.VHolder's tvRemake, tvTime, tvMoney and llItem to the row views
 * tv_remake, tv_time, tv_money and ll_item, and clears them in unbind.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class RechargeRecordAdapter$VHolder_ViewBinding implements Unbinder {
    private RechargeRecordAdapter.VHolder target;

    public RechargeRecordAdapter$VHolder_ViewBinding(RechargeRecordAdapter.VHolder target, View source) {
        this.target = target;

        // Optional lookups leave a field null when the row layout lacks that id.
        target.tvRemake = Utils.findOptionalViewAsType(source, R.id.tv_remake, "field 'tvRemake'", TextView.class);
        target.tvTime = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMoney = Utils.findOptionalViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.llItem = Utils.findOptionalViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RechargeRecordAdapter.VHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw instead of clearing again.
        this.target = null;

        target.tvRemake = null;
        target.tvTime = null;
        target.tvMoney = null;
        target.llItem = null;
    }
}
