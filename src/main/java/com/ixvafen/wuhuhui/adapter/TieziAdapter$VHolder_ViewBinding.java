/*
 * Wires the fourteen views of a TieziAdapter.VHolder to their ids in the post row layout and
 * releases them in unbind. Every lookup is optional, so an id the layout lacks leaves that field
 * null instead of failing here.
 */
package com.ixvafen.wuhuhui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class TieziAdapter$VHolder_ViewBinding implements Unbinder {
  private TieziAdapter.VHolder target;

  public TieziAdapter$VHolder_ViewBinding(TieziAdapter.VHolder target, View source) {
    this.target = target;

    // The field description is what the library puts in its error message when a view is found but
    // has the wrong type, because the cast to the requested class fails.
    target.llItem = Utils.findOptionalViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvName = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_browse = Utils.findOptionalViewAsType(source, R.id.tv_browse, "field 'tv_browse'", TextView.class);
    target.tvContent = Utils.findOptionalViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivImg = Utils.findOptionalViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    // This id is iv_Sex with a capital S, the same id used in the holder's annotation.
    target.ivSex = Utils.findOptionalViewAsType(source, R.id.iv_Sex, "field 'ivSex'", ImageView.class);
    target.ivEdit = Utils.findOptionalViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivDel = Utils.findOptionalViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findOptionalViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.ivZan = Utils.findOptionalViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    target.tvZanNum = Utils.findOptionalViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
    target.ivPing = Utils.findOptionalViewAsType(source, R.id.iv_ping, "field 'ivPing'", ImageView.class);
    target.tvPingNum = Utils.findOptionalViewAsType(source, R.id.tv_ping_num, "field 'tvPingNum'", TextView.class);
  }

  @Override
  public void unbind() {
    TieziAdapter.VHolder target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.tvName = null;
    target.tv_browse = null;
    target.tvContent = null;
    target.ivImg = null;
    target.ivSex = null;
    target.ivEdit = null;
    target.ivDel = null;
    target.tvTitle = null;
    target.recycleView = null;
    target.ivZan = null;
    target.tvZanNum = null;
    target.ivPing = null;
    target.tvPingNum = null;
  }
}
