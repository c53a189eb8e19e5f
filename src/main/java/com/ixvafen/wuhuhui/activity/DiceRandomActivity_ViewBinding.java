/*
 * Binds the views of a DiceRandomActivity layout into the activity's fields and routes clicks on
 * the back and tvDice views to the activity's single onViewClicked method. The constructor looks
 * up every view under a root view, and unbind later reverses this. It nulls the fields and
 * detaches both click listeners. The two view fields keep the clickable views so unbind can reach
 * them after the activity's own references are cleared.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class DiceRandomActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this null doubles as the already-unbound marker checked there.
   */
  private DiceRandomActivity target;

  /**
   * Holds the back view only so unbind can remove its click listener after target.back has been
   * nulled.
   */
  private View view7f090058;

  private View view7f090418;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup below fails.
   */
  public DiceRandomActivity_ViewBinding(DiceRandomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiceRandomActivity_ViewBinding(final DiceRandomActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change stops binding instead of leaving a field null.
    target.toolbar1 = Utils.findRequiredViewAsType(source, R.id.toolbar1, "field 'toolbar1'", Toolbar.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.mIv, "field 'mIv'", ImageView.class);
    // The description names both the field and the handler, so a failed lookup reports both uses
    // of this view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090058 = view;
    // The listener captures the constructor's target parameter, not this.target, so it would keep
    // calling the activity after unbind if it were not detached there. Debouncing drops a click
    // that arrives before an earlier one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.IvThree = Utils.findRequiredViewAsType(source, R.id._iv_three, "field 'IvThree'", ImageView.class);
    target.tvOneName = Utils.findRequiredViewAsType(source, R.id.tv_one_name, "field 'tvOneName'", TextView.class);
    target.llOneTitle = Utils.findRequiredViewAsType(source, R.id.ll_one_title, "field 'llOneTitle'", LinearLayout.class);
    target.tvOneContent = Utils.findRequiredViewAsType(source, R.id.tv_one_content, "field 'tvOneContent'", TextView.class);
    target.llOneContent = Utils.findRequiredViewAsType(source, R.id.ll_one_content, "field 'llOneContent'", LinearLayout.class);
    target.tvOneSign = Utils.findRequiredViewAsType(source, R.id.tv_one_sign, "field 'tvOneSign'", TextView.class);
    target.llOneSign = Utils.findRequiredViewAsType(source, R.id.ll_one_sign, "field 'llOneSign'", LinearLayout.class);
    target.tvTwoName = Utils.findRequiredViewAsType(source, R.id.tv_two_name, "field 'tvTwoName'", TextView.class);
    target.llTwoTitle = Utils.findRequiredViewAsType(source, R.id.ll_two_title, "field 'llTwoTitle'", LinearLayout.class);
    target.tvTwoContent = Utils.findRequiredViewAsType(source, R.id.tv_two_content, "field 'tvTwoContent'", TextView.class);
    target.llTwoContent = Utils.findRequiredViewAsType(source, R.id.ll_two_content, "field 'llTwoContent'", LinearLayout.class);
    target.tvTwoSign = Utils.findRequiredViewAsType(source, R.id.tv_two_sign, "field 'tvTwoSign'", TextView.class);
    target.llTwoSign = Utils.findRequiredViewAsType(source, R.id.ll_two_sign, "field 'llTwoSign'", LinearLayout.class);
    target.tvThreeName = Utils.findRequiredViewAsType(source, R.id.tv_three_name, "field 'tvThreeName'", TextView.class);
    target.llThreeTitle = Utils.findRequiredViewAsType(source, R.id.ll_three_title, "field 'llThreeTitle'", LinearLayout.class);
    target.tvThreeContent = Utils.findRequiredViewAsType(source, R.id.tv_three_content, "field 'tvThreeContent'", TextView.class);
    target.llThreeContent = Utils.findRequiredViewAsType(source, R.id.ll_three_content, "field 'llThreeContent'", LinearLayout.class);
    target.tvThreeSign = Utils.findRequiredViewAsType(source, R.id.tv_three_sign, "field 'tvThreeSign'", TextView.class);
    target.llThreeSign = Utils.findRequiredViewAsType(source, R.id.ll_three_sign, "field 'llThreeSign'", LinearLayout.class);
    // Shares onViewClicked with the back view, so that handler has to tell the two apart by the
    // clicked view it receives.
    view = Utils.findRequiredView(source, R.id.tv_dice, "field 'tvDice' and method 'onViewClicked'");
    target.tvDice = Utils.castView(view, R.id.tv_dice, "field 'tvDice'", TextView.class);
    view7f090418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DiceRandomActivity target = this.target;
    // A second unbind on the same binding throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar1 = null;
    target.mIv = null;
    target.back = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.IvThree = null;
    target.tvOneName = null;
    target.llOneTitle = null;
    target.tvOneContent = null;
    target.llOneContent = null;
    target.tvOneSign = null;
    target.llOneSign = null;
    target.tvTwoName = null;
    target.llTwoTitle = null;
    target.tvTwoContent = null;
    target.llTwoContent = null;
    target.tvTwoSign = null;
    target.llTwoSign = null;
    target.tvThreeName = null;
    target.llThreeTitle = null;
    target.tvThreeContent = null;
    target.llThreeContent = null;
    target.tvThreeSign = null;
    target.llThreeSign = null;
    target.tvDice = null;

    // Detaching the listeners releases the captured activity reference held by each clickable
    // view.
    view7f090058.setOnClickListener(null);
    view7f090058 = null;
    view7f090418.setOnClickListener(null);
    view7f090418 = null;
  }
}
