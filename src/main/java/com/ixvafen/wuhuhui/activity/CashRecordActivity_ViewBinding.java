/*
 * Binds CashRecordActivity's list view and pull-to-refresh layout from a layout, and clears them
 * again. The one-argument constructor searches the activity's decor view, while the two-argument
 * one searches a given root view. unbind() nulls both fields and the target, so a second call
 * throws IllegalStateException.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class CashRecordActivity_ViewBinding implements Unbinder {
  private CashRecordActivity target;

  public CashRecordActivity_ViewBinding(CashRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashRecordActivity_ViewBinding(CashRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at bind time if the layout lacks the id or holds a view of
    // another type, so a mismatched layout fails here rather than later.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.mSwipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'mSwipeRefreshWidget'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CashRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.mSwipeRefreshWidget = null;
  }
}
