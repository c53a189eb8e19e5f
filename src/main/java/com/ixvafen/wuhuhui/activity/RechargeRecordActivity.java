/*
 * Shows the logged-in member's recharge records as a paged list with pull-to-refresh. Setup builds
 * the list and requests page 1. A refresh asks for page 1 again, and a scroll that comes to rest
 * on the last item while the adapter shows its footer asks for the next page through loadData.
 * Every request carries the same memberId, page and size keys. model() takes each arriving list
 * and decides whether another page may exist. The fields page and isLoading are shared with the
 * presenter's failed(), which undoes a page step that did not succeed.
 */
package com.ixvafen.wuhuhui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.RechargeRecordAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.RechargeRecordBean;
import com.ixvafen.wuhuhui.presenter.RechargeRecordPresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class RechargeRecordActivity extends ToolBarActivity<RechargeRecordPresenter> implements EntityView<ArrayList<RechargeRecordBean>> {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    RechargeRecordAdapter rechargeRecordAdapter;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshWidget;
    private LinearLayoutManager layoutManager;
    /**
     * Page of the latest request: it starts at 1, loadData raises it, requestDataRefresh resets it
     * and failed() steps it back.
     */
    private int page = 1;
    // True while a next page is on its way, so another settle at the end sends no request.
    private boolean isLoading;
    /**
     * Rows asked for per request; model() treats a list of 20 or more as a sign that a further
     * page exists.
     */
    private int size = 20;
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_recharge_record;
    }

    @Override
    protected String provideTitle() {
        return "充值记录";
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
        presenter.setSwipeRefreshLayout(mSwipeRefreshWidget);
        presenter.RechargeRecord(rootView, map);
    }
    public void init() {
        if (mSwipeRefreshWidget != null) {
            // 设置顶部刷新控件的样式
            mSwipeRefreshWidget.setColorSchemeResources(R.color.refresh_progress_3, R.color.refresh_progress_2, R.color.refresh_progress_1);
            mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                // 刷新触发时会调用此方法
                @Override
                public void onRefresh() {
                    requestDataRefresh();
                }
            });
        }

        layoutManager = new LinearLayoutManager(getContext());
        rechargeRecordAdapter = new RechargeRecordAdapter(getContext());

        // 绑定LayoutManager
        recycleView.setLayoutManager(layoutManager);
        // 绑定adapter
        recycleView.setAdapter(rechargeRecordAdapter);
        // layoutManager was just assigned a LinearLayoutManager, so this test passes and the
        // listener is always added.
        if (layoutManager instanceof LinearLayoutManager) {
            // 添加滚动监听
            recycleView.addOnScrollListener(mOnScrollListener);
        }
    }

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        // 最后一个可见的item的位置
        private int lastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // 判断RecyclerView的LayoutManager是否为空
            if (layoutManager instanceof LinearLayoutManager) {
                // 获取最后一个可见view的位置
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        }

        // Positions are zero-based, so with 21 items the end is reached when the last visible
        // position is 20. loadData then runs only if the footer is shown, which model() allows
        // only after a full page.
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // 当滑动停止时才会触发条件语句
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 此时说明已经滑到底部了
                if (lastVisibleItem + 1 == rechargeRecordAdapter.getItemCount()) {
                    // 判断是否显示FooterView
                    if(rechargeRecordAdapter.isShowFooter()){

                        // 加载数据的代码在这
                        loadData();
                    }
                }
            }
        }
    };
    /**
     * Appends the list through addDatas with the current page and clears isLoading so that the
     * next settle at the end can load again. A list of 20 shows the footer because more may
     * follow; a list of 7 hides it, and the scroll listener then stops calling loadData.
     */
    @Override
    public void model(ArrayList<RechargeRecordBean> rechargeRecordBeans) {
        rechargeRecordAdapter.addDatas(rechargeRecordBeans,page);
        isLoading = false;
    
        if (rechargeRecordBeans.size() >= 20) {
            rechargeRecordAdapter.setShowFooter(true);
        }else {
            // 改变FooterView状态，不显示
            rechargeRecordAdapter.setShowFooter(false);
        }
    }
    /**
     * 刷新事件触发的方法
     */
    public void requestDataRefresh() {
        // 这里需要请求下拉刷新的数据
        page = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        presenter.RechargeRecord(rootView, map);
    }

    /**
     * 加载下一页数据
     */
    public void loadData() {
        // page is advanced before the request; failed() steps it back if the request fails.
        if (isLoading) return;
        // isLoading is set before page++ so that failed() can tell a next-page failure from a
        // failed first load or refresh. For example, with page 2 shown, a settle at the end
        // requests page 3; if that fails, page goes back to 2.
        isLoading = true;
        page++;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        presenter.RechargeRecord(rootView, map);
    }


    @Override
    public RechargeRecordPresenter createPresenter() {
        // The presenter is an anonymous subclass so that its failed() can reach this activity's
        // page and isLoading.
        return new RechargeRecordPresenter() {
            @Override
            public void failed() {
                // A failed next page steps back, so the next settle asks for the same page again.
                if (isLoading) page--;
                isLoading = false;
            }
        };
    }
}
