/*
 * Binds the three view fields of a DiceTraoAdapter row holder to views in its row by id, and nulls
 * them on unbind, which is allowed only once. A missing id leaves its field null.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class DiceTraoAdapter$VHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here makes a later unbind throw.
   */
  private DiceTraoAdapter.VHolder target;

  public DiceTraoAdapter$VHolder_ViewBinding(DiceTraoAdapter.VHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvForward = Utils.findOptionalViewAsType(source, R.id.tv_Forward, "field 'tvForward'", TextView.class);
    target.llPosition = Utils.findOptionalViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiceTraoAdapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvForward = null;
    target.llPosition = null;
  }
}
