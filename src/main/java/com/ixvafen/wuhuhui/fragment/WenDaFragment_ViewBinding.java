/*
 * Connects WenDaFragment's eleven view fields to the views with matching ids in source, and sends
 * clicks on iv_col, ll_wenda, ll_zaxun and ll_tiwen to onViewClicked. The text views and the frame
 * need no listener, so they are looked up and cast in one step. The four clickable views are also
 * kept here so unbind can remove their listeners.
 */
package com.ixvafen.wuhuhui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class WenDaFragment_ViewBinding implements Unbinder {
  private WenDaFragment target;

  private View ivColView;
  private View llWendaView;
  private View llZaxunView;
  private View llTiwenView;

  public WenDaFragment_ViewBinding(final WenDaFragment target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, makes findRequiredView or castView throw
    // IllegalStateException with this description. The layout ids and field names must therefore
    // stay in step.
    view = Utils.findRequiredView(source, R.id.iv_col, "field 'iv_col' and method 'onViewClicked'");
    target.iv_col = Utils.castView(view, R.id.iv_col, "field 'iv_col'", ImageView.class);
    ivColView = view;
    // Each listener passes on the clicked view itself, so onViewClicked can tell the four sources
    // apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast together for views that get no click
    // listener.
    target.tvWenda = Utils.findRequiredViewAsType(source, R.id.tv_wenda, "field 'tvWenda'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wenda, "field 'llWenda' and method 'onViewClicked'");
    target.llWenda = Utils.castView(view, R.id.ll_wenda, "field 'llWenda'", LinearLayout.class);
    llWendaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZixun = Utils.findRequiredViewAsType(source, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zaxun, "field 'llZaxun' and method 'onViewClicked'");
    target.llZaxun = Utils.castView(view, R.id.ll_zaxun, "field 'llZaxun'", LinearLayout.class);
    llZaxunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.tvTiwen = Utils.findRequiredViewAsType(source, R.id.tv_tiwen, "field 'tvTiwen'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tiwen, "field 'llTiwen' and method 'onViewClicked'");
    target.llTiwen = Utils.castView(view, R.id.ll_tiwen, "field 'llTiwen'", LinearLayout.class);
    llTiwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WenDaFragment target = this.target;
    // A second call throws because the first call cleared target, so each binding must be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_col = null;
    target.tvWenda = null;
    target.tvOne = null;
    target.llWenda = null;
    target.tvZixun = null;
    target.tvTwo = null;
    target.llZaxun = null;
    target.frame = null;
    target.tvTiwen = null;
    target.tvThree = null;
    target.llTiwen = null;

    // Removing the listeners stops these views, which may outlive this binding, from calling back
    // into the cleared fragment.
    ivColView.setOnClickListener(null);
    ivColView = null;
    llWendaView.setOnClickListener(null);
    llWendaView = null;
    llZaxunView.setOnClickListener(null);
    llZaxunView = null;
    llTiwenView.setOnClickListener(null);
    llTiwenView = null;
  }
}
