/*
 * Connects PayFiveTraoActivity to its layout by giving each annotated field its view from the
 * root. The rl_star area and the back button both forward clicks to onViewClicked. The back button
 * has no field of its own, so only its view is kept, so that unbind can detach its listener.
 * unbind clears every field and both listeners and may run only once.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class PayFiveTraoActivity_ViewBinding implements Unbinder {
  private PayFiveTraoActivity target;

  private View rlStarClickView;

  private View backClickView;

  /**
   * This form uses the window's decor view, so the activity's content view must already be set.
   */
  public PayFiveTraoActivity_ViewBinding(PayFiveTraoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayFiveTraoActivity_ViewBinding(final PayFiveTraoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name when the id is absent or has the wrong type. A
    // layout missing any of these views therefore fails here rather than at first use.
    target.toolbar1 = Utils.findRequiredViewAsType(source, R.id.toolbar1, "field 'toolbar1'", Toolbar.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.mIv, "field 'mIv'", ImageView.class);
    target.firstOpenImage = Utils.findRequiredViewAsType(source, R.id.first_open_image, "field 'firstOpenImage'", ImageView.class);
    target.secondOpenImage = Utils.findRequiredViewAsType(source, R.id.second_open_image, "field 'secondOpenImage'", ImageView.class);
    target.thirdOpenImage = Utils.findRequiredViewAsType(source, R.id.third_open_image, "field 'thirdOpenImage'", ImageView.class);
    target.fourOpenImage = Utils.findRequiredViewAsType(source, R.id.four_open_image, "field 'fourOpenImage'", ImageView.class);
    target.fiveOpenImage = Utils.findRequiredViewAsType(source, R.id.five_open_image, "field 'fiveOpenImage'", ImageView.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    target.tv_text3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tv_text3'", TextView.class);
    target.tv_text4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'tv_text4'", TextView.class);
    target.tv_text5 = Utils.findRequiredViewAsType(source, R.id.tv_text5, "field 'tv_text5'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // rl_star is looked up once as a plain View, so the same instance both fills rlStar and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.rl_star, "field 'rlStar' and method 'onViewClicked'");
    target.rlStar = Utils.castView(view, R.id.rl_star, "field 'rlStar'", RelativeLayout.class);
    rlStarClickView = view;
    // The debouncing listener drops repeat taps until the main thread re-enables clicks, so a
    // quick double tap on rl_star requests prices only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because this view fills no field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayFiveTraoActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar1 = null;
    target.mIv = null;
    target.firstOpenImage = null;
    target.secondOpenImage = null;
    target.thirdOpenImage = null;
    target.fourOpenImage = null;
    target.fiveOpenImage = null;
    target.tv_text1 = null;
    target.tv_text2 = null;
    target.tv_text3 = null;
    target.tv_text4 = null;
    target.tv_text5 = null;
    target.etContent = null;
    target.rlStar = null;

    // Removing both listeners stops the views from keeping the activity reachable through target.
    rlStarClickView.setOnClickListener(null);
    rlStarClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
