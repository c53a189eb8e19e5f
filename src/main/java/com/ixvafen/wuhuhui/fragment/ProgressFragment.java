/*
 * Shows a paged list of UserBean rows fetched through FeverPresenter, with no header or filter
 * tabs; the filter is whatever the static Const.IsTrao already holds. initAllMembersView runs
 * init() to set up the adapter and listeners, then sends the page-1 request, and replies arrive in
 * model(). The page field is shared by the first load, by pull-to-refresh, which resets it to 1,
 * and by load-more, which raises it when the list is scrolled to its end while the footer is
 * shown.
 */
package com.ixvafen.wuhuhui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.activity.TraoDetailActivity;
import com.ixvafen.wuhuhui.adapter.FeverAdapter;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarFragment;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.presenter.FeverPresenter;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class ProgressFragment extends ToolBarFragment<FeverPresenter> implements EntityView<ArrayList<UserBean>> {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    FeverAdapter feverAdapter;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshWidget;
    private LinearLayoutManager layoutManager;
    /**
     * Page number of the most recent request, handed to addDatas with each reply.
     */
    private int page = 1;
    /**
     * Page size. A reply with this many rows or more turns the footer on.
     */
    private int size = 20;

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // init() creates feverAdapter and uses the bound views. It therefore comes after the super
        // call, and before the request whose reply reaches model().
        init();

        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", BaseApp.getModel().getId());
        params.put("type_class_f", Const.IsTrao);
        params.put("type", Const.DivineType);
        params.put("page", page);
        params.put("size", size);
        // The presenter is given the refresh layout before the first request is sent.
        presenter.setSwipeRefreshLayout(mSwipeRefreshWidget);
        presenter.FeverList(rootView, params);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_progress;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public void model(ArrayList<UserBean> list) {
        // For example, a reply of 20 rows shows the footer and allows the next load-more, while 12
        // rows hide it and stop further page requests.
        feverAdapter.addDatas(list, page);
        if (list.size() >= size) {
            feverAdapter.setShowFooter(true);
        } else {
            feverAdapter.setShowFooter(false);
        }
        // Set again on every reply. position indexes mData directly because this adapter is built
        // without a header view.
        feverAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(getActivity(),
                        TraoDetailActivity.class)
                        .putExtra("id", feverAdapter.mData.get(position).memberId));
            }
        });
    }
public void init(){
    if (mSwipeRefreshWidget != null) {
        mSwipeRefreshWidget.setColorSchemeResources(
                R.color.refresh_progress_3, R.color.refresh_progress_2,
                R.color.refresh_progress_1);
        mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestDataRefresh();
            }
        });
    }

    layoutManager = new LinearLayoutManager(getContext());
    // Built without a header view, unlike the adapter in PraiseFragment.
    feverAdapter = new FeverAdapter(getContext());
    recycleView.setLayoutManager(layoutManager);
    recycleView.setAdapter(feverAdapter);
    if (layoutManager instanceof LinearLayoutManager) {
        recycleView.addOnScrollListener(mOnScrollListener);
    }
}
    public void requestDataRefresh() {
        // Pull-to-refresh starts again from page 1 with the current Const.IsTrao filter.
        page = 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", BaseApp.getModel().getId());
        params.put("type_class_f", Const.IsTrao);
        params.put("type", Const.DivineType);
        params.put("page", page);
        params.put("size", size);
        presenter.FeverList(rootView, params);
    }
    public void loadData(){
        // Raised before the request is sent, so the reply's addDatas call receives the new page
        // number.
        page++;
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", BaseApp.getModel().getId());
        params.put("type_class_f", Const.IsTrao);
        params.put("type", Const.DivineType);
        params.put("page", page);
        params.put("size", size);
        presenter.FeverList(rootView, params);
    }

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        private int lastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (layoutManager instanceof LinearLayoutManager) {
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Runs when scrolling stops with the last adapter item visible, for example position
            // 20 of 21 items, and only while the footer flag is on.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == feverAdapter.getItemCount()) {
                if (feverAdapter.isShowFooter()) {
                    loadData();
                }
            }
        }
    };

    @Override
    public FeverPresenter createPresenter() {
        return new FeverPresenter();
    }
}
