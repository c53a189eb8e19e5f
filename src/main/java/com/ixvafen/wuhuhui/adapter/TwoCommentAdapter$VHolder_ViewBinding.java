/*
 * Connects the single tvContent view of a TwoCommentAdapter.VHolder to the row layout and clears
 * it in unbind, which can run only once.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class TwoCommentAdapter$VHolder_ViewBinding implements Unbinder {
  private TwoCommentAdapter.VHolder target;

  public TwoCommentAdapter$VHolder_ViewBinding(TwoCommentAdapter.VHolder target, View source) {
    this.target = target;

    // An optional lookup, unlike ReplyCpmAdapter's binding of the same id, so a missing view
    // leaves the field null.
    target.tvContent = Utils.findOptionalViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    TwoCommentAdapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
