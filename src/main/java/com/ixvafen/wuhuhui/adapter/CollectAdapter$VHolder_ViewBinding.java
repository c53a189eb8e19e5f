/*
 * Wires the thirteen view fields of a CollectAdapter row holder to the views in its inflated row,
 * and clears them again later. The constructor looks up each view by id under the given root view
 * and stores it in the holder. unbind may be called only once, and after it the holder points at
 * no view.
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

public class CollectAdapter$VHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private CollectAdapter.VHolder target;

  public CollectAdapter$VHolder_ViewBinding(CollectAdapter.VHolder target, View source) {
    this.target = target;

    // Each lookup uses the optional form, so a row layout without this id leaves the field null
    // instead of failing. The quoted text only names the field in the error raised when the found
    // view has the wrong type.
    target.tvName = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llItem = Utils.findOptionalViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.ivCollect = Utils.findOptionalViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tv_browse = Utils.findOptionalViewAsType(source, R.id.tv_browse, "field 'tv_browse'", TextView.class);
    target.tvContent = Utils.findOptionalViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivImg = Utils.findOptionalViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivSex = Utils.findOptionalViewAsType(source, R.id.iv_Sex, "field 'ivSex'", ImageView.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findOptionalViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.ivZan = Utils.findOptionalViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    target.tvZanNum = Utils.findOptionalViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
    target.ivPing = Utils.findOptionalViewAsType(source, R.id.iv_ping, "field 'ivPing'", ImageView.class);
    target.tvPingNum = Utils.findOptionalViewAsType(source, R.id.tv_ping_num, "field 'tvPingNum'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectAdapter.VHolder target = this.target;
    // A second unbind fails here instead of nulling an already-cleared holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llItem = null;
    target.ivCollect = null;
    target.tv_browse = null;
    target.tvContent = null;
    target.ivImg = null;
    target.ivSex = null;
    target.tvTitle = null;
    target.recycleView = null;
    target.ivZan = null;
    target.tvZanNum = null;
    target.ivPing = null;
    target.tvPingNum = null;
  }
}
