/*
 * Binds PersonEvluaAdapter.VHolder's tvTitle to the row's R.id.tv_title view when ButterKnife.bind
 * runs in the holder, and clears it again in unbind.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class PersonEvluaAdapter$VHolder_ViewBinding implements Unbinder {
    private PersonEvluaAdapter.VHolder target;

    public PersonEvluaAdapter$VHolder_ViewBinding(PersonEvluaAdapter.VHolder target, View source) {
        this.target = target;

        // If the row layout has no tv_title, the field is left null instead of an exception being
        // thrown.
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonEvluaAdapter.VHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
