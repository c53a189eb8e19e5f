/*
 * Lists the signed-in member's posts in pages with pull-to-refresh and load-more; tapping a post
 * opens TieziDetailActivity with that post's id. Setup builds the adapter, which also gets the
 * presenter, and the scroll listener before asking for page 1. The first load, a refresh and each
 * next-page request all go through TieZiList, and every reply lands in model(). The page counter
 * and the isLoading flag are shared between loadData(), model() and the presenter's failed() hook,
 * which undoes a failed page advance.
 */
package com.ixvafen.wuhuhui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.TieziAdapter;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.CollectBean;
import com.ixvafen.wuhuhui.presenter.TieziPresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class TieziActivity extends ToolBarActivity<TieziPresenter> implements EntityView<ArrayList<CollectBean>> {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * page is the one-based page last requested; size is sent as the page length with every
     * request.
     */
    private int page = 1, size = 20;
    // True while a next page is on its way, so another settle at the end sends no request.
    private boolean isLoading;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshWidget;
    private LinearLayoutManager layoutManager;
    /**
     * Built in init() together with the presenter; it is null until then.
     */
    TieziAdapter tieziAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_tiezi;
    }

    @Override
    protected String provideTitle() {
        return "我的帖子";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        init();
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        // The presenter gets the refresh widget before the first request is sent.
        presenter.setSwipeRefreshLayout(mSwipeRefreshWidget);
        presenter.TieZiList(rootView, map);
    }

    @Override
    public void model(ArrayList<CollectBean> model) {
        // The adapter receives the current page with the items; page is reset to 1 by a refresh
        // and raised by loadData().
        tieziAdapter.addDatas(model, page);
        isLoading = false;
         // Load-more stays on only for a reply of at least 20 items; e.g. 20 keeps the footer, 5
         // hides it and ends paging.
         if (model.size() >= 20) {
            tieziAdapter.setShowFooter(true);
        } else {
            tieziAdapter.setShowFooter(false);
        }
        // Set again on every reply. Each click reads mData at tap time, so the id belongs to the
        // row now at that position.
        tieziAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(getContext(), TieziDetailActivity.class)
                        .putExtra("id", tieziAdapter.mData.get(position).id));
            }
        });
    }

    public void init() {
        if (mSwipeRefreshWidget != null) {
            // 刷新色
            mSwipeRefreshWidget.setColorSchemeResources(R.color.refresh_progress_3,
                    R.color.refresh_progress_2,
                    R.color.refresh_progress_1);

            // 刷新监听
            mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    requestDataRefresh();
                }
            });
        }
        layoutManager = new LinearLayoutManager(getContext());
        tieziAdapter = new TieziAdapter(getContext(),presenter);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(tieziAdapter);
        // True here, since layoutManager was just created as a LinearLayoutManager.
        if (layoutManager instanceof LinearLayoutManager) {
            recycleView.addOnScrollListener(mOnScrollListener);
        }
    }

    /**
     * Pull-to-refresh goes back to page 1 without touching isLoading and asks again.
     */
    public void requestDataRefresh() {
        page = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        presenter.TieZiList(rootView, map);
    }

    /**
     * The page number rises before the request, so the reply is appended as the next page;
     * failed() steps it back if the request fails.
     */
    public void loadData() {
        if (isLoading) return;
        isLoading = true;
        page = page + 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        presenter.TieZiList(rootView, map);
    }

    @Override
    public TieziPresenter createPresenter() {
        return new TieziPresenter() {
            @Override
            public void failed() {
                // A failed next page steps back, so the next settle asks for the same page again.
                if (isLoading) page--;
                isLoading = false;
            }
        };
    }

    /**
     * Records the last visible row while scrolling; once scrolling stops, it asks for the next
     * page if that row is the adapter's final item and the footer is shown.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        private int lastVisibleItem;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // E.g. with getItemCount() of 21, the request fires only when lastVisibleItem is
                // 20.
                if (lastVisibleItem + 1 == tieziAdapter.getItemCount()) {
                    if (!tieziAdapter.isShowFooter()) {
                        return;
                    }
                    loadData();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (layoutManager instanceof LinearLayoutManager) {
                // Updated on every scroll event, so the idle check sees the position where
                // scrolling ended.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        }
    };
}
