/*
 * Binds toolbar1, mIv, back and rl_star into a TraoStartActivity and sends clicks on back and
 * rl_star to its onViewClicked(View), which switches on the view id. unbind clears the fields and
 * both listeners, and throws if it is called twice.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class TraoStartActivity_ViewBinding implements Unbinder {
  private TraoStartActivity target;

  private View backView;

  private View rlStarView;

  public TraoStartActivity_ViewBinding(TraoStartActivity target) {
    // The decor view is the lookup root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public TraoStartActivity_ViewBinding(final TraoStartActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is missing or the view is not a
    // Toolbar.
    target.toolbar1 = Utils.findRequiredViewAsType(source, R.id.toolbar1, "field 'toolbar1'", Toolbar.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.mIv, "field 'mIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Saved so unbind can remove this listener; rlStarView serves the same purpose for rl_star.
    backView = view;
    // Debounced, so a second tap that arrives while the first is still being handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_star, "field 'rlStar' and method 'onViewClicked'");
    target.rlStar = Utils.castView(view, R.id.rl_star, "field 'rlStar'", RelativeLayout.class);
    rlStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TraoStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes a second unbind hit the guard above.
    this.target = null;

    target.toolbar1 = null;
    target.mIv = null;
    target.back = null;
    target.rlStar = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    backView.setOnClickListener(null);
    backView = null;
    rlStarView.setOnClickListener(null);
    rlStarView = null;
  }
}
