/*
 * Looks up OpinionActivity's text box, image and submit button in a root view and assigns them to
 * its fields. Clicks on the image and on the button both go to onViewClicked, which tells them
 * apart by view id. Both clicked views are kept, so unbind can detach their listeners as well as
 * clear the fields.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  private View ivImgClickView;

  private View tvSubmitClickView;

  public OpinionActivity_ViewBinding(OpinionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_Img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_Img, "field 'ivImg'", ImageView.class);
    ivImgClickView = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables clicking.
    // A fast double tap on either view therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpinionActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.ivImg = null;
    target.tvSubmit = null;

    // Removing the listeners stops the views from keeping the activity reachable through target.
    ivImgClickView.setOnClickListener(null);
    ivImgClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
