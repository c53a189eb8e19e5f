/*
 * Lists entries of one category, chosen by the "type_class_f" intent extra, in a vertical
 * refreshable list. The extra is handed to the presenter before the adapter is built, and it also
 * picks the title. The first load is requested as soon as the views are set up.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.HomeErJiAdapter;
import com.ixvafen.wuhuhui.base.SwipeRefreshActivity;
import com.ixvafen.wuhuhui.beans.HomeErJiBean;
import com.ixvafen.wuhuhui.presenter.HomeErJiPresenter;

public class HomeErJiActivity extends SwipeRefreshActivity<HomeErJiPresenter, HomeErJiAdapter, HomeErJiBean> {

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected HomeErJiAdapter provideAdapter() {
        String type_class_f = getIntent().getStringExtra("type_class_f");
        // The category filter is set on presenter here, so presenter must already exist when the
        // base class asks for the adapter.
        presenter.setType_class_f(type_class_f);
        return new HomeErJiAdapter(getContext());
    }

    @Override
    protected String provideTitle() {
        String type_class_f = getIntent().getStringExtra("type_class_f");
        // Maps "5" through "8" to four titles; for example "6" gives "心理咨询". Any other value, or a
        // missing extra (null), yields a null title because the constant is on the left of equals.
        if ("5".equals(type_class_f)) {
            return "中医咨询";
        } else if ("6".equals(type_class_f)) {
            return "心理咨询";
        } else if ("7".equals(type_class_f)) {
            return "法律咨询";
        } else if ("8".equals(type_class_f)) {
            return "占卜咨询";
        }
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_list;
    }

    @Override
    public HomeErJiPresenter createPresenter() {
        return new HomeErJiPresenter();
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Loads the first page without waiting for a pull-to-refresh.
        requestDataRefresh();
    }

    @Override
    public void onItemClick(View v, int position) {

    }
}
