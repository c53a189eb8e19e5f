/*
 * Connects AnswerRecordActivity's annotated fields and its click handler to views in the
 * activity's layout. The constructor looks up each view by id and assigns it to the matching
 * field. For each of the four clickable views it also installs a DebouncingOnClickListener that
 * forwards to onViewClicked, and keeps that view in a field. unbind clears the fields and detaches
 * those listeners; a second call throws.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class AnswerRecordActivity_ViewBinding implements Unbinder {
  private AnswerRecordActivity target;

  /**
   * Keeps the back view so unbind can remove its listener. The next three fields do the same for
   * ll_one, ll_two and col.
   */
  private View view2131296344;

  private View view2131296825;

  private View view2131296860;

  private View view2131296431;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public AnswerRecordActivity_ViewBinding(AnswerRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnswerRecordActivity_ViewBinding(final AnswerRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The message names the field and the method so
    // the failure points to the binding that broke.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296344 = view;
    // The listener passes the clicked view to onViewClicked, and that view's id chooses the branch
    // there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up with their type in one call, which also throws
    // if the view has a different class.
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.viewOne = Utils.findRequiredViewAsType(source, R.id.view_one, "field 'viewOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    view2131296825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLianmai = Utils.findRequiredViewAsType(source, R.id.tv_lianmai, "field 'tvLianmai'", TextView.class);
    target.viewTwo = Utils.findRequiredViewAsType(source, R.id.view_two, "field 'viewTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    view2131296860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.col, "field 'col' and method 'onViewClicked'");
    target.col = Utils.castView(view, R.id.col, "field 'col'", ImageView.class);
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AnswerRecordActivity target = this.target;
    // Bindings can be cleared only once. target is nulled just below, so a repeat call reaches
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvAnswer = null;
    target.viewOne = null;
    target.llOne = null;
    target.tvLianmai = null;
    target.viewTwo = null;
    target.llTwo = null;
    target.col = null;
    target.frame = null;

    // Detaching the listeners removes each view's reference back to the activity, after the bound
    // fields have been cleared.
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
  }
}
