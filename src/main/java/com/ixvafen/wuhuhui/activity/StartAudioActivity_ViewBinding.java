/*
 * Connects StartAudioActivity's annotated fields to views in a layout and routes their clicks. The
 * constructor looks up each view by id under a source view, stores the two clickable layouts and
 * gives them listeners that call onViewClicked; unbind clears all of it and can run only once.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

/**
*开启语音界面
**/
public class StartAudioActivity_ViewBinding implements Unbinder {
  private StartAudioActivity target;

  private View view7f090220;

  private View view7f09022f;

  public StartAudioActivity_ViewBinding(StartAudioActivity target) {
    // Searches from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StartAudioActivity_ViewBinding(final StartAudioActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the string
    // names the field in that error.
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_UserImg, "field 'ivUserImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_caller, "field 'llCaller' and method 'onViewClicked'");
    target.llCaller = Utils.castView(view, R.id.ll_caller, "field 'llCaller'", LinearLayout.class);
    view7f090220 = view;
    // ButterKnife's debouncing listener drops a click that arrives right behind another, so rapid
    // repeat taps do not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hang, "field 'llHang' and method 'onViewClicked'");
    target.llHang = Utils.castView(view, R.id.ll_hang, "field 'llHang'", LinearLayout.class);
    view7f09022f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.charCounter = Utils.findRequiredViewAsType(source, R.id.charCounter, "field 'charCounter'", Chronometer.class);
  }

  @Override
  public void unbind() {
    StartAudioActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserImg = null;
    target.tvName = null;
    target.tvStatus = null;
    target.llCaller = null;
    target.llHang = null;
    target.charCounter = null;

    // Removing the listeners stops the views from calling into the activity.
    view7f090220.setOnClickListener(null);
    view7f090220 = null;
    view7f09022f.setOnClickListener(null);
    view7f09022f = null;
  }
}
