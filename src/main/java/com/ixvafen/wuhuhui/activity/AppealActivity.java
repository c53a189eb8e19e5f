/*
 * Lists the member's appeals in a paged RecyclerView, with two tabs that choose answer appeals
 * (type 1) or lianmai appeals (type 2). Every request goes through AppealPresenter.Appeal with a
 * map of memberId, page, size and type. The result comes back in model, which passes it with the
 * current page to AppealAdapter. Switching tabs and pulling to refresh reset page to 1, while
 * stopping a scroll on the last item increments it and asks for the next page. The page and type
 * fields are shared by all request paths, so later requests use the tab chosen last.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.AppealAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.AppealBean;
import com.ixvafen.wuhuhui.presenter.AppealPresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class AppealActivity extends ToolBarActivity<AppealPresenter> implements EntityView<ArrayList<AppealBean>> {


    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshWidget;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.view_one)
    TextView viewOne;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_lianmai)
    TextView tvLianmai;
    @BindView(R.id.view_two)
    TextView viewTwo;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    private LinearLayoutManager layoutManager;
    AppealAdapter appealAdapter;
    /**
     * Page number sent in the next request. Tab switches and refresh reset it to 1, loadData
     * increments it, and model reads it when handing results to the adapter.
     */
    private int page = 1;
    /**
     * Page size sent with every request. model treats a result of 20 or more items as a full page,
     * and 20 equals this value.
     */
    private int size = 20;
    private int type = 1;//申诉的类型（1 表示回答申诉, 2表示 连麦申诉）

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_appeal;
    }

    @Override
    public AppealPresenter createPresenter() {
        return new AppealPresenter();
    }

    /**
     * init creates appealAdapter, which model needs when the first response arrives, so it must
     * run before the first tab is selected and requested.
     */
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        init();
        onViewClicked(llOne);
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    /**
     * Each tab branch restyles the headers, sets type and restarts at page 1. It then gives the
     * swipe layout to the presenter and requests the first page of that type.
     */
    @OnClick({R.id.back, R.id.ll_one, R.id.ll_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishActivity();
                break;
            case R.id.ll_one:
                tvAnswer.setTextColor(getContext().getResources().getColor(R.color.theme_text_color));
                tvLianmai.setTextColor(getContext().getResources().getColor(R.color.black));
                viewOne.setVisibility(View.VISIBLE);
                viewTwo.setVisibility(View.GONE);
                type = 1;
                page = 1;
                HashMap<String, Object> stringObjectMap1 = new HashMap<>();
                stringObjectMap1.put("memberId", BaseApp.getModel().getId());
                stringObjectMap1.put("page", page);
                stringObjectMap1.put("size", size);
                stringObjectMap1.put("type", type);
                presenter.setSwipeRefreshLayout(mSwipeRefreshWidget);
                presenter.Appeal(rootView, stringObjectMap1);
                break;
            case R.id.ll_two:
                tvAnswer.setTextColor(getContext().getResources().getColor(R.color.black));
                tvLianmai.setTextColor(getContext().getResources().getColor(R.color.theme_text_color));
                viewOne.setVisibility(View.GONE);
                viewTwo.setVisibility(View.VISIBLE);
                type = 2;
                page = 1;
                HashMap<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("memberId", BaseApp.getModel().getId());
                stringObjectMap.put("page", page);
                stringObjectMap.put("size", size);
                stringObjectMap.put("type", type);
                presenter.setSwipeRefreshLayout(mSwipeRefreshWidget);
                presenter.Appeal(rootView, stringObjectMap);
                break;
        }
    }

    /**
     * Passes every result, even an empty one, to the adapter together with the current page. The
     * footer flag turns on only for a full page of 20 or more items, and the scroll listener loads
     * more only while that flag is on. An empty result leaves the flag as it was. Example: page 2
     * returning 7 items turns the footer off, so page 3 is never requested.
     */
    @Override
    public void model(ArrayList<AppealBean> model) {
        if (model.size() > 0) {
            appealAdapter.addDatas(model, page);
            if (model.size() >= 20) {
                appealAdapter.setShowFooter(true);
            } else {
                appealAdapter.setShowFooter(false);
            }
        } else {
            appealAdapter.addDatas(model, page);
        }
    }

    public void init() {
        // Pull-to-refresh calls requestDataRefresh, which reloads page 1 of the current type.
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
        appealAdapter = new AppealAdapter(getContext());

        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(appealAdapter);
        if (layoutManager instanceof LinearLayoutManager)
            recycleView.addOnScrollListener(mOnScrollListener);

    }

    /**
     * Reloads page 1 for the current type. Unlike the tab branches, it does not hand the swipe
     * layout to the presenter again.
     */
    public void requestDataRefresh() {
        page = 1;
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("memberId", BaseApp.getModel().getId());
        stringObjectMap.put("page", page);
        stringObjectMap.put("size", size);
        stringObjectMap.put("type", type);
        presenter.Appeal(rootView, stringObjectMap);

    }

    /**
     * Increments page before building the request, so the request asks for the page after the last
     * one loaded.
     */
    public void loadData() {
        page++;
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("memberId", BaseApp.getModel().getId());
        stringObjectMap.put("page", page);
        stringObjectMap.put("size", size);
        stringObjectMap.put("type", type);
        presenter.Appeal(rootView, stringObjectMap);

    }

    /**
     * Records the last visible position while scrolling. When scrolling stops with that position
     * on the adapter's last item, it calls loadData, but only if the adapter shows its footer.
     * Example: if getItemCount returns 21 and the last visible position is 20, then 20 + 1 equals
     * 21 and the next page is requested.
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
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == appealAdapter.getItemCount()) {
                if (appealAdapter.isShowFooter()) {
                    //加载更多
                    loadData();
                }
            }
        }
    };
}
