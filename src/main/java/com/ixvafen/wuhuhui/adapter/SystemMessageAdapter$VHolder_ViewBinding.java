/*
 * Binds the four views of a SystemMessageAdapter.VHolder from its row layout and clears them again
 * in unbind. All four lookups are optional, so an id missing from the layout leaves that field
 * null instead of failing here.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class SystemMessageAdapter$VHolder_ViewBinding implements Unbinder {
  private SystemMessageAdapter.VHolder target;

  public SystemMessageAdapter$VHolder_ViewBinding(SystemMessageAdapter.VHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findOptionalViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llItem = Utils.findOptionalViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SystemMessageAdapter.VHolder target = this.target;
    // unbind can run only once; a repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.llItem = null;
  }
}
