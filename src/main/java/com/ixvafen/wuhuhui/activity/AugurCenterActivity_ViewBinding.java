/*
 * ButterKnife binding for AugurCenterActivity. The constructor finds each required view in the
 * layout, assigns it to the activity's field and routes clicks from seven views to onViewClicked.
 * unbind undoes this: it clears the fields, then removes the listeners from the saved views. A
 * binding can be unbound once only.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

/**
 * Holds the activity and each clickable view so unbind can detach the same listeners it attached.
 */
public class AugurCenterActivity_ViewBinding implements Unbinder {
  private AugurCenterActivity target;

  private View llVoiceView;

  private View llIntroView;

  private View switchButtonView;

  private View llPriceView;

  private View llAnswerView;

  private View llAppealView;

  private View zhuXiaoShenFenView;

  public AugurCenterActivity_ViewBinding(AugurCenterActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AugurCenterActivity_ViewBinding(final AugurCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // description string names the field in that error.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_voice, "field 'llVoice' and method 'onViewClicked'");
    target.llVoice = Utils.castView(view, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    llVoiceView = view;
    // Each listener forwards to the single onViewClicked, which branches on the view id; the
    // debouncing base drops a click that arrives while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_intro, "field 'llIntro' and method 'onViewClicked'");
    target.llIntro = Utils.castView(view, R.id.ll_intro, "field 'llIntro'", LinearLayout.class);
    llIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_button, "field 'switchButton' and method 'onViewClicked'");
    target.switchButton = Utils.castView(view, R.id.switch_button, "field 'switchButton'", ImageView.class);
    switchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_answer, "field 'llAnswer' and method 'onViewClicked'");
    target.llAnswer = Utils.castView(view, R.id.ll_answer, "field 'llAnswer'", LinearLayout.class);
    llAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_appeal, "field 'llAppeal' and method 'onViewClicked'");
    target.llAppeal = Utils.castView(view, R.id.ll_appeal, "field 'llAppeal'", LinearLayout.class);
    llAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_zhuxiaoshenfen has no field in the activity, only a click handler, so the view is kept
    // here just so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_zhuxiaoshenfen, "method 'onViewClicked'");
    zhuXiaoShenFenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AugurCenterActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields first, so a later access fails fast instead of touching a
    // detached view.
    target.recycleView = null;
    target.llVoice = null;
    target.tvIntro = null;
    target.llIntro = null;
    target.switchButton = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.llAnswer = null;
    target.llAppeal = null;

    // Removes each listener before dropping the reference, so clicks after unbind no longer reach
    // the activity.
    llVoiceView.setOnClickListener(null);
    llVoiceView = null;
    llIntroView.setOnClickListener(null);
    llIntroView = null;
    switchButtonView.setOnClickListener(null);
    switchButtonView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    llAnswerView.setOnClickListener(null);
    llAnswerView = null;
    llAppealView.setOnClickListener(null);
    llAppealView = null;
    zhuXiaoShenFenView.setOnClickListener(null);
    zhuXiaoShenFenView = null;
  }
}
