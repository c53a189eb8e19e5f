/*
 * Shows a paged list of posts through AllTieziPresenter. load sends the stored member id with the
 * current page and size, and the presenter returns each page to model. model feeds CollectAdapter
 * and sets the footer that enables load-more. The refresh listener resets page to 1 and the scroll
 * listener increments it before calling load, so both share the one counter that model later
 * reads.
 */
package com.ixvafen.wuhuhui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.CollectAdapter;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.CollectBean;
import com.ixvafen.wuhuhui.presenter.AllTieziPresenter;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 全部帖子, opened from the home tab: every member's posts, 20 a page, with pull-to-refresh and
 * load-more; a row opens the post.
 */
public class IndexTieZiActivity extends ToolBarActivity<AllTieziPresenter> implements EntityView<ArrayList<CollectBean>> {
    private SwipeRefreshLayout mSwipeRefreshWidget;
    private LinearLayoutManager layoutManager;
    private CollectAdapter collectAdapter;
    /**
     * Page of the latest request; model passes it to the adapter along with the rows.
     */
    private int page = 1;
    private int size = 20;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_collect;
    }

    @Override
    protected String provideTitle() {
        return "全部帖子";
    }

    @Override
    public AllTieziPresenter createPresenter() {
        return new AllTieziPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mSwipeRefreshWidget = findViewById(R.id.swipe_refresh_widget);
        mSwipeRefreshWidget.setColorSchemeResources(R.color.refresh_progress_3, R.color.refresh_progress_2,
                R.color.refresh_progress_1);
        mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                load();
            }
        });
        RecyclerView recycleView = findViewById(R.id.recycle_view);
        layoutManager = new LinearLayoutManager(getContext());
        collectAdapter = new CollectAdapter(getContext(), 0);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(collectAdapter);
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Load-more fires only on scroll idle, with the last adapter item visible and the
                // footer shown, so a short page, which hides the footer, ends paging.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.findLastVisibleItemPosition() + 1 == collectAdapter.getItemCount()
                        && collectAdapter.isShowFooter()) {
                    page++;
                    load();
                }
            }
        });
        collectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The detail screen receives only the post's id, under the key "id".
                startActivity(new Intent(getContext(), TieziDetailActivity.class)
                        .putExtra("id", collectAdapter.mData.get(position).id));
            }
        });
        // Given before the first load so the presenter holds the widget for that request.
        presenter.setSwipeRefreshLayout(mSwipeRefreshWidget);
        load();
    }

    private void load() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        presenter.AllTieZi(rootView, map);
    }

    @Override
    public void model(ArrayList<CollectBean> list) {
        collectAdapter.addDatas(list, page);
        // Example: a page of 20 rows keeps load-more on; 7 rows, or none, turn it off.
        collectAdapter.setShowFooter(list.size() >= size);
    }
}
