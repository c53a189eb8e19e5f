/*
 * Binds the eight views of an appeal row by id into an AppealAdapter.VHolder, and nulls them all
 * on unbind. The constructor must run before unbind. unbind works only once, because it clears its
 * own target before the fields.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class AppealAdapter$VHolder_ViewBinding implements Unbinder {
    private AppealAdapter.VHolder target;

    public AppealAdapter$VHolder_ViewBinding(AppealAdapter.VHolder target, View source) {
        this.target = target;

        // A lookup whose id is absent from the layout leaves the field null instead of throwing.
        target.ivStyle = Utils.findOptionalViewAsType(source, R.id.iv_style, "field 'ivStyle'", ImageView.class);
        target.tvStyle = Utils.findOptionalViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
        target.tvStatus = Utils.findOptionalViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvStar = Utils.findOptionalViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
        target.tvExperience = Utils.findOptionalViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
        target.llItem = Utils.findOptionalViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AppealAdapter.VHolder target = this.target;
        // Because target is nulled before the fields, any second unbind call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivStyle = null;
        target.tvStyle = null;
        target.tvStatus = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvStar = null;
        target.tvExperience = null;
        target.llItem = null;
    }
}
