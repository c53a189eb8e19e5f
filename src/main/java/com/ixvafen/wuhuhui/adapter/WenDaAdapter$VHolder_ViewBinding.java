/*
 * Wires and releases the views of one WenDaAdapter row holder. The constructor finds each of seven
 * views by id in the row view and stores it in the matching holder field. Later, unbind clears
 * those fields and the stored holder. An id that isn't in the row leaves its field null, and each
 * binding can be unbound only once.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class WenDaAdapter$VHolder_ViewBinding implements Unbinder {
  private WenDaAdapter.VHolder target;

  @UiThread
  public WenDaAdapter$VHolder_ViewBinding(WenDaAdapter.VHolder target, View source) {
    this.target = target;

    target.ivStyle = Utils.findOptionalViewAsType(source, R.id.iv_style, "field 'ivStyle'", ImageView.class);
    target.tvStyle = Utils.findOptionalViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.tvPrice = Utils.findOptionalViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findOptionalViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llItem = Utils.findOptionalViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenDaAdapter.VHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind each binding at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStyle = null;
    target.tvStyle = null;
    target.tvPrice = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvNum = null;
    target.llItem = null;
  }
}
