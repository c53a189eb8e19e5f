/*
 * Connects CashActivity's annotated fields to views under a root view, and routes clicks on
 * tv_set, tv_next and tv_quanbu to onViewClicked. The constructor fills fields and sets listeners,
 * and unbind reverses both exactly once.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class CashActivity_ViewBinding implements Unbinder {
  private CashActivity target;

  /**
   * The three clickable views are held here so unbind can detach their listeners.
   */
  private View tvSetView;

  private View tvNextView;

  private View tvQuanbuView;

  public CashActivity_ViewBinding(CashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    View view;
    // tvStyle is bound as a field only and gets no click listener.
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_set, "field 'tvSet' and method 'onViewClicked'");
    target.tvSet = Utils.castView(view, R.id.tv_set, "field 'tvSet'", TextView.class);
    tvSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount input and the balance text are plain fields; the click handler reads both.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBeli = Utils.findRequiredViewAsType(source, R.id.tv_beli, "field 'tvBeli'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    // tv_quanbu has no field on the activity; this binding is the only holder of its view, and it
    // keeps that view just to detach the listener later.
    view = Utils.findRequiredView(source, R.id.tv_quanbu, "method 'onViewClicked'");
    tvQuanbuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashActivity target = this.target;
    // Calling unbind twice throws here, before any field changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStyle = null;
    target.tvSet = null;
    target.etMoney = null;
    target.tvMoney = null;
    target.tvNext = null;
    target.tvBeli = null;
    target.tvDay = null;

    // Listeners are cleared on the kept views, because the activity's fields are already null at
    // this point.
    tvSetView.setOnClickListener(null);
    tvSetView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvQuanbuView.setOnClickListener(null);
    tvQuanbuView = null;
  }
}
