/*
 * Connects the ten view fields of a CommentAdapter row holder to views of its row by id, and
 * clears them on unbind. ButterKnife.bind in the holder constructor creates this class by its
 * name. unbind may run only once.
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

public class CommentAdapter$VHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the bindings as cleared.
   */
  private CommentAdapter.VHolder target;

  public CommentAdapter$VHolder_ViewBinding(CommentAdapter.VHolder target, View source) {
    this.target = target;

    // Optional lookup: a missing id gives a null field. The quoted name appears only in the
    // type-mismatch error.
    target.tvMore = Utils.findOptionalViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.recycleView = Utils.findOptionalViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.tvTime = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivImg = Utils.findOptionalViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The sex icon is looked up under the lower-case iv_sex id, which matches the holder's
    // annotation.
    target.ivSex = Utils.findOptionalViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvContent = Utils.findOptionalViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvReply = Utils.findOptionalViewAsType(source, R.id.tv_Reply, "field 'tvReply'", TextView.class);
    target.llItem = Utils.findOptionalViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.llComment = Utils.findOptionalViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentAdapter.VHolder target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMore = null;
    target.recycleView = null;
    target.tvTime = null;
    target.ivImg = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvContent = null;
    target.tvReply = null;
    target.llItem = null;
    target.llComment = null;
  }
}
