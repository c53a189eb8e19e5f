/*
 * Connects DiceDetailActivity's recycleView and mSwipeRefreshWidget to views found by id in a
 * source view, which is the window's decor view when none is given. unbind nulls both fields and
 * the target, so a second unbind throws IllegalStateException.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class DiceDetailActivity_ViewBinding implements Unbinder {
  private DiceDetailActivity target;

  public DiceDetailActivity_ViewBinding(DiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiceDetailActivity_ViewBinding(DiceDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.mSwipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'mSwipeRefreshWidget'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DiceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.mSwipeRefreshWidget = null;
  }
}
