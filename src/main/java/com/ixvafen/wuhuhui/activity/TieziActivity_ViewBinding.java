/*
 * When constructed on the inflated layout, stores TieziActivity's RecyclerView and
 * SwipeRefreshLayout in its fields, and nulls both on unbind. No click handling is bound here.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

/**
 * Binds TieziActivity's list and refresh views.
 */
public class TieziActivity_ViewBinding implements Unbinder {
  private TieziActivity target;

  public TieziActivity_ViewBinding(TieziActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both ids are required: a layout without recycle_view or swipe_refresh_widget makes this
   * constructor throw.
   */
  public TieziActivity_ViewBinding(TieziActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.mSwipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'mSwipeRefreshWidget'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TieziActivity target = this.target;
    // unbind works once; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.mSwipeRefreshWidget = null;
  }
}
