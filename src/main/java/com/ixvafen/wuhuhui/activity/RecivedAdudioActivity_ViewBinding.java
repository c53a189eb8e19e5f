/*
 * Wires the incoming voice call screen. It looks up the caller's picture, name, status text and
 * call timer into the activity's fields. Taps on the ll_hang and ll_caller rows go to the same
 * onViewClicked, which gets the clicked view to tell them apart. The constructor must run after
 * the layout is set, because each required lookup throws when its id is missing. unbind undoes
 * this once and removes the two listeners it set.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

/**
 * Binds the incoming call screen's views and its answer and hang-up taps.
 */
public class RecivedAdudioActivity_ViewBinding implements Unbinder {
  private RecivedAdudioActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View llHangClickView;

  private View llCallerClickView;

  public RecivedAdudioActivity_ViewBinding(RecivedAdudioActivity target) {
    // Binds against the whole window, so views are found anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public RecivedAdudioActivity_ViewBinding(final RecivedAdudioActivity target, View source) {
    this.target = target;

    View view;
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_UserImg, "field 'ivUserImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hang, "field 'llHang' and method 'onViewClicked'");
    target.llHang = Utils.castView(view, R.id.ll_hang, "field 'llHang'", LinearLayout.class);
    llHangClickView = view;
    // DebouncingOnClickListener lets one tap through and drops further taps until the next
    // main-loop pass, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_caller, "field 'llCaller' and method 'onViewClicked'");
    target.llCaller = Utils.castView(view, R.id.ll_caller, "field 'llCaller'", LinearLayout.class);
    llCallerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.charCounter = Utils.findRequiredViewAsType(source, R.id.charCounter, "field 'charCounter'", Chronometer.class);
  }

  @Override
  public void unbind() {
    RecivedAdudioActivity target = this.target;
    // A second unbind throws instead of clearing fields of an activity that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserImg = null;
    target.tvName = null;
    target.tvStatus = null;
    target.llHang = null;
    target.llCaller = null;
    target.charCounter = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // target.
    llHangClickView.setOnClickListener(null);
    llHangClickView = null;
    llCallerClickView.setOnClickListener(null);
    llCallerClickView = null;
  }
}
