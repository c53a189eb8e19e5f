/*
 * A list fragment on the SwipeRefreshFragment base that shows HomeErJiBean rows through
 * HomeErJiAdapter. Its presenter is told the type_class_f category this instance was created for.
 * The category travels in the fragment arguments set by newInstance, which Android keeps when it
 * re-creates the fragment, and is read back when the base asks for the adapter.
 */
package com.ixvafen.wuhuhui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.HomeErJiAdapter;
import com.ixvafen.wuhuhui.base.SwipeRefreshFragment;
import com.ixvafen.wuhuhui.beans.HomeErJiBean;
import com.ixvafen.wuhuhui.presenter.QuanBuPresenter;

public class QuanBuFragment extends SwipeRefreshFragment<QuanBuPresenter, HomeErJiAdapter, HomeErJiBean> {
    /**
     * Creating the fragment any other way leaves getArguments() null, and provideAdapter() would
     * then fail on it.
     */
    public static QuanBuFragment newInstance(String type_class_f) {
        Bundle args = new Bundle();
        args.putString("type_class_f", type_class_f);
        QuanBuFragment fragment = new QuanBuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String type_class_f = "";


    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected HomeErJiAdapter provideAdapter() {
        // The base has to create the presenter before it calls provideAdapter(), because the
        // category is handed to the presenter here.
        type_class_f = getArguments().getString("type_class_f");
        presenter.setType_class_f(type_class_f);
        return new HomeErJiAdapter(getContext());
    }

    /**
     * Taps on rows do nothing.
     */
    @Override
    public void onItemClick(View v, int position) {

    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);

    }

    @Override
    public QuanBuPresenter createPresenter() {
        return new QuanBuPresenter();
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_list;
    }
}
