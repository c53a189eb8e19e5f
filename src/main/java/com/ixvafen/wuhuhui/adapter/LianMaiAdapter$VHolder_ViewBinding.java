/*
 * Attaches the seven views of a LianMaiAdapter row to the holder's fields and releases them on
 * unbind. The constructor stores each looked-up view, cast to the field's declared type. unbind
 * first nulls target to mark the binding cleared, then nulls every field.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class LianMaiAdapter$VHolder_ViewBinding implements Unbinder {
  private LianMaiAdapter.VHolder target;

  public LianMaiAdapter$VHolder_ViewBinding(LianMaiAdapter.VHolder target, View source) {
    this.target = target;

    // Optional lookups: a missing id leaves its field null. llItem is bound but never set by the
    // adapter.
    target.ivImg = Utils.findOptionalViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tv_sex is cast to ImageView to match the field type. The adapter sets an icon resource on
    // it.
    target.tvSex = Utils.findOptionalViewAsType(source, R.id.tv_sex, "field 'tvSex'", ImageView.class);
    target.tvTime = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The id here is tv_Duration with a capital D, and the layout must use exactly that id.
    target.tvDuration = Utils.findOptionalViewAsType(source, R.id.tv_Duration, "field 'tvDuration'", TextView.class);
    target.tvEva = Utils.findOptionalViewAsType(source, R.id.tv_eva, "field 'tvEva'", TextView.class);
    target.llItem = Utils.findOptionalViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LianMaiAdapter.VHolder target = this.target;
    // A repeat unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvTime = null;
    target.tvDuration = null;
    target.tvEva = null;
    target.llItem = null;
  }
}
