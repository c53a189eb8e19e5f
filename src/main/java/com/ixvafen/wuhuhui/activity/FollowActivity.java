/*
 * Shows the member's followed list in a paged RecyclerView with pull-to-refresh. Each request
 * sends memberId, page and size to the presenter's FollowList, and the results arrive in model,
 * which adds them to the adapter together with the current page. Pull-to-refresh resets page to 1.
 * Stopping a scroll on the last item advances page while the adapter shows its footer. Tapping an
 * item calls HttpUtils.ToFollow for that entry's other_id and, on success, reloads from the first
 * page.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.FollowAdapter;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.FollowBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.presenter.FollowPresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class FollowActivity extends ToolBarActivity<FollowPresenter> implements EntityView<ArrayList<FollowBean>> {

    @Override
    protected String provideTitle() {
        return "我的关注";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_follow;
    }

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    FollowAdapter followAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * page starts at 1 and is shared by the refresh, load-more and unfollow paths. size is the
     * count requested per page.
     */
    private int page = 1;
    private int size = 20;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshWidget;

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
        presenter.FollowList(rootView, map);
    }


    public void init() {


        // The refresh listener is attached only when the swipe layout was bound.
        if (mSwipeRefreshWidget != null) {

            mSwipeRefreshWidget.setColorSchemeResources(R.color.refresh_progress_3, R.color.refresh_progress_2,
                    R.color.refresh_progress_1);
            mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    requestDataRefresh();
                }
            });
        }

        layoutManager = new LinearLayoutManager(getContext());
        followAdapter = new FollowAdapter(getContext());
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(followAdapter);

        if (layoutManager instanceof LinearLayoutManager) {
            recycleView.addOnScrollListener(mOnScrollListener);
        }
    }

    /**
     * onScrolled records the last visible position. When scrolling stops on the last adapter item,
     * the next page loads, but only while the footer is shown. For example, with getItemCount()
     * 21, stopping with position 20 visible triggers loadData.
     */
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
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisibleItem + 1 == followAdapter.getItemCount()) {
                if (followAdapter.isShowFooter()) {
                    //加载更多
                    loadData();
                }
            }
        }
    };

    @Override
    public void model(ArrayList<FollowBean> data) {
        // The current page is passed with the batch so the adapter receives which page the items
        // belong to.
        followAdapter.addDatas(data, page);
        // A batch of 20 or more keeps the footer, and with it the load-more trigger. A batch of
        // 12, for example, hides the footer and stops further paging.
        if (data.size() >= 20) {
            followAdapter.setShowFooter(true);
        } else {
            followAdapter.setShowFooter(false);
        }
        // The listener is set again on every model call. It reads mData at click time, so the
        // position maps to the adapter's current items.
        followAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("memberId",  BaseApp.getModel().getId());
                // type_p is sent as the string "2", and other_id identifies the entry to unfollow.
                map.put("type_p", "2");
                map.put("other_id", followAdapter.mData.get(position).other_id);
                HttpUtils.ToFollow(new SubscriberRes<Object>(rootView) {
                    @Override
                    public void onSuccess(Object model) {
                        toast("取消关注");
                        // Reloads from page 1, so the list refreshes from the start.
                        page = 1;
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("memberId", BaseApp.getModel().getId());
                        map.put("page", page);
                        map.put("size", size);
                        presenter.FollowList(rootView, map);
                    }

                    @Override
                    public void completeDialog() {
                        super.completeDialog();
                    }
                },HttpUtils.getMap(map));
            }
        });
    }

    public void requestDataRefresh() {
        // Resetting to 1 makes the presenter's result restart the list from the first page.
        page = 1;

        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId",  BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        presenter.FollowList(rootView, map);
    }

    public void loadData() {
        // page is advanced before the request, so model receives the new page number with the
        // results.
        page++;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId",  BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        presenter.FollowList(rootView, map);
    }

    @Override
    public FollowPresenter createPresenter() {
        return new FollowPresenter();
    }
}
