/*
 * Connects ProfitRecordActivity's list, refresh layout and two text views to the layout by id, and
 * sends clicks on iv_col to onViewClicked. Each lookup fails with the quoted field name if its
 * view is missing or of another type. unbind clears the fields and the listener, and calling it a
 * second time throws IllegalStateException.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class ProfitRecordActivity_ViewBinding implements Unbinder {
  private ProfitRecordActivity target;

  private View ivColView;

  public ProfitRecordActivity_ViewBinding(ProfitRecordActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProfitRecordActivity_ViewBinding(final ProfitRecordActivity target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.mSwipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'mSwipeRefreshWidget'", SwipeRefreshLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_col, "method 'onViewClicked'");
    ivColView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one is handled, so
    // a double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProfitRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.mSwipeRefreshWidget = null;
    target.tvMoney = null;
    target.tvAll = null;

    ivColView.setOnClickListener(null);
    ivColView = null;
  }
}
