/*
 * Binds AppealActivity's list, swipe layout, header labels and tab containers to views in its
 * layout. Clicks on back, ll_one and ll_two are routed to onViewClicked through debouncing
 * listeners. Each lookup throws if the id is absent or the view has another class. The three
 * clickable views are kept in fields so unbind can detach their listeners after clearing the bound
 * fields.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class AppealActivity_ViewBinding implements Unbinder {
  private AppealActivity target;

  /**
   * Keeps the back view so unbind can remove its listener. The next two fields hold ll_one and
   * ll_two for the same reason.
   */
  private View view2131296344;

  private View view2131296825;

  private View view2131296860;

  public AppealActivity_ViewBinding(AppealActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AppealActivity_ViewBinding(final AppealActivity target, View source) {
    this.target = target;

    View view;
    // The list and swipe layout have no click handler, so each is looked up with its type in one
    // call.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.mSwipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'mSwipeRefreshWidget'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296344 = view;
    // Forwards the clicked view to onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.viewOne = Utils.findRequiredViewAsType(source, R.id.view_one, "field 'viewOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    view2131296825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLianmai = Utils.findRequiredViewAsType(source, R.id.tv_lianmai, "field 'tvLianmai'", TextView.class);
    target.viewTwo = Utils.findRequiredViewAsType(source, R.id.view_two, "field 'viewTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    view2131296860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppealActivity target = this.target;
    // Clearing is allowed only once. target is nulled just below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.mSwipeRefreshWidget = null;
    target.back = null;
    target.tvAnswer = null;
    target.viewOne = null;
    target.llOne = null;
    target.tvLianmai = null;
    target.viewTwo = null;
    target.llTwo = null;

    // Detaching the listeners removes each view's reference back to the activity through its
    // anonymous listener.
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
  }
}
