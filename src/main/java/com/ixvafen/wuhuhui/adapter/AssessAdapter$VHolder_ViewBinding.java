/*
 * Binds the single title view of an AssessAdapter.VHolder by id and nulls it on unbind. A second
 * unbind throws IllegalStateException, because the target is cleared first.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class AssessAdapter$VHolder_ViewBinding implements Unbinder {
    private AssessAdapter.VHolder target;

    public AssessAdapter$VHolder_ViewBinding(AssessAdapter.VHolder target, View source) {
        this.target = target;

        // The field stays null if the layout has no tv_title.
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        AssessAdapter.VHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
