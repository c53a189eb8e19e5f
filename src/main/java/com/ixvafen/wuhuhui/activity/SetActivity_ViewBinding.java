/*
 * Connects SetActivity's row views and cache label to its fields, and routes clicks on six rows to
 * onViewClicked, which switches on the view id. The cancellation row ll_zhuxiao only gets a
 * listener, because SetActivity has no field for it. Each clickable view is kept in its own field
 * so that unbind can detach its listener. unbind nulls the seven view fields and may run only
 * once.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  private View llPhoneView;
  private View llLoginPwdView;
  private View llPayPwdView;
  private View llCacheView;
  private View llOutView;
  private View llZhuxiaoView;

  public SetActivity_ViewBinding(SetActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // l_phone is bound without a listener; SetActivity only shows or hides it.
    target.lPhone = Utils.findRequiredViewAsType(source, R.id.l_phone, "field 'lPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    llPhoneView = view;
    // Each listener forwards the tapped view, so the handler tells the rows apart by id. The
    // debouncing base ignores a tap that arrives too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_pwd, "field 'llLoginPwd' and method 'onViewClicked'");
    target.llLoginPwd = Utils.castView(view, R.id.ll_login_pwd, "field 'llLoginPwd'", LinearLayout.class);
    llLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_pwd, "field 'llPayPwd' and method 'onViewClicked'");
    target.llPayPwd = Utils.castView(view, R.id.ll_pay_pwd, "field 'llPayPwd'", LinearLayout.class);
    llPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cache, "field 'llCache' and method 'onViewClicked'");
    target.llCache = Utils.castView(view, R.id.ll_cache, "field 'llCache'", LinearLayout.class);
    llCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_out, "field 'llOut' and method 'onViewClicked'");
    target.llOut = Utils.castView(view, R.id.ll_out, "field 'llOut'", LinearLayout.class);
    llOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description mentions only the method because no field receives this view. A missing
    // ll_zhuxiao still makes binding fail.
    view = Utils.findRequiredView(source, R.id.ll_zhuxiao, "method 'onViewClicked'");
    llZhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lPhone = null;
    target.llPhone = null;
    target.llLoginPwd = null;
    target.llPayPwd = null;
    target.tvCache = null;
    target.llCache = null;
    target.llOut = null;

    // Listeners are removed so the rows no longer hold references back to the activity.
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llLoginPwdView.setOnClickListener(null);
    llLoginPwdView = null;
    llPayPwdView.setOnClickListener(null);
    llPayPwdView = null;
    llCacheView.setOnClickListener(null);
    llCacheView = null;
    llOutView.setOnClickListener(null);
    llOutView = null;
    llZhuxiaoView.setOnClickListener(null);
    llZhuxiaoView = null;
  }
}
