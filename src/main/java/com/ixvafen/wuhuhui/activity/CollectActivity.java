/*
 * Shows the member's saved posts in a paged list with pull-to-refresh and load-more. Resuming the
 * screen and pulling to refresh both request page 1, and reaching the end of the list while the
 * footer shows requests the next page. Every request goes to the presenter with the member id,
 * page and size. The presenter answers through model(), which hands the list to the adapter with
 * the current page and decides whether more pages may exist. Tapping an item opens its detail
 * screen with the post id.
 */
package com.ixvafen.wuhuhui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.CollectAdapter;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.CollectBean;
import com.ixvafen.wuhuhui.presenter.CollectPresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的收藏
 */
public class CollectActivity extends ToolBarActivity<CollectPresenter> implements EntityView<ArrayList<CollectBean>> {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshWidget;
    CollectAdapter collectAdapter;
    private LinearLayoutManager layoutManager;//列表布局管理器
    /**
     * Holds the page of the latest request. Resume and refresh reset it to 1, each load-more
     * raises it by one, and it is passed to the adapter with the results.
     */
    private int page = 1;
    /**
     * The page size sent with each request.
     */
    private int size = 20;


    @Override
    protected String provideTitle() {
        return "我的收藏";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_collect;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        init();
    }

    public void init() {
        if (mSwipeRefreshWidget != null) {
            mSwipeRefreshWidget.setColorSchemeResources(
                    R.color.refresh_progress_3, R.color.refresh_progress_2,
                    R.color.refresh_progress_1);
            // A pull restarts paging from page 1.
            mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    requestDataRefresh();
                }
            });
        }
        layoutManager = new LinearLayoutManager(getContext());
        collectAdapter = new CollectAdapter(getContext(),1);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(collectAdapter);
        if (layoutManager instanceof LinearLayoutManager) {
            recycleView.addOnScrollListener(mOnScrollListener);
        }
        collectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's mData, so the tapped row's id is sent to
                // TieziDetailActivity under the key id.
                startActivity(new Intent(getContext(),TieziDetailActivity.class).putExtra("id",collectAdapter.mData.get(position).id));
            }
        });
    }
    /**
     * Reloads on every resume from page 1, so returning from a post shows the list afresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        // Hands the refresh widget to the presenter before the page-1 request; the refresh and
        // load-more paths do not set it again.
        presenter.setSwipeRefreshLayout(mSwipeRefreshWidget);
        presenter.CollectList(rootView, map);
    }
    @Override
    public void model(ArrayList<CollectBean> list) {
        // A page of 20 or more items shows the footer, which permits load-more. For example, 20
        // items show the footer and allow page 2 to be requested, while 7 items hide it and stop
        // paging.
        collectAdapter.addDatas(list, page);
        if (list.size() >= 20) {
            collectAdapter.setShowFooter(true);
        } else {
            collectAdapter.setShowFooter(false);
        }
    }
    public void requestDataRefresh() {
        page = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        presenter.CollectList(rootView, map);
    }

    public void loadData() {
        // page is raised before the request is built, so the first load-more after a reset asks
        // for page 2.
        page++;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        presenter.CollectList(rootView, map);
    }
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        // The last visible adapter position, refreshed on every scroll and read once scrolling
        // stops.
        private int lastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (layoutManager instanceof LinearLayoutManager) {
                //通过LayoutManager找到当前显示的最后的item的position
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Load-more fires only when scrolling has stopped, the last position is visible and
            // the footer is showing. For example, with 21 items and position 20 shown, 20 + 1 ==
            // 21 triggers a request, and a short last page never triggers another.
            super.onScrollStateChanged(recyclerView, newState);
            // 当不滚动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisibleItem + 1 == collectAdapter.getItemCount()
                    && collectAdapter.isShowFooter()) {
                //加载更多
                loadData();
            }
        }
    };
    @Override
    public CollectPresenter createPresenter() {
        return new CollectPresenter();
    }
}
