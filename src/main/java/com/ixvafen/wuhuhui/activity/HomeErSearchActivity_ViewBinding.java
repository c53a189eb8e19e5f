/*
 * Fills HomeErSearchActivity's back icon, search field and confirm text from the view tree by id,
 * and clears them again on unbind. Each lookup throws if its id is absent or the view has another
 * type.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class HomeErSearchActivity_ViewBinding implements Unbinder {
  private HomeErSearchActivity target;

  public HomeErSearchActivity_ViewBinding(HomeErSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeErSearchActivity_ViewBinding(HomeErSearchActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeErSearchActivity target = this.target;
    // Calling unbind twice throws instead of quietly repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.etContent = null;
    target.tvSure = null;
  }
}
