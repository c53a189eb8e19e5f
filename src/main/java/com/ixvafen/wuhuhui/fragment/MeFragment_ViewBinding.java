/*
 * Connects MeFragment's view fields to the inflated layout and its clickable rows to
 * onViewClicked, then undoes both. The constructor looks up each view by id in the source view,
 * casts it and stores it in the fragment. For the fourteen clickable ids it also keeps the view
 * here and attaches a debouncing listener that forwards the tapped view. unbind must be called
 * exactly once after binding: it clears the fragment's fields, detaches every listener kept here
 * and drops its own references.
 */
package com.ixvafen.wuhuhui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvafen.wuhuhui.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MeFragment target;

  /**
   * The clickable views are kept here, apart from the fragment's fields, because unbind clears
   * those fields first and still needs these views to remove the listeners.
   */
  private View rlInfoView;
  private View llFensiView;
  private View llZhongxinView;
  private View llTieziView;
  private View llQianbaoView;
  private View llShenqingView;
  private View llTuiguangView;
  private View llYijianView;
  private View llShezhiView;
  private View llAboutView;
  private View llZixunView;
  private View llTiwenView;
  private View llGuanzhuView;
  private View llCollectView;

  /**
   * target is final because every listener created below captures it, so each view holds the
   * fragment through its listener until unbind removes that listener.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, the lookup throws with the quoted field
    // text in its message, so a layout lacking any of these ids fails at binding rather than at
    // first use.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_UserImg, "field 'ivUserImg'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_UserName, "field 'tvUserName'", TextView.class);
    target.tvUserBirthday = Utils.findRequiredViewAsType(source, R.id.tv_UserBirthday, "field 'tvUserBirthday'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // For a clickable row the view is fetched once as a plain View and cast for the field. The
    // same instance then gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'onViewClicked'");
    target.rlInfo = Utils.castView(view, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    rlInfoView = view;
    // The debouncing base ignores any click, on this or on any other such listener, until a task
    // it posts to the view has run, so a rapid double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fensi, "field 'llFensi' and method 'onViewClicked'");
    target.llFensi = Utils.castView(view, R.id.ll_fensi, "field 'llFensi'", LinearLayout.class);
    llFensiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhongxin, "field 'llZhongxin' and method 'onViewClicked'");
    target.llZhongxin = Utils.castView(view, R.id.ll_zhongxin, "field 'llZhongxin'", LinearLayout.class);
    llZhongxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tiezi, "field 'llTiezi' and method 'onViewClicked'");
    target.llTiezi = Utils.castView(view, R.id.ll_tiezi, "field 'llTiezi'", LinearLayout.class);
    llTieziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qianbao, "field 'llQianbao' and method 'onViewClicked'");
    target.llQianbao = Utils.castView(view, R.id.ll_qianbao, "field 'llQianbao'", LinearLayout.class);
    llQianbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shenqing, "field 'llShenqing' and method 'onViewClicked'");
    target.llShenqing = Utils.castView(view, R.id.ll_shenqing, "field 'llShenqing'", LinearLayout.class);
    llShenqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tuiguang, "field 'llTuiguang' and method 'onViewClicked'");
    target.llTuiguang = Utils.castView(view, R.id.ll_tuiguang, "field 'llTuiguang'", LinearLayout.class);
    llTuiguangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yijian, "field 'llYijian' and method 'onViewClicked'");
    target.llYijian = Utils.castView(view, R.id.ll_yijian, "field 'llYijian'", LinearLayout.class);
    llYijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shezhi, "field 'llShezhi' and method 'onViewClicked'");
    target.llShezhi = Utils.castView(view, R.id.ll_shezhi, "field 'llShezhi'", LinearLayout.class);
    llShezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zixun, "field 'llZixun' and method 'onViewClicked'");
    target.llZixun = Utils.castView(view, R.id.ll_zixun, "field 'llZixun'", LinearLayout.class);
    llZixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tiwen, "field 'llTiwen' and method 'onViewClicked'");
    target.llTiwen = Utils.castView(view, R.id.ll_tiwen, "field 'llTiwen'", LinearLayout.class);
    llTiwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guanzhu, "field 'llGuanzhu' and method 'onViewClicked'");
    target.llGuanzhu = Utils.castView(view, R.id.ll_guanzhu, "field 'llGuanzhu'", LinearLayout.class);
    llGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last clickable row; each of the rows above follows the same three steps.
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_Otsuge is looked up with no listener, matching its absence from the fragment's click
    // list.
    target.llOtsuge = Utils.findRequiredViewAsType(source, R.id.ll_Otsuge, "field 'llOtsuge'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // Throws on a second call, or on any call after the target has been cleared, instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the binding counts as released even if
    // a later step throws.
    this.target = null;

    // After this the fragment's view fields stay null until the fragment is bound again.
    target.ivBg = null;
    target.ivUserImg = null;
    target.tvUserName = null;
    target.tvUserBirthday = null;
    target.tvNum = null;
    target.rlInfo = null;
    target.llFensi = null;
    target.llZhongxin = null;
    target.llTiezi = null;
    target.llQianbao = null;
    target.llShenqing = null;
    target.llTuiguang = null;
    target.llYijian = null;
    target.llShezhi = null;
    target.llAbout = null;
    target.llZixun = null;
    target.llTiwen = null;
    target.llGuanzhu = null;
    target.llCollect = null;
    target.llOtsuge = null;

    // Removing each listener ends the view's reference to the fragment through the listener's
    // captured target, and the saved view is then dropped as well.
    rlInfoView.setOnClickListener(null);
    rlInfoView = null;
    llFensiView.setOnClickListener(null);
    llFensiView = null;
    llZhongxinView.setOnClickListener(null);
    llZhongxinView = null;
    llTieziView.setOnClickListener(null);
    llTieziView = null;
    llQianbaoView.setOnClickListener(null);
    llQianbaoView = null;
    llShenqingView.setOnClickListener(null);
    llShenqingView = null;
    llTuiguangView.setOnClickListener(null);
    llTuiguangView = null;
    llYijianView.setOnClickListener(null);
    llYijianView = null;
    llShezhiView.setOnClickListener(null);
    llShezhiView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llZixunView.setOnClickListener(null);
    llZixunView = null;
    llTiwenView.setOnClickListener(null);
    llTiwenView = null;
    llGuanzhuView.setOnClickListener(null);
    llGuanzhuView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
  }
}
