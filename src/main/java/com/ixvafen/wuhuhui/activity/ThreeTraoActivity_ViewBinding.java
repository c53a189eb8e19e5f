/*
 * Wires ThreeTraoActivity's toolbar, background image, back button and both tarot views to their
 * layout ids, and sends back-button clicks to onViewClicked(). The back view is kept in
 * view7f090058 so that unbind() can remove its click listener. unbind() also nulls every bound
 * field and throws IllegalStateException if called a second time.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.TraoUtil.TarotSelectionView;
import com.ixvafen.wuhuhui.TraoUtil.TarotShuffleView;

public class ThreeTraoActivity_ViewBinding implements Unbinder {
  private ThreeTraoActivity target;

  private View view7f090058;

  @UiThread
  public ThreeTraoActivity_ViewBinding(ThreeTraoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreeTraoActivity_ViewBinding(final ThreeTraoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar1 = Utils.findRequiredViewAsType(source, R.id.toolbar1, "field 'toolbar1'", Toolbar.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.mIv, "field 'mIv'", ImageView.class);
    // The back view is both a field and a click target, so it is found once and then cast; the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090058 = view;
    // A DebouncingOnClickListener drops taps that follow too closely on the previous one, so a
    // quick double tap on back reaches onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Lookups fail if an id is missing from the layout or holds a view of another type.
    target.tarotShuffleView = Utils.findRequiredViewAsType(source, R.id.tarot_shuffle_view, "field 'tarotShuffleView'", TarotShuffleView.class);
    target.tarotSelectionView = Utils.findRequiredViewAsType(source, R.id.tarot_selection_view, "field 'tarotSelectionView'", TarotSelectionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeTraoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar1 = null;
    target.mIv = null;
    target.back = null;
    target.tarotShuffleView = null;
    target.tarotSelectionView = null;

    // Removing the listener ends its reference to target once the bindings are cleared.
    view7f090058.setOnClickListener(null);
    view7f090058 = null;
  }
}
