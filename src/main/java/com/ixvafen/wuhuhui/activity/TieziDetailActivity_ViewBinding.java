/*
 * When constructed on the activity's window, fills TieziDetailActivity's author, post text, list
 * and keyboard fields from the layout. Clicks on tv_follow and iv_col both go to the same OnClick,
 * which gets the view so it can tell them apart. Every lookup is required, so a missing id throws
 * during construction. unbind nulls the fields and removes both listeners, and it can run only
 * once.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.widget.PostKeyboard;

/**
 * Binds TieziDetailActivity's views and routes the toolbar's more icon and the follow button to
 * OnClick.
 */
public class TieziDetailActivity_ViewBinding implements Unbinder {
  private TieziDetailActivity target;

  /**
   * iv_col has no field on the target; this reference is the only one kept, so that unbind can
   * reach it.
   */
  private View ivColView;
  private View tvFollowView;

  public TieziDetailActivity_ViewBinding(TieziDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TieziDetailActivity_ViewBinding(final TieziDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_UserImg, "field 'ivUserImg'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    // tv_follow is both a field and a click source; the description string names both, for the
    // error if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'OnClick'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // recycle_view and recycler_view are two distinct ids bound to two distinct fields,
    // recycleView and recyclerView.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.postKeyboard = Utils.findRequiredViewAsType(source, R.id.post_keyboard, "field 'postKeyboard'", PostKeyboard.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Looked up in the same source view as the rest, so the icon is found as long as it is inside
    // the window's view tree.
    view = Utils.findRequiredView(source, R.id.iv_col, "method 'OnClick'");
    ivColView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TieziDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivUserImg = null;
    target.ivSex = null;
    target.tvFollow = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.recycleView = null;
    target.postKeyboard = null;
    target.recyclerView = null;

    // Removing both listeners drops the views' references to the anonymous classes that hold the
    // target.
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    ivColView.setOnClickListener(null);
    ivColView = null;
  }
}
