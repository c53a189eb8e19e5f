/*
 * Connects ApplyFourActivity to its layout: the constructor looks up tvTime and the back icon
 * under the source view and sends icon clicks to onViewClicked. unbind undoes both and may run
 * only once.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class ApplyFourActivity_ViewBinding implements Unbinder {
    private ApplyFourActivity target;

    private View ivBackView;

    public ApplyFourActivity_ViewBinding(ApplyFourActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ApplyFourActivity_ViewBinding(final ApplyFourActivity target, View source) {
        this.target = target;

        View view;
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        // Butter Knife's debouncing listener ignores further clicks until the current one has been
        // handled, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ApplyFourActivity target = this.target;
        // A second unbind throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
