/*
 * Adds paging to a list page and loads page 1 as soon as setup ends. Pull-to-refresh resets page
 * to 1, and when the scroll stops with the footer in view, page goes up and the next page is
 * requested from the presenter. Replies come back through addNews, which replaces rows on page 1
 * and appends them after that. It shows the footer only after a full page, so a short page stops
 * further loads.
 */
package com.ixvafen.wuhuhui.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.presenter.ListPresenter;

import java.util.List;

/**
 * A paged list page: loads page 1 when shown, reloads it on pull-to-refresh and loads the next
 * page when the list stops on its "load more" footer.
 */
public abstract class SwipeRefreshFragment<P extends ListPresenter, A extends BaseAdapter, M> extends RecycleViewFragment<P, A, M> {
    public SwipeRefreshLayout mSwipeRefreshWidget;
    public int page = 1;
    public int size = 20;

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        mSwipeRefreshWidget = view.findViewById(R.id.swipe_refresh_widget);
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
                // The footer is the last row, so last visible + 1 equal to the count means it is
                // showing. For example, 20 rows and a footer give 21 with the last visible at 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager instanceof LinearLayoutManager
                        && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() + 1 == adapter.getItemCount()
                        && adapter.isShowFooter()) {
                    loadData();
                }
            }
        });
        // Runs after both listeners are set and after onViewCreated has attached the presenter, so
        // page 1 is requested with everything in place.
        requestDataRefresh();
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
        // size here is the argument, not the field. With 20, a full page of 20 keeps the footer
        // and 7 rows hide it.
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
