/*
 * Assigns GuanggaoActivity's skip button and countdown label to its fields by view id, and sends
 * skip-button taps to onViewClicked through a debouncing listener; unbind undoes all of it.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.widget.CountdownCircleProgressBar;

public class GuanggaoActivity_ViewBinding implements Unbinder {
  private GuanggaoActivity target;

  private View skipBtnView;

  public GuanggaoActivity_ViewBinding(GuanggaoActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GuanggaoActivity_ViewBinding(final GuanggaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.skipBtn, "field 'skipBtn' and method 'onViewClicked'");
    target.skipBtn = Utils.castView(view, R.id.skipBtn, "field 'skipBtn'", CountdownCircleProgressBar.class);
    skipBtnView = view;
    // Quick repeated taps are collapsed by the debouncing listener, so onViewClicked runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvDaojishi = Utils.findRequiredViewAsType(source, R.id.tv_daojishi, "field 'tvDaojishi'", TextView.class);
  }

  @Override
  public void unbind() {
    GuanggaoActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skipBtn = null;
    target.tvDaojishi = null;

    // Detaching the listener drops its reference to the activity.
    skipBtnView.setOnClickListener(null);
    skipBtnView = null;
  }
}
