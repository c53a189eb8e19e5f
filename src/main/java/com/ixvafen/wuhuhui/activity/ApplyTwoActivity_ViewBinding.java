/*
 * Binds ApplyTwoActivity's annotated fields and click handler to the views under a root view, and
 * undoes that binding in unbind. The constructor looks up each id as a required view. It keeps the
 * four clickable views so unbind can detach their listeners, and it sends each of their clicks
 * through a DebouncingOnClickListener to onViewClicked.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class ApplyTwoActivity_ViewBinding implements Unbinder {
  private ApplyTwoActivity target;

  private View sexClickView;
  private View areaClickView;
  private View fangqiClickView;
  private View nextClickView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this constructor runs.
   */
  public ApplyTwoActivity_ViewBinding(ApplyTwoActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public ApplyTwoActivity_ViewBinding(final ApplyTwoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is missing from the
    // layout or the view has the wrong type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etNmumber = Utils.findRequiredViewAsType(source, R.id.et_nmumber, "field 'etNmumber'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etWeixin = Utils.findRequiredViewAsType(source, R.id.et_weixin, "field 'etWeixin'", EditText.class);
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    // One lookup serves both the field and the click binding; the same view is kept in
    // sexClickView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    sexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    areaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fangqi, "field 'tvFangqi' and method 'onViewClicked'");
    target.tvFangqi = Utils.castView(view, R.id.tv_fangqi, "field 'tvFangqi'", TextView.class);
    fangqiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyTwoActivity target = this.target;
    // A second call throws, because the first call clears target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etNmumber = null;
    target.etPhone = null;
    target.etWeixin = null;
    target.etQq = null;
    target.tvSex = null;
    target.tvArea = null;
    target.tvFangqi = null;
    target.tvNext = null;

    // Detaching the listeners drops the views' references back to the activity; each stored view
    // is then cleared.
    sexClickView.setOnClickListener(null);
    sexClickView = null;
    areaClickView.setOnClickListener(null);
    areaClickView = null;
    fangqiClickView.setOnClickListener(null);
    fangqiClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
