/*
 * Connects the four views of an IndexTuiJianAdapter row to the holder's fields and clears them
 * again on unbind. Each lookup is optional, so a missing id leaves its field null.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class IndexTuiJianAdapter$VHolder_ViewBinding implements Unbinder {
  private IndexTuiJianAdapter.VHolder target;

  public IndexTuiJianAdapter$VHolder_ViewBinding(IndexTuiJianAdapter.VHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_num = Utils.findOptionalViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_leibie = Utils.findOptionalViewAsType(source, R.id.tv_leibie, "field 'tv_leibie'", TextView.class);
    // rel_item is the view IndexTuiJianAdapter attaches the row tap to.
    target.rel_item = Utils.findOptionalViewAsType(source, R.id.rel_item, "field 'rel_item'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IndexTuiJianAdapter.VHolder target = this.target;
    // Only the first unbind clears the fields. target doubles as the "still bound" marker, so a
    // repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_num = null;
    target.tv_leibie = null;
    target.rel_item = null;
  }
}
