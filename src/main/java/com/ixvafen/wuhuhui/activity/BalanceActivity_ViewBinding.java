/*
 * ButterKnife binding for BalanceActivity. The constructor finds the three row views, stores them
 * in the activity's fields and sends their clicks to onViewClicked. It keeps its own reference to
 * each view so unbind can clear the fields and remove the same listeners. Unbinding a second time
 * throws.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  private View llTixianView;

  private View llRechargeView;

  private View llProfitView;

  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // Binds against the window's decor view, so all three ids must be found in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // LinearLayout; the message string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_tixian, "field 'llTixian' and method 'onViewClicked'");
    target.llTixian = Utils.castView(view, R.id.ll_tixian, "field 'llTixian'", LinearLayout.class);
    llTixianView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so one tap opens at most one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recharge, "field 'llRecharge' and method 'onViewClicked'");
    target.llRecharge = Utils.castView(view, R.id.ll_recharge, "field 'llRecharge'", LinearLayout.class);
    llRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_profit, "field 'llProfit' and method 'onViewClicked'");
    target.llProfit = Utils.castView(view, R.id.ll_profit, "field 'llProfit'", LinearLayout.class);
    llProfitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's fields before detaching the listeners, so the activity no longer holds
    // the views once unbound.
    target.llTixian = null;
    target.llRecharge = null;
    target.llProfit = null;

    // Detaches each listener, then drops the saved view, so a late click cannot reach the unbound
    // activity.
    llTixianView.setOnClickListener(null);
    llTixianView = null;
    llRechargeView.setOnClickListener(null);
    llRechargeView = null;
    llProfitView.setOnClickListener(null);
    llProfitView = null;
  }
}
