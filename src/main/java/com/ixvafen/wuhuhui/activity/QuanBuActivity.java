/*
 * Builds four pages in a ViewPager, each a QuanBuFragment created with one category code, with
 * tabs taken from the page titles.
 */
package com.ixvafen.wuhuhui.activity;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.MyViewPagerAdapter;
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.fragment.QuanBuFragment;

/**
 * "查看全部": every consultant, one tab per category (type_class_f 5 to 8).
 */
public class QuanBuActivity extends ToolBarActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_quanbu;
    }

    @Override
    protected String provideTitle() {
        return "全部咨询师";
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager());
        // Each page receives its category code through newInstance.
        adapter.addFragment(QuanBuFragment.newInstance("5"), "中医");
        adapter.addFragment(QuanBuFragment.newInstance("6"), "心理");
        adapter.addFragment(QuanBuFragment.newInstance("7"), "法律");
        adapter.addFragment(QuanBuFragment.newInstance("8"), "占卜");
        ViewPager viewPager = findViewById(R.id.viewPager);
        // A limit of 3 keeps all four pages alive, since from any page the other three are within
        // reach.
        viewPager.setOffscreenPageLimit(3);
        // The TabLayout set up just after this builds its tabs from the adapter's page titles.
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }
}
