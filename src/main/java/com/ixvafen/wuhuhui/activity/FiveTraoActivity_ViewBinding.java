/*
 * Binds FiveTraoActivity's views from a root view by id, throwing with a message that names the
 * field when a view is missing or has the wrong type. It also wires the back view's click to
 * onViewClicked through a debouncing listener. unbind clears the activity's view fields and that
 * listener, and may run only once.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.TraoUtil.TarotFiveSelectionView;
import com.ixvafen.wuhuhui.TraoUtil.TarotShuffleView;

public class FiveTraoActivity_ViewBinding implements Unbinder {
  private FiveTraoActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view7f090058;

  public FiveTraoActivity_ViewBinding(FiveTraoActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set when
    // this is called.
    this(target, target.getWindow().getDecorView());
  }

  public FiveTraoActivity_ViewBinding(final FiveTraoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar1 = Utils.findRequiredViewAsType(source, R.id.toolbar1, "field 'toolbar1'", Toolbar.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.mIv, "field 'mIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tarotShuffleView = Utils.findRequiredViewAsType(source, R.id.tarot_shuffle_view, "field 'tarotShuffleView'", TarotShuffleView.class);
    target.tarotFiveSelectionView = Utils.findRequiredViewAsType(source, R.id.tarot_selection_view, "field 'tarotFiveSelectionView'", TarotFiveSelectionView.class);
  }

  @Override
  public void unbind() {
    FiveTraoActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar1 = null;
    target.mIv = null;
    target.back = null;
    target.tarotShuffleView = null;
    target.tarotFiveSelectionView = null;

    view7f090058.setOnClickListener(null);
    view7f090058 = null;
  }
}
