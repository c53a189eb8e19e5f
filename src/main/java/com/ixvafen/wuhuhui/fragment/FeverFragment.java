/*
 * Shows a paged, pull-to-refresh list of UserBean entries fetched through FeverPresenter, and
 * opens a detail screen for a tapped entry. View setup wires the refresh widget, adapter and
 * scroll listener, then requests page 1. A refresh resets to page 1, and scrolling to the last
 * item while the footer shows requests the next page. Each request sends the same filter keys with
 * the current page and size. Results arrive in model, which passes them to the adapter with the
 * page and uses the result count to decide whether more pages may exist.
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

public class FeverFragment extends ToolBarFragment<FeverPresenter> implements EntityView<ArrayList<UserBean>> {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    FeverAdapter feverAdapter;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshWidget;
    private LinearLayoutManager layoutManager;
    /**
     * Current page number, starting at 1; every request sends it, and model passes it to the
     * adapter with each result.
     */
    private int page = 1;
    /**
     * Page size; a result with at least this many items is taken as a sign that another page may
     * follow.
     */
    private int size = 20;

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // Must run before the first request so that feverAdapter exists when model receives data.
        init();
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("memberId", BaseApp.getModel().getId());
        parms.put("type_class_f", Const.IsTrao);
        parms.put("type", Const.DivineType);
        parms.put("page", page);
        parms.put("size", size);
        // Hands the refresh widget to the presenter once, before the first request; later requests
        // reuse it.
        presenter.setSwipeRefreshLayout(mSwipeRefreshWidget);
        presenter.FeverList(rootView, parms);
    }


    @Override
    public void model(ArrayList<UserBean> model) {
        feverAdapter.addDatas(model, page);
        // Example: with size 20, a full page of 20 shows the footer and keeps load-more active,
        // while 13 items hides it and stops paging.
        if (model.size() >= size) {
            feverAdapter.setShowFooter(true);
        } else {
            feverAdapter.setShowFooter(false);
        }
        // On a tap, the entry at that position in the adapter's current data supplies its memberId
        // as the "id" extra.
        feverAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                startActivity(new Intent(getActivity(), TraoDetailActivity.class).putExtra("id", feverAdapter.mData.get(position).memberId));

            }
        });
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_fever;
    }

    public void init() {
        // The refresh widget is optional here; without it, only scroll paging fetches new data.
        if (null != mSwipeRefreshWidget) {
            mSwipeRefreshWidget.setColorSchemeResources(R.color.refresh_progress_3, R.color.refresh_progress_2, R.color.refresh_progress_1);
            mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    requestDataRefresh();
                }
            });
        }
        layoutManager = new LinearLayoutManager(getContext());
        feverAdapter = new FeverAdapter(getContext());
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(feverAdapter);
        if (layoutManager instanceof LinearLayoutManager) {

            recycleView.addOnScrollListener(mOnScrollListener);
        }
    }

    public void requestDataRefresh() {
        // Goes back to the first page, and the same page value reaches addDatas when the result
        // arrives.
        page = 1;
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("memberId", BaseApp.getModel().getId());
        parms.put("type_class_f", Const.IsTrao);
        parms.put("type", Const.DivineType);
        parms.put("page", page);
        parms.put("size", size);
        presenter.FeverList(rootView, parms);


    }

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        // Updated on every scroll event and read once scrolling stops.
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
            // Load more only when scrolling comes to rest with the last adapter item visible (e.g.
            // lastVisibleItem 20 and getItemCount 21) and the footer is showing, meaning the last
            // page was full.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == feverAdapter.getItemCount()) {
                if (feverAdapter.isShowFooter()) {
                    //加载更多
                    loadData();
                }
            }

        }
    };

    /**
     * 加载更多
     */
    public void loadData() {
        // Pre-increment, then assign back; the net effect adds one, so page 1 becomes 2.
        page = ++page;
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("memberId", BaseApp.getModel().getId());
        parms.put("type_class_f", Const.IsTrao);
        parms.put("type", Const.DivineType);
        parms.put("page", page);
        parms.put("size", size);
        presenter.FeverList(rootView, parms);
    }


    @Override
    public FeverPresenter createPresenter() {
        return new FeverPresenter();
    }
}
