/*
 * Shows a paged list of LianMaiBean records for the current member, 20 per page, in a RecyclerView
 * inside a SwipeRefreshLayout. Every request sends memberId, page, size and type to
 * LianMaiPresenter, which hands results to model(). model() passes them to the adapter with the
 * current page and shows a footer when a page came back full. Pulling down restarts at page 1, and
 * stopping the scroll at the last item while the footer shows asks for the next page. A sticky
 * EventBus message of type "1" switches the record type and restarts at page 1.
 */
package com.ixvafen.wuhuhui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.LianMaiAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarFragment;
import com.ixvafen.wuhuhui.beans.LianMaiBean;
import com.ixvafen.wuhuhui.beans.MessageWrap;
import com.ixvafen.wuhuhui.presenter.LianMaiPresenter;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LianMaiRecordFragment extends ToolBarFragment<LianMaiPresenter> implements EntityView<ArrayList<LianMaiBean>> {

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_lianmai_record;
    }

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    LianMaiAdapter lianMaiAdapter;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshWidget;
    private LinearLayoutManager layoutManager;
    /**
     * This is the number of the last page requested. Every request sends it and model() passes it
     * to the adapter, so it has to change before a request is built.
     */
    private int page = 1;
    /**
     * This is the page size; a reply with this many rows or more is taken to mean more may follow.
     */
    private int size = 20;
    String recordType = "0";
    @Override
    protected void initAllMembersView(View rootView) {
        super.initAllMembersView(rootView);
        EventBus.getDefault().register(this);
        init();
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        // recordType is the default filter 0, or the type a sticky message delivered at registration
        // set, so both page-1 requests ask for the same type; refresh and load-more send it too.
        map.put("type", recordType);
        presenter.setSwipeRefreshLayout(mSwipeRefreshWidget);
        presenter.LianMai(this.rootView, map);
    }

    @Override
    public LianMaiPresenter createPresenter() {
        return new LianMaiPresenter();
    }

    /**
     * Only type "1" messages apply. The message text becomes the request type, kept in recordType for
     * refresh and load-more, and the list starts again from page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(MessageWrap message) {
        if ("1".equals(message.type)) {
            recordType = message.message;
            page = 1;
            HashMap<String, Object> map = new HashMap<>();
            map.put("memberId", BaseApp.getModel().getId());
            map.put("page", page);
            map.put("size", size);
            map.put("type", message.message);
            presenter.LianMai(rootView, map);
        }
    }

    @Override
    public void model(ArrayList<LianMaiBean> data) {
        // data must be non-null. A reply of 20 or more rows turns the footer on, and fewer turns
        // it off. For example, page 2 returning 7 rows is added as page 2 and hides the footer,
        // which stops load-more. An empty reply is still passed to the adapter with the page but
        // leaves the footer setting unchanged.
        if (data.size() > 0) {
            lianMaiAdapter.addDatas(data, page);
            if (data.size() >= size) {
                lianMaiAdapter.setShowFooter(true);
            } else {
                lianMaiAdapter.setShowFooter(false);
            }
        } else {
            lianMaiAdapter.addDatas(data, page);
        }

    }

    /**
     * Sets the refresh colors and the pull-down handler, then gives recycleView a vertical
     * LinearLayoutManager and the adapter. The scroll listener added here drives load-more.
     */
    public void init() {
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

        lianMaiAdapter = new LianMaiAdapter(getContext());
        recycleView.setLayoutManager(layoutManager);

        recycleView.setAdapter(lianMaiAdapter);
        if (layoutManager instanceof LinearLayoutManager) {
            recycleView.addOnScrollListener(mOnScrollListener);
        }
    }

    /**
     * recordType is kept, so a refresh reloads the type last chosen by a message.
     */
    public void requestDataRefresh() {
        // 下拉刷新，这里要重置页数
        page = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        map.put("type", recordType);
        presenter.LianMai(rootView, map);

    }

    /**
     * Records the last visible position on each scroll. When scrolling stops, it loads the next
     * page only if that position is the adapter's final item and the footer is showing. For
     * example, with getItemCount() of 21, a last visible position of 20 triggers it.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        private int lastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (layoutManager instanceof LinearLayoutManager)
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    (lastVisibleItem + 1 == lianMaiAdapter.getItemCount()) && lianMaiAdapter.isShowFooter()) {
                loadData();
            }
        }
    };

    /**
     * page is incremented before the request is built, so after page 1 the next call asks for page
     * 2 with the same size and type.
     */
    public void loadData() {
        page++;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        map.put("type", recordType);
        presenter.LianMai(rootView, map);
    }
    /**
     * Undoes the register call in initAllMembersView. The isRegistered check skips unregistering
     * when registration never happened.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
