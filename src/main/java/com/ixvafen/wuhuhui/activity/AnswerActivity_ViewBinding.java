/*
 * Connects an AnswerActivity to its layout: the constructor finds each required view under the
 * given root, stores it in the activity's fields and routes clicks on play, start, delete, submit
 * and the left label to onViewClicked. The view7f fields keep those clicked views so unbind() can
 * remove their listeners. unbind() may run only once; it nulls the activity's view fields and the
 * listeners, so the views stop referring to the activity.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.record.Chronometer;

public class AnswerActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null marks the bindings as already cleared.
     */
    private AnswerActivity target;

    private View view7f0901da;
    private View view7f090479;
    private View view7f0901c3;
    private View view7f0901d7;
    private View view7f090438;

    /**
     * Uses the window's decor view as the root, so every looked-up id must be inside the
     * activity's window.
     */
    public AnswerActivity_ViewBinding(AnswerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AnswerActivity_ViewBinding(final AnswerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view has another type, so a
        // layout change shows up at bind time rather than as a later null.
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvConsulation = Utils.findRequiredViewAsType(source, R.id.tv_consulation, "field 'tvConsulation'", TextView.class);
        target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", Chronometer.class);
        // Views with a click handler are found once, cast into the field and kept in a view7f
        // field for unbind.
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        view7f0901d7 = view;
        // DebouncingOnClickListener drops a tap that follows another too quickly, so a fast double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
        target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
        view7f0901da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        view7f0901c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view7f090479 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // tv_left has only a click handler and no field, so it is kept only in view7f090438.
        view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
        view7f090438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AnswerActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAge = null;
        target.tvSex = null;
        target.tvConsulation = null;
        target.llFirst = null;
        target.tvTitle = null;
        target.recycleView = null;
        target.recyclerView = null;
        target.tvRecordTime = null;
        target.ivPlay = null;
        target.ivStart = null;
        target.ivDelete = null;
        target.tvSubmit = null;
        target.tvTime = null;

        // Listeners are removed so the views no longer hold the activity through the anonymous
        // listener classes.
        view7f0901d7.setOnClickListener(null);
        view7f0901d7 = null;
        view7f0901da.setOnClickListener(null);
        view7f0901da = null;
        view7f0901c3.setOnClickListener(null);
        view7f0901c3 = null;
        view7f090479.setOnClickListener(null);
        view7f090479 = null;
        view7f090438.setOnClickListener(null);
        view7f090438 = null;
    }
}
