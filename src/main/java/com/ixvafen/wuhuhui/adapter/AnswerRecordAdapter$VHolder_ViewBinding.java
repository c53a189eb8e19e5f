/*
 * Wires the seven views of an answer-record row into an AnswerRecordAdapter.VHolder, and clears
 * them again. The constructor looks up each view by id inside the row's source view and stores it
 * on the holder. unbind drops those references, and it can succeed only once per binding.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class AnswerRecordAdapter$VHolder_ViewBinding implements Unbinder {
    private AnswerRecordAdapter.VHolder target;

    public AnswerRecordAdapter$VHolder_ViewBinding(AnswerRecordAdapter.VHolder target, View source) {
        this.target = target;

        // Each optional lookup returns null instead of throwing when the id is absent from the
        // layout, so a holder field can stay null.
        target.ivStyle = Utils.findOptionalViewAsType(source, R.id.iv_style, "field 'ivStyle'", ImageView.class);
        target.tvStyle = Utils.findOptionalViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
        target.tvPrice = Utils.findOptionalViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvStar = Utils.findOptionalViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
        target.tvExperience = Utils.findOptionalViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    }

    @Override
    public void unbind() {
        AnswerRecordAdapter.VHolder target = this.target;
        // A repeated unbind finds target already null and throws, so each binding is cleared
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivStyle = null;
        target.tvStyle = null;
        target.tvPrice = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvStar = null;
        target.tvExperience = null;
    }
}
