/*
 * Finds the fever fragment's RecyclerView and SwipeRefreshLayout by id and assigns them to its
 * fields, failing if either is missing or has the wrong type. unbind clears both fields and may be
 * called only once.
 */
package com.ixvafen.wuhuhui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class FeverFragment_ViewBinding implements Unbinder {
  private FeverFragment target;

  public FeverFragment_ViewBinding(FeverFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.mSwipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'mSwipeRefreshWidget'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FeverFragment target = this.target;
    // Since target is set to null right after this check, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.mSwipeRefreshWidget = null;
  }
}
