/*
 * Binds the conversation fragment's views from a source hierarchy into its fields and sends clicks
 * on its two LinearLayout rows to the fragment's button method. The constructor does every lookup
 * and fails at once if a required id is missing or has the wrong type. unbind undoes this exactly
 * once, clearing the fields and detaching both listeners.
 */
package com.ixvafen.wuhuhui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.ixvafen.wuhuhui.R;

public class ConversationFragment_ViewBinding implements Unbinder {
  private ConversationFragment target;

  /**
   * Kept so unbind can remove this view's click listener after the fragment's field has been
   * nulled.
   */
  private View llPingtaiClickView;

  private View llXiaoxiClickView;

  public ConversationFragment_ViewBinding(final ConversationFragment target, View source) {
    this.target = target;

    target.mConversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'mConversationLayout'", ConversationLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_pingtai, "field 'll_pingtai' and method 'button'");
    target.ll_pingtai = Utils.castView(view, R.id.ll_pingtai, "field 'll_pingtai'", LinearLayout.class);
    llPingtaiClickView = view;
    // ButterKnife's debouncing listener filters rapid repeated taps, so a double tap reaches
    // button only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xiaoxi, "field 'll_xiaoxi' and method 'button'");
    target.ll_xiaoxi = Utils.castView(view, R.id.ll_xiaoxi, "field 'll_xiaoxi'", LinearLayout.class);
    llXiaoxiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConversationFragment target = this.target;
    // Because target is nulled just below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConversationLayout = null;
    target.ll_pingtai = null;
    target.ll_xiaoxi = null;

    llPingtaiClickView.setOnClickListener(null);
    llPingtaiClickView = null;
    llXiaoxiClickView.setOnClickListener(null);
    llXiaoxiClickView = null;
  }
}
