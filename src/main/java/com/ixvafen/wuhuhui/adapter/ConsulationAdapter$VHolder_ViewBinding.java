/*
 * Looks up the eight view fields of a ConsulationAdapter row holder by id in its row view. When
 * unbind is called, it nulls them all; unbind works only once.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class ConsulationAdapter$VHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the guard below tests.
   */
  private ConsulationAdapter.VHolder target;

  public ConsulationAdapter$VHolder_ViewBinding(ConsulationAdapter.VHolder target, View source) {
    this.target = target;

    // Each lookup returns null when the id is absent from the row layout. The quoted field name is
    // used only in the error for a wrong view type.
    target.tvPrice = Utils.findOptionalViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivImg = Utils.findOptionalViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The field named tvSex receives an ImageView, which matches its declared type in the holder.
    target.tvSex = Utils.findOptionalViewAsType(source, R.id.tv_sex, "field 'tvSex'", ImageView.class);
    target.tvTime = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDuration = Utils.findOptionalViewAsType(source, R.id.tv_Duration, "field 'tvDuration'", TextView.class);
    target.tvEva = Utils.findOptionalViewAsType(source, R.id.tv_eva, "field 'tvEva'", TextView.class);
    target.llItem = Utils.findOptionalViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConsulationAdapter.VHolder target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvTime = null;
    target.tvDuration = null;
    target.tvEva = null;
    target.llItem = null;
  }
}
