/*
 * Connects ApplyOneActivity to its layout: it finds the two preview images and the four clickable
 * views under the source view and assigns them to the activity's fields. Clicks on all four go to
 * the single onViewClicked, which switches on the view id. The four click views are kept here so
 * unbind can remove their listeners after it clears the activity's fields.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class ApplyOneActivity_ViewBinding implements Unbinder {
    private ApplyOneActivity target;

    /**
     * Kept only so unbind can remove this view's listener; the activity's own rlZ field is cleared
     * separately.
     */
    private View rlZClickView;
    private View rlFClickView;
    private View tvFangqiClickView;
    private View tvNextClickView;

    public ApplyOneActivity_ViewBinding(ApplyOneActivity target) {
        // Binds against the decor view, which covers the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    public ApplyOneActivity_ViewBinding(final ApplyOneActivity target, View source) {
        this.target = target;

        View view;
        target.ivImgZ = Utils.findRequiredViewAsType(source, R.id.iv_img_z, "field 'ivImgZ'", ImageView.class);
        // findRequiredView fails with this description string if the id is not in the layout, and
        // castView then checks that the view is the field's type.
        view = Utils.findRequiredView(source, R.id.rl_z, "field 'rlZ' and method 'onViewClicked'");
        target.rlZ = Utils.castView(view, R.id.rl_z, "field 'rlZ'", RelativeLayout.class);
        rlZClickView = view;
        // Debounced, so a quick double tap on the front frame opens the picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivImgF = Utils.findRequiredViewAsType(source, R.id.iv_img_f, "field 'ivImgF'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_f, "field 'rlF' and method 'onViewClicked'");
        target.rlF = Utils.castView(view, R.id.rl_f, "field 'rlF'", RelativeLayout.class);
        rlFClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fangqi, "field 'tvFangqi' and method 'onViewClicked'");
        target.tvFangqi = Utils.castView(view, R.id.tv_fangqi, "field 'tvFangqi'", TextView.class);
        tvFangqiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextClickView = view;
        // A double tap on Next starts ApplyTwoActivity once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ApplyOneActivity target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImgZ = null;
        target.rlZ = null;
        target.ivImgF = null;
        target.rlF = null;
        target.tvFangqi = null;
        target.tvNext = null;

        // Listeners are removed so these views no longer keep the activity reachable through the
        // anonymous listeners, which capture target.
        rlZClickView.setOnClickListener(null);
        rlZClickView = null;
        rlFClickView.setOnClickListener(null);
        rlFClickView = null;
        tvFangqiClickView.setOnClickListener(null);
        tvFangqiClickView = null;
        tvNextClickView.setOnClickListener(null);
        tvNextClickView = null;
    }
}
