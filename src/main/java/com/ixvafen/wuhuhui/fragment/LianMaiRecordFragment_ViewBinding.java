/*
 * Binds LianMaiRecordFragment's recycleView and mSwipeRefreshWidget from the inflated layout by
 * id; each lookup throws IllegalStateException if the view is missing or of another type, and
 * unbind() clears both fields and throws if called a second time.
 */
package com.ixvafen.wuhuhui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class LianMaiRecordFragment_ViewBinding implements Unbinder {
  private LianMaiRecordFragment target;

  public LianMaiRecordFragment_ViewBinding(LianMaiRecordFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.mSwipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'mSwipeRefreshWidget'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LianMaiRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.mSwipeRefreshWidget = null;
  }
}
