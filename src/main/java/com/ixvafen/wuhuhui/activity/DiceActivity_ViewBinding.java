package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.moxun.tagcloudlib.view.TagCloudView;
import com.ixvafen.wuhuhui.R;

/**
 * Binds six DiceActivity views by id and routes clicks on back and tv_dice to onViewClicked. Each
 * lookup is required, so a missing id or a wrong view type fails at bind time. The two click views
 * are kept in fields so unbind() can remove their listeners after nulling the fields. A second
 * unbind() throws.
 */
public class DiceActivity_ViewBinding implements Unbinder {
  private DiceActivity target;

  private View backClickView;

  private View tvDiceClickView;

  public DiceActivity_ViewBinding(DiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiceActivity_ViewBinding(final DiceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar1 = Utils.findRequiredViewAsType(source, R.id.toolbar1, "field 'toolbar1'", Toolbar.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.mIv, "field 'mIv'", ImageView.class);
    target.tagCloud = Utils.findRequiredViewAsType(source, R.id.tag_cloud, "field 'tagCloud'", TagCloudView.class);
    // The lookup message names both the field and the onViewClicked method that depend on this id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // The debouncing listener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_dice, "field 'tvDice' and method 'onViewClicked'");
    target.tvDice = Utils.castView(view, R.id.tv_dice, "field 'tvDice'", TextView.class);
    tvDiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar1 = null;
    target.mIv = null;
    target.tagCloud = null;
    target.back = null;
    target.etContent = null;
    target.tvDice = null;

    // Removing the listeners drops their reference to the activity, and the kept views are then
    // released.
    backClickView.setOnClickListener(null);
    backClickView = null;
    tvDiceClickView.setOnClickListener(null);
    tvDiceClickView = null;
  }
}
