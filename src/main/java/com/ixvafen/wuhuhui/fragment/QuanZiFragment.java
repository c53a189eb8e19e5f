/*
 * Hosts a two-page tabbed screen and a publish button whose visibility depends on the current
 * user. initAllMembersView styles the status bar, fills the pager adapter with two child fragments
 * and links the tabs to the pager. Each onResume asks the presenter for the member's data, and the
 * answer comes back through model(), which shows or hides the button.
 */
package com.ixvafen.wuhuhui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.activity.ReleaseActivity;
import com.ixvafen.wuhuhui.adapter.MyViewPagerAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarFragment;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.presenter.QuanZiPresenter;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

public class QuanZiFragment extends ToolBarFragment<QuanZiPresenter> implements EntityView<UserBean> {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.img_fabu)
    ImageView imgFabu;
    /**
     * Holds the pages in the order they are added, and setupWithViewPager builds the tabs from it
     * in that order, so tab 0 is the first fragment added.
     */
    private MyViewPagerAdapter viewPagerAdapter;

    @Override
    public QuanZiPresenter createPresenter() {
        return new QuanZiPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_quanzi;
    }

    @Override
    protected String provideTitle() {
        return null;
    }


    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        ImmersionBar.with(this).reset()
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .titleBar(view)
                .init();
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        viewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.addFragment(new QZZiXunFragment(), "资讯");
        viewPagerAdapter.addFragment(new QZTieZiFragment(), "帖子");

        tabLayout.addTab(tabLayout.newTab());
        // A limit of 2 covers both pages, so neither is destroyed while the other is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(viewPagerAdapter);
        //TabLayout关联ViewPager
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the button state is refreshed on returning from ReleaseActivity
        // or any other screen.
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        presenter.PersenterInfo(rootView, map);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding follows super.onCreateView because that call supplies the view the annotated
        // fields are looked up in.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.img_fabu})
    public void onClickButton(View view) {
        switch (view.getId()) {
            case R.id.img_fabu:
                startActivity(ReleaseActivity.class);
                break;
        }
    }

    @Override
    public void model(UserBean user) {
        // Putting the constant first means a null type_class_f shows the button instead of
        // throwing.
        if ("1".equals(user.type_class_f)) {
            imgFabu.setVisibility(View.GONE);
        } else {
            imgFabu.setVisibility(View.VISIBLE);
        }
    }

}
