/*
 * Binds every layout view the detail screen uses into fields of the given TraoDetailActivity and
 * routes clicks on six of them to its onViewClicked(View). The constructor looks up each view by
 * id under a source view and stops at the first one that is missing or of the wrong type. unbind
 * reverses the binding by clearing the activity's fields and the six listeners. The two calls pair
 * up: bind once, then unbind once, because a second unbind throws.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixvafen.wuhuhui.R;

public class TraoDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private TraoDetailActivity target;

  /**
   * Kept only so unbind can detach the user image's click listener. The other five private View
   * fields do the same for their own views.
   */
  private View ivUserImgView;

  private View tvFollowView;

  private View backView;

  private View colView;

  private View tvChatView;

  private View tvLianmaiView;

  public TraoDetailActivity_ViewBinding(TraoDetailActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TraoDetailActivity_ViewBinding(final TraoDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent or the view is not an ImageView.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.mIv, "field 'mIv'", ImageView.class);
    // Clickable views are fetched untyped first so the same reference can be stored for unbind and
    // then cast for the activity's field.
    view = Utils.findRequiredView(source, R.id.iv_UserImg, "field 'ivUserImg' and method 'onViewClicked'");
    target.ivUserImg = Utils.castView(view, R.id.iv_UserImg, "field 'ivUserImg'", ImageView.class);
    ivUserImgView = view;
    // The debouncing listener drops a further click that arrives while one is still being handled,
    // so a quick double tap reaches onViewClicked once. The handler gets the clicked view, which
    // lets one method tell all six views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvConsulation = Utils.findRequiredViewAsType(source, R.id.tv_consulation, "field 'tvConsulation'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvAthuen = Utils.findRequiredViewAsType(source, R.id.tv_athuen, "field 'tvAthuen'", TextView.class);
    target.tvFensi = Utils.findRequiredViewAsType(source, R.id.tv_fensi, "field 'tvFensi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.col, "field 'col' and method 'onViewClicked'");
    target.col = Utils.castView(view, R.id.col, "field 'col'", ImageView.class);
    colView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTraoStar = Utils.findRequiredViewAsType(source, R.id.iv_trao_star, "field 'ivTraoStar'", ImageView.class);
    target.tvTraoExperience = Utils.findRequiredViewAsType(source, R.id.tv_trao_experience, "field 'tvTraoExperience'", TextView.class);
    target.ivDiceStar = Utils.findRequiredViewAsType(source, R.id.iv_dice_star, "field 'ivDiceStar'", ImageView.class);
    target.tvDiceExperience = Utils.findRequiredViewAsType(source, R.id.tv_dice_experience, "field 'tvDiceExperience'", TextView.class);
    // Both lists are only looked up here; their adapters and layout managers are left to the
    // activity.
    target.recycle_view_pingjia = Utils.findRequiredViewAsType(source, R.id.recycle_view_pingjia, "field 'recycle_view_pingjia'", RecyclerView.class);
    target.recycle_view_tiezi = Utils.findRequiredViewAsType(source, R.id.recycle_view_tiezi, "field 'recycle_view_tiezi'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lianmai, "field 'tvLianmai' and method 'onViewClicked'");
    target.tvLianmai = Utils.castView(view, R.id.tv_lianmai, "field 'tvLianmai'", TextView.class);
    tvLianmaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.ll_taluo = Utils.findRequiredViewAsType(source, R.id.ll_taluo, "field 'll_taluo'", LinearLayout.class);
    target.ll_shaizi = Utils.findRequiredViewAsType(source, R.id.ll_shaizi, "field 'll_shaizi'", LinearLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.linJinengBiaozhi = Utils.findRequiredViewAsType(source, R.id.lin_jineng_biaozhi, "field 'linJinengBiaozhi'", LinearLayout.class);
    target.linZhanbuBiaozhi = Utils.findRequiredViewAsType(source, R.id.lin_zhanbu_biaozhi, "field 'linZhanbuBiaozhi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local because the field is cleared right after and the local is still
    // needed to null the activity's views.
    TraoDetailActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its view references. Any use of these fields after
    // unbind gets a NullPointerException.
    target.mIv = null;
    target.ivUserImg = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvAge = null;
    target.tvConsulation = null;
    target.tvCity = null;
    target.tvAthuen = null;
    target.tvFensi = null;
    target.tvFollow = null;
    target.tvSign = null;
    target.back = null;
    target.col = null;
    target.ivTraoStar = null;
    target.tvTraoExperience = null;
    target.ivDiceStar = null;
    target.tvDiceExperience = null;
    target.recycle_view_pingjia = null;
    target.recycle_view_tiezi = null;
    target.tvChat = null;
    target.tvLianmai = null;
    target.llTool = null;
    target.ll_taluo = null;
    target.ll_shaizi = null;
    target.convenientBanner = null;
    target.tvTime = null;
    target.linJinengBiaozhi = null;
    target.linZhanbuBiaozhi = null;

    // Removing the listeners stops the views from holding the anonymous classes that capture the
    // activity. The six references are then released.
    ivUserImgView.setOnClickListener(null);
    ivUserImgView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    backView.setOnClickListener(null);
    backView = null;
    colView.setOnClickListener(null);
    colView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
    tvLianmaiView.setOnClickListener(null);
    tvLianmaiView = null;
  }
}
