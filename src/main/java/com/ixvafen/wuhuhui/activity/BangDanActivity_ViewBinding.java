/*
 * Connects BangDanActivity's annotated view fields to views found under a root view, and routes
 * clicks on the back button and the three tab rows to onViewClicked. The constructor fills every
 * field and sets the listeners. unbind clears the fields and removes the listeners, and it may run
 * only once.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class BangDanActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a second call.
   */
  private BangDanActivity target;

  /**
   * The click-bound views are kept here so unbind can remove their listeners after the target's
   * fields have been cleared.
   */
  private View backView;

  private View llOneView;

  private View llTwoView;

  private View llThreeView;

  public BangDanActivity_ViewBinding(BangDanActivity target) {
    // Without an explicit root, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BangDanActivity_ViewBinding(final BangDanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores a click that arrives before its reset has run, so a rapid
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step, and fails with the field name if the
    // view has another type.
    target.tvFever = Utils.findRequiredViewAsType(source, R.id.tv_fever, "field 'tvFever'", TextView.class);
    target.viewOne = Utils.findRequiredViewAsType(source, R.id.view_one, "field 'viewOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    llOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_Praise, "field 'tvPraise'", TextView.class);
    target.viewTwo = Utils.findRequiredViewAsType(source, R.id.view_two, "field 'viewTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    llTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.viewThree = Utils.findRequiredViewAsType(source, R.id.view_three, "field 'viewThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onViewClicked'");
    target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    llThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The frame container gets no listener; it is only a field.
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BangDanActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field that the constructor set on the activity is cleared again.
    target.back = null;
    target.tvFever = null;
    target.viewOne = null;
    target.llOne = null;
    target.tvPraise = null;
    target.viewTwo = null;
    target.llTwo = null;
    target.tvProgress = null;
    target.viewThree = null;
    target.llThree = null;
    target.frame = null;

    // Detaching the listeners drops the anonymous classes that hold the target.
    backView.setOnClickListener(null);
    backView = null;
    llOneView.setOnClickListener(null);
    llOneView = null;
    llTwoView.setOnClickListener(null);
    llTwoView = null;
    llThreeView.setOnClickListener(null);
    llThreeView = null;
  }
}
