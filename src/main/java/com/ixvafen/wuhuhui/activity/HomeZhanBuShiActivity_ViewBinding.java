/*
 * Binds HomeZhanBuShiActivity's frame container by id and sends taps on the img_back and
 * img_wodejilu views to onClickButton through debouncing listeners. Those two views are kept only
 * so unbind can detach their listeners.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class HomeZhanBuShiActivity_ViewBinding implements Unbinder {
  private HomeZhanBuShiActivity target;

  private View imgBackView;

  private View imgWodejiluView;

  public HomeZhanBuShiActivity_ViewBinding(HomeZhanBuShiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeZhanBuShiActivity_ViewBinding(final HomeZhanBuShiActivity target, View source) {
    this.target = target;

    View view;
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickButton'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onClickButton can tell the two icons apart by id.
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_wodejilu, "method 'onClickButton'");
    imgWodejiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
  }

  /**
   * Clears the frame field and both listeners. A second call throws because target is already
   * null.
   */
  @Override
  public void unbind() {
    HomeZhanBuShiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frame = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgWodejiluView.setOnClickListener(null);
    imgWodejiluView = null;
  }
}
