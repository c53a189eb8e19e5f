/*
 * Links the four views of a MessageAdapter row to the holder's fields and sets them back to null
 * on unbind. Lookups are optional, so a field stays null when its id is missing. unbind may run
 * only once and throws after target is cleared.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class MessageAdapter$VHolder_ViewBinding implements Unbinder {
  private MessageAdapter.VHolder target;

  public MessageAdapter$VHolder_ViewBinding(MessageAdapter.VHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findOptionalViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // llItem is the view MessageAdapter attaches the row click to.
    target.llItem = Utils.findOptionalViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.llItem = null;
  }
}
