/*
 * Paged list of withdrawal records. initAllMembersView builds the list and requests page 1,
 * pull-to-refresh resets page to 1, and settling at the last row while the footer flag is on calls
 * loadData for the next page. model() hands each page and its number to the adapter and sets the
 * footer flag from the row count. The fields page and isLoading are shared by loadData, model()
 * and the presenter's failed().
 */
package com.ixvafen.wuhuhui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.CashRecordAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.CashRecordBean;
import com.ixvafen.wuhuhui.presenter.CashRecordPresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class CashRecordActivity extends ToolBarActivity<CashRecordPresenter> implements EntityView<ArrayList<CashRecordBean>> {
    /**
     * Created in init(); the scroll listener reads its item count, so init must run before any
     * scroll.
     */
    CashRecordAdapter cashRecordAdapter;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshWidget;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    private LinearLayoutManager layoutManager;
    private int page = 1;
    // True while a next page is on its way, so another settle at the end sends no request.
    private boolean isLoading;
    /**
     * Rows requested per page; model() compares each page with the literal 20, which matches this
     * value.
     */
    private int size = 20;
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        // Refreshed on every scroll event, so it holds the last visible position when scrolling
        // stops.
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
            // For example, with 21 items the list must settle with position 20 visible before a
            // load is tried.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == cashRecordAdapter.getItemCount()) {
                // The footer flag stays on until the response arrives; loadData itself skips a
                // second request while one is on its way.
                if (cashRecordAdapter.isShowFooter()) {
                    //加载更多
                    loadData();
                }
            }
        }
    };

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_cash_record;
    }

    @Override
    protected String provideTitle() {
        return "提现记录";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        // init must run before the request, because model() writes into the adapter that init
        // creates.
        init();
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", BaseApp.getModel().getId());
        params.put("page", page);
        params.put("size", size);
        presenter.setSwipeRefreshLayout(mSwipeRefreshWidget);
        presenter.CashRecordList(rootView, params);
    }

    @Override
    public void model(ArrayList<CashRecordBean> cashRecordBeans) {
        // The rows and the current page number both go to the adapter.
        cashRecordAdapter.addDatas(cashRecordBeans, page);
        isLoading = false;
        // A full page of 20 turns the footer on, so more pages are tried; 7 rows turn it off and
        // paging stops.
        if (cashRecordBeans.size() >= 20) {
            cashRecordAdapter.setShowFooter(true);
        } else {
            cashRecordAdapter.setShowFooter(false);
        }
    }

    @Override
    public CashRecordPresenter createPresenter() {
        // The anonymous subclass lets failed() reach this activity's page and isLoading fields.
        return new CashRecordPresenter() {
            @Override
            public void failed() {
                // A failed next page steps back, so the next settle asks for the same page again.
                if (isLoading) page--;
                // The flag is cleared on every failure, so a later settle can try again.
                isLoading = false;
            }
        };
    }

    public void init() {
        // Pull-to-refresh is wired up only when that view was bound.
        if (mSwipeRefreshWidget != null) {
            mSwipeRefreshWidget.setColorSchemeResources(R.color.refresh_progress_3,
                    R.color.refresh_progress_2, R.color.refresh_progress_1);
            mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    requestDataRefresh();
                }
            });
        }
        layoutManager = new LinearLayoutManager(getContext());
        cashRecordAdapter = new CashRecordAdapter(getContext());
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(cashRecordAdapter);
        // layoutManager was just made a LinearLayoutManager, so the scroll listener is added every
        // time.
        if (layoutManager instanceof LinearLayoutManager) {
            recycleView.addOnScrollListener(mOnScrollListener);
        }
    }

    public void requestDataRefresh() {
        // Resets paging, for example from page 3 back to 1, so the next load asks for page 2.
        page = 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", BaseApp.getModel().getId());
        params.put("page", page);
        params.put("size", size);
        presenter.CashRecordList(rootView, params);
    }

    public void loadData() {
        // The page advances before the request; failed() steps it back if the request fails.
        if (isLoading) return;
        isLoading = true;
        // For example, page 1 becomes 2 and page 2 is requested; on failure it goes back to 1.
        this.page += 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", BaseApp.getModel().getId());
        params.put("page", page);
        params.put("size", size);
        presenter.CashRecordList(rootView, params);
    }
}
