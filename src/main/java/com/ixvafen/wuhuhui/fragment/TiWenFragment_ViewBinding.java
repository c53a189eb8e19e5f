/*
 * Binds TiWenFragment's three LinearLayout fields to the views with the matching ids in source and
 * routes their clicks to onViewClicked. The constructor needs an inflated layout holding every id,
 * and unbind undoes all of it once. The stored View fields exist only so unbind can detach the
 * listeners.
 */
package com.ixvafen.wuhuhui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class TiWenFragment_ViewBinding implements Unbinder {
  private TiWenFragment target;

  private View llTraoThreeView;
  private View llTraoFiveView;
  private View llDiceView;

  public TiWenFragment_ViewBinding(final TiWenFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description if the id is absent. A
    // layout without ll_trao_three therefore fails at bind time instead of leaving a null field to
    // fail later.
    view = Utils.findRequiredView(source, R.id.ll_trao_three, "field 'llTraoThree' and method 'onViewClicked'");
    target.llTraoThree = Utils.castView(view, R.id.ll_trao_three, "field 'llTraoThree'", LinearLayout.class);
    llTraoThreeView = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread has run
    // again, so a fast double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_trao_five, "field 'llTraoFive' and method 'onViewClicked'");
    target.llTraoFive = Utils.castView(view, R.id.ll_trao_five, "field 'llTraoFive'", LinearLayout.class);
    llTraoFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dice, "field 'llDice' and method 'onViewClicked'");
    target.llDice = Utils.castView(view, R.id.ll_dice, "field 'llDice'", LinearLayout.class);
    llDiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TiWenFragment target = this.target;
    // Reading and clearing target first makes a second unbind fail here instead of touching views
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTraoThree = null;
    target.llTraoFive = null;
    target.llDice = null;

    llTraoThreeView.setOnClickListener(null);
    llTraoThreeView = null;
    llTraoFiveView.setOnClickListener(null);
    llTraoFiveView = null;
    llDiceView.setOnClickListener(null);
    llDiceView = null;
  }
}
