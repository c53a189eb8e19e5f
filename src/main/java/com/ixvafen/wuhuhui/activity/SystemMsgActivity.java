/*
 * Shows the signed-in member's platform notices as a paged list with pull-to-refresh and
 * load-more. Setup first binds the list, adapter and scroll listener, then asks the presenter for
 * page 1. Replies arrive through model(), which forwards them to Success(), where the adapter gets
 * the items along with the current page number. Reaching the end of the list calls loadData(), and
 * pulling down calls requestDataRefresh(). Both share the page counter and the isLoading flag with
 * the presenter's failed() hook, which undoes a failed page advance. Tapping a row opens a dialog
 * with that message's title and content.
 */
package com.ixvafen.wuhuhui.activity;

import android.app.AlertDialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.SystemMessageAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.MessageBean;
import com.ixvafen.wuhuhui.presenter.MessagePresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.view.MessageView;

import java.util.ArrayList;
import java.util.HashMap;

public class SystemMsgActivity extends ToolBarActivity<MessagePresenter> implements MessageView<ArrayList<MessageBean>> {
    /**
     * Created in init(), so it is null until initAllMembersView() has run; Success() and the
     * scroll listener both depend on it.
     */
    SystemMessageAdapter systemMessageAdapter;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    private LinearLayoutManager layoutManager;

    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshWidget;
    /**
     * page is the one-based page last requested; size is sent as the page length with every
     * request.
     */
    private int page = 1, size = 20;
    // True while a next page is on its way, so another settle at the end sends no request.
    private boolean isLoading;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_system_msg;
    }

    @Override
    protected String provideTitle() {
        return "平台通知";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    /**
     * Order matters: init() must build the adapter and scroll listener before the first request,
     * because a reply goes straight into the adapter.
     */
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
        presenter.MessageList(rootView,map);
    }

    @Override
    public void Success(ArrayList<MessageBean> datas) {
        systemMessageAdapter.addDatas(datas, page);
        // Cleared before the footer is decided, so the next settle at the end of the list may send
        // a request again.
        isLoading = false;
        // The footer, and with it load-more, stays on only when a reply holds at least 20 items;
        // e.g. 20 items shows it and 7 hides it, so the scroll listener stops asking for more.
        if (datas.size() >= 20) {
            systemMessageAdapter.setShowFooter(true);
        } else {
            systemMessageAdapter.setShowFooter(false);
        }
    }

    @Override
    public void model(ArrayList<MessageBean> model) {
        Success(model);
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
        systemMessageAdapter = new SystemMessageAdapter(getContext());
        // The click reads the adapter's list at tap time, so the dialog shows whichever message
        // sits at that position after any refresh or append.
        systemMessageAdapter.setOnItemClickListener((view, position) -> new AlertDialog.Builder(this)
                .setTitle(systemMessageAdapter.mData.get(position).title).setMessage(systemMessageAdapter.mData.get(position).content).show());
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(systemMessageAdapter);
        // True here, since layoutManager was just created as a LinearLayoutManager, so the
        // listener is added each time init() runs.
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
        presenter.PingtaiMsg(rootView,map);
    }

    /**
     * Called when the list settles on its last item while the footer is shown; page is bumped
     * before the request, e.g. 1 to 2, and failed() steps it back if the request fails.
     */
    public void loadData() {
        if (isLoading) return;
        isLoading = true;
        page = page + 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        presenter.PingtaiMsg(rootView,map);
    }

    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter() {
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
                if (lastVisibleItem + 1 == systemMessageAdapter.getItemCount()) {
                    if (!systemMessageAdapter.isShowFooter()) {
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
