/*
 * Adds paging to a list screen. Pull-to-refresh resets page to 1 and asks the presenter for it,
 * and when the scroll stops with the footer in view, page goes up and the next page is requested.
 * The presenter answers through addNews, which replaces or appends rows according to the current
 * page and shows the footer only after a full page, so a short page ends further loading. Nothing
 * in this class asks for the first page itself.
 */
package com.ixvafen.wuhuhui.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.presenter.ListPresenter;

import java.util.List;

/**
 * A paged list screen: its subclass asks for page 1; it reloads page 1 on pull-to-refresh and
 * loads the next page when the list stops on its "load more" footer.
 */
public abstract class SwipeRefreshActivity<P extends ListPresenter, A extends BaseAdapter, M> extends RecycleViewActivityTwo<P, A, M> {
    public SwipeRefreshLayout mSwipeRefreshWidget;
    public int page = 1;
    public int size = 20;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mSwipeRefreshWidget = findViewById(R.id.swipe_refresh_widget);
        mSwipeRefreshWidget.setColorSchemeResources(R.color.refresh_progress_3,
                R.color.refresh_progress_2, R.color.refresh_progress_1);
        mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestDataRefresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The footer is the last position, so last visible + 1 equal to the count means it
                // is on screen. For example, 20 rows and a footer give a count of 21 with the last
                // visible at 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager instanceof LinearLayoutManager
                        && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() + 1 == adapter.getItemCount()
                        && adapter.isShowFooter()) {
                    loadData();
                }
            }
        });
    }

    public void requestDataRefresh() {
        page = 1;
        presenter.getList(rootView, page, size);
    }

    @Override
    public void loadData() {
        page++;
        presenter.getList(rootView, page, size);
    }

    /**
     * A full page means there may be more, so the footer shows.
     */
    @Override
    public void addNews(List<M> data, int size) {
        adapter.addDatas(data, page);
        // size here is the argument, not the field. With 20, a page of 20 keeps the footer and a
        // page of 7 hides it.
        adapter.setShowFooter(data != null && data.size() >= size);
    }

    @Override
    public void showProgress() {
        mSwipeRefreshWidget.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        mSwipeRefreshWidget.setRefreshing(false);
    }
}
