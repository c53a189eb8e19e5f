/*
 * Binds the list and swipe layout of ConsultationActivity by id from a source view, which is the
 * window's decor view when only the activity is given. The lookups use findRequiredViewAsType, so
 * each id must resolve to a view of the stated type. unbind() nulls both fields and throws if it
 * is called a second time.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class ConsultationActivity_ViewBinding implements Unbinder {
  private ConsultationActivity target;

  public ConsultationActivity_ViewBinding(ConsultationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationActivity_ViewBinding(ConsultationActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.mSwipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'mSwipeRefreshWidget'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConsultationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.mSwipeRefreshWidget = null;
  }
}
