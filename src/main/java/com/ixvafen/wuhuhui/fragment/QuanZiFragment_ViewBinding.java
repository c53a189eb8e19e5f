/*
 * Connects QuanZiFragment's annotated fields to views found by id in the given root, and routes
 * clicks on the publish image to onClickButton. The constructor throws if a required view is
 * missing or has the wrong type. unbind clears the references, and a second call throws
 * IllegalStateException.
 */
package com.ixvafen.wuhuhui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixvafen.wuhuhui.R;

public class QuanZiFragment_ViewBinding implements Unbinder {
  private QuanZiFragment target;

  private View imgFabuView;

  public QuanZiFragment_ViewBinding(final QuanZiFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_fabu, "field 'imgFabu' and method 'onClickButton'");
    target.imgFabu = Utils.castView(view, R.id.img_fabu, "field 'imgFabu'", ImageView.class);
    imgFabuView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap does not
    // start the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuanZiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.imgFabu = null;

    imgFabuView.setOnClickListener(null);
    imgFabuView = null;
  }
}
