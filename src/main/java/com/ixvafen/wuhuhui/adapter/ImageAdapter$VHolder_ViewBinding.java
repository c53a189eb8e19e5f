/*
 * Connects the single image field of ImageAdapter.VHolder to its row's iv_img view and clears it
 * on unbind. The required lookup throws when the layout lacks that view, and a second unbind
 * throws as well.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class ImageAdapter$VHolder_ViewBinding implements Unbinder {
  private ImageAdapter.VHolder target;

  public ImageAdapter$VHolder_ViewBinding(ImageAdapter.VHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageAdapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}
