/*
 * Connects UpdatePayPwdActivity's annotated fields and click handler to views in its layout, then
 * releases them. The constructor looks up each required view by id and assigns it into the
 * activity's fields, wiring the code and sure views to onViewClicked through debouncing listeners.
 * unbind clears those fields and listeners and may run only once.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class UpdatePayPwdActivity_ViewBinding implements Unbinder {
    private UpdatePayPwdActivity target;

    /**
     * Kept so unbind can remove the click listeners set on these views.
     */
    private View tvCodeView;
    private View tvSureView;

    public UpdatePayPwdActivity_ViewBinding(UpdatePayPwdActivity target) {
        // Without an explicit root, the search covers the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public UpdatePayPwdActivity_ViewBinding(final UpdatePayPwdActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type fails here, and the quoted field name appears in the
        // error.
        target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
        target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        tvCodeView = view;
        // The debouncing listener drops a click that arrives right after another before it reaches
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpdatePayPwdActivity target = this.target;
        // A second unbind throws rather than silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is what the activity's tvCode null checks in MyCount guard against.
        target.ll_phone = null;
        target.ll_code = null;
        target.tvPhone = null;
        target.etCode = null;
        target.tvCode = null;
        target.etPwd = null;
        target.tvSure = null;

        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
