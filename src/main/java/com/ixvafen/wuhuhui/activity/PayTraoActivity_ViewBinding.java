/*
 * Connects PayTraoActivity's annotated fields and click handler to the views of its layout, and
 * disconnects them again. The constructor looks up each view by id under the source root; a
 * required view that is missing or of the wrong type makes it fail. Clicks on rl_star and back are
 * routed to onViewClicked. unbind clears those fields and listeners once, and a second call throws
 * IllegalStateException.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class PayTraoActivity_ViewBinding implements Unbinder {
  private PayTraoActivity target;

  /**
   * Views kept only so that unbind can remove their click listeners.
   */
  private View rlStarView;

  private View backView;

  public PayTraoActivity_ViewBinding(PayTraoActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PayTraoActivity_ViewBinding(final PayTraoActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string names the field in the exception thrown when the id is missing or the view
    // is not a Toolbar.
    target.toolbar1 = Utils.findRequiredViewAsType(source, R.id.toolbar1, "field 'toolbar1'", Toolbar.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.mIv, "field 'mIv'", ImageView.class);
    target.firstOpenImage = Utils.findRequiredViewAsType(source, R.id.first_open_image, "field 'firstOpenImage'", ImageView.class);
    target.secondOpenImage = Utils.findRequiredViewAsType(source, R.id.second_open_image, "field 'secondOpenImage'", ImageView.class);
    target.thirdOpenImage = Utils.findRequiredViewAsType(source, R.id.third_open_image, "field 'thirdOpenImage'", ImageView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    target.tv_text3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tv_text3'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_star, "field 'rlStar' and method 'onViewClicked'");
    target.rlStar = Utils.castView(view, R.id.rl_star, "field 'rlStar'", RelativeLayout.class);
    rlStarView = view;
    // DebouncingOnClickListener drops a further click that arrives before the first one has been
    // handled, so a quick double tap on rl_star sends only one price request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayTraoActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar1 = null;
    target.mIv = null;
    target.firstOpenImage = null;
    target.secondOpenImage = null;
    target.thirdOpenImage = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.tv_text1 = null;
    target.tv_text2 = null;
    target.tv_text3 = null;
    target.etContent = null;
    target.rlStar = null;

    // The listeners are removed so the views no longer call back into the activity after unbind.
    rlStarView.setOnClickListener(null);
    rlStarView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
