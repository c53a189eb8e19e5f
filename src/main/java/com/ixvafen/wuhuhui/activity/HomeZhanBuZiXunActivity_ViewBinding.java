/*
 * Looks up each of HomeZhanBuZiXunActivity's header, tab, pager and score views by id and assigns
 * it to the matching field. It then routes taps on img_back and img_paihangbang to onClickButton.
 * Every lookup throws if the id is missing or the view has a different type, so the layout must
 * contain all of them. unbind nulls every field and detaches both listeners, and it can run only
 * once.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.wheel.CirclePercentView;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class HomeZhanBuZiXunActivity_ViewBinding implements Unbinder {
  private HomeZhanBuZiXunActivity target;

  private View imgBackView;

  private View imgPaihangbangView;

  public HomeZhanBuZiXunActivity_ViewBinding(HomeZhanBuZiXunActivity target) {
    // Without a given root, lookups start at the window's decor view, so the content view must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HomeZhanBuZiXunActivity_ViewBinding(final HomeZhanBuZiXunActivity target, View source) {
    this.target = target;

    View view;
    // The class passed with each id is checked by a cast, so if the layout switches a view to
    // another widget class, this fails with a message naming the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_UserImg, "field 'ivUserImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.circleView = Utils.findRequiredViewAsType(source, R.id.circleView, "field 'circleView'", CirclePercentView.class);
    target.tvAllNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'tvAllNumber'", TextView.class);
    target.pb1 = Utils.findRequiredViewAsType(source, R.id.pb1, "field 'pb1'", ZzHorizontalProgressBar.class);
    target.pb2 = Utils.findRequiredViewAsType(source, R.id.pb2, "field 'pb2'", ZzHorizontalProgressBar.class);
    target.pb3 = Utils.findRequiredViewAsType(source, R.id.pb3, "field 'pb3'", ZzHorizontalProgressBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The two clickable icons are not stored on the activity; they are kept here only so unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickButton'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_paihangbang, "method 'onClickButton'");
    imgPaihangbangView = view;
    // Both icons share onClickButton, which tells them apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeZhanBuZiXunActivity target = this.target;
    // A second call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivUserImg = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvBirthday = null;
    target.circleView = null;
    target.tvAllNumber = null;
    target.pb1 = null;
    target.pb2 = null;
    target.pb3 = null;
    target.tvContent = null;

    // Removing the listeners drops their hold on the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgPaihangbangView.setOnClickListener(null);
    imgPaihangbangView = null;
  }
}
