/*
 * Looks up the title and content text views of a TraoContentAdapter.VHolder with optional lookups,
 * so a missing id leaves the field null, and nulls them again in unbind.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class TraoContentAdapter$VHolder_ViewBinding implements Unbinder {
  private TraoContentAdapter.VHolder target;

  public TraoContentAdapter$VHolder_ViewBinding(TraoContentAdapter.VHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findOptionalViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    TraoContentAdapter.VHolder target = this.target;
    // unbind works only once; a repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
