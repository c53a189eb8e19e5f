/*
 * Binds QuestionAdapter.VHolder's seven view fields, from llItem to tvNum, to the row layout's
 * ids, and unbind sets each back to null once.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class QuestionAdapter$VHolder_ViewBinding implements Unbinder {
    private QuestionAdapter.VHolder target;

    public QuestionAdapter$VHolder_ViewBinding(QuestionAdapter.VHolder target, View source) {
        this.target = target;

        // All seven lookups are optional: an id absent from the row layout leaves its field null
        // instead of failing here.
        target.llItem = Utils.findOptionalViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
        target.ivStyle = Utils.findOptionalViewAsType(source, R.id.iv_style, "field 'ivStyle'", ImageView.class);
        target.tvStyle = Utils.findOptionalViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
        target.tvPrice = Utils.findOptionalViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvNum = Utils.findOptionalViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    public void unbind() {
        QuestionAdapter.VHolder target = this.target;
        // target is read into a local and nulled before the fields are cleared, so a second unbind
        // throws IllegalStateException rather than repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llItem = null;
        target.ivStyle = null;
        target.tvStyle = null;
        target.tvPrice = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvNum = null;
    }
}
