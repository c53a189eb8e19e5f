/*
 * Wires IndexFragment to its inflated layout. The constructor looks up each bound view by id,
 * stores it in the fragment's fields, and hooks ll_all, ll_tiwen and ll_zhanbushi to
 * onViewClicked; unbind() undoes all of this. The three clickable views are also kept here so
 * their listeners can be removed later, since ll_tiwen and ll_zhanbushi have no field in the
 * fragment. unbind() may run only once per binding.
 */
package com.ixvafen.wuhuhui.fragment;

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
import com.ixvafen.wuhuhui.wheel.CirclePercentView;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  private View viewLlAll;

  private View viewLlTiwen;

  private View viewLlZhanbushi;

  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the field when the id is missing
    // from source or the view has another type. A layout change therefore fails here rather than
    // as a later null.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.mIv, "field 'mIv'", ImageView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.circleView = Utils.findRequiredViewAsType(source, R.id.circleView, "field 'circleView'", CirclePercentView.class);
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_UserImg, "field 'ivUserImg'", ImageView.class);
    target.pb1 = Utils.findRequiredViewAsType(source, R.id.pb1, "field 'pb1'", ZzHorizontalProgressBar.class);
    target.pb2 = Utils.findRequiredViewAsType(source, R.id.pb2, "field 'pb2'", ZzHorizontalProgressBar.class);
    target.pb3 = Utils.findRequiredViewAsType(source, R.id.pb3, "field 'pb3'", ZzHorizontalProgressBar.class);
    target.tvAllNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'tvAllNumber'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvGoAll = Utils.findRequiredViewAsType(source, R.id.tv_go_all, "field 'tvGoAll'", LinearLayout.class);
    // ll_all is both a field and a click target, so it is found once, cast for the field and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    viewLlAll = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.tvTiwenNum = Utils.findRequiredViewAsType(source, R.id.tv_tiwen_num, "field 'tvTiwenNum'", TextView.class);
    // ll_tiwen and ll_zhanbushi are bound for clicks only. Each view is kept in its viewLl field
    // for unbind().
    view = Utils.findRequiredView(source, R.id.ll_tiwen, "method 'onViewClicked'");
    viewLlTiwen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhanbushi, "method 'onViewClicked'");
    viewLlZhanbushi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndexFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.topView = null;
    target.convenientBanner = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvBirthday = null;
    target.circleView = null;
    target.ivUserImg = null;
    target.pb1 = null;
    target.pb2 = null;
    target.pb3 = null;
    target.tvAllNumber = null;
    target.tvContent = null;
    target.tvGoAll = null;
    target.llAll = null;
    target.recycleView = null;
    target.tvTiwenNum = null;

    // Removing the listeners drops the references these views hold to the fragment through the
    // click handlers.
    viewLlAll.setOnClickListener(null);
    viewLlAll = null;
    viewLlTiwen.setOnClickListener(null);
    viewLlTiwen = null;
    viewLlZhanbushi.setOnClickListener(null);
    viewLlZhanbushi = null;
  }
}
