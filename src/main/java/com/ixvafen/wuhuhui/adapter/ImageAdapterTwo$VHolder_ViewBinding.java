/*
 * Binds ImageAdapterTwo.VHolder's ivImg to the row's iv_img view and nulls it on unbind. The
 * required lookup fails at bind time if the layout lacks that view, and a second unbind throws.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class ImageAdapterTwo$VHolder_ViewBinding implements Unbinder {
  private ImageAdapterTwo.VHolder target;

  public ImageAdapterTwo$VHolder_ViewBinding(ImageAdapterTwo.VHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageAdapterTwo.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}
