/*
 * Connects a ReplyCpmAdapter.VHolder to its row layout by looking up one text view, and undoes
 * that in unbind.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class ReplyCpmAdapter$VHolder_ViewBinding implements Unbinder {
  private ReplyCpmAdapter.VHolder target;

  public ReplyCpmAdapter$VHolder_ViewBinding(ReplyCpmAdapter.VHolder target, View source) {
    this.target = target;

    // A required lookup: if the layout has no tv_content, or that view is not a TextView, it fails
    // here instead of leaving the field null.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ReplyCpmAdapter.VHolder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
