/*
 * Shows one order, identified by the "id" intent extra, as a header (title, time, two prices, a
 * finished marker and an image grid) followed by a paged list of answers. initAllMembersView reads
 * the extras, builds the views in init and asks the presenter for page 1. The presenter answers
 * through model, which fills the header only on page 1 and always feeds the answer list.
 * Pull-to-refresh resets page to 1, and scrolling to a visible footer calls loadData, which moves
 * to the next page. Both go through the same presenter call, so page is the shared state that
 * decides how each response is applied.
 */
package com.ixvafen.wuhuhui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.AnswerAdapter;
import com.ixvafen.wuhuhui.adapter.ImageAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.AnswerBean;
import com.ixvafen.wuhuhui.beans.ArrayBean;
import com.ixvafen.wuhuhui.presenter.DiceDetailPresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

public class DiceDetailActivity extends ToolBarActivity<DiceDetailPresenter> implements EntityView<ArrayBean<AnswerBean>> {
    /**
     * Created in init from the header, OrderId, presenter, rootView and Type, so it exists only
     * after init has run. onDestroy stops its audioPlayer.
     */
    AnswerAdapter answerAdapter;

    /**
     * The bound answer list, found in the activity layout; not the same view as recyclerView
     * below, which comes from the header layout under the same id.
     */
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshWidget;

    private View header;
    private RecyclerView recyclerView;
    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvMoney;
    private TextView tvShengMoney;
    private TextView tvFinish;
    /**
     * A 1-based page number. Value 1 makes model refill the header; loadData increments it and
     * requestDataRefresh resets it.
     */
    private int page = 1;
    /**
     * Sent as the page size. model's footer check compares against the literal 20, not this field.
     */
    private int size = 20;
    /**
     * Both are read with getStringExtra in initAllMembersView and become null if the extra is
     * absent.
     */
    private String OrderId = "";
    private String Type = "";

    private LinearLayoutManager layoutManager;
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_dice_detail;
    }

    @Override
    protected String provideTitle() {
        return "来自占星骰子";
    }

    @Override
    public DiceDetailPresenter createPresenter() {
        return new DiceDetailPresenter();
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        // Read before init, because init passes OrderId and Type into the AnswerAdapter
        // constructor.
        OrderId = getIntent().getStringExtra("id");
        Type = getIntent().getStringExtra("type");
        init();

        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("orderId", OrderId);
        map.put("page", page);
        map.put("size", size);
        // The presenter receives the refresh widget before the first request is sent.
        presenter.setSwipeRefreshLayout(mSwipeRefreshWidget);
        presenter.DiceDetai(rootView, map);
    }

    @Override
    public void model(ArrayBean<AnswerBean> data) {
        // Only a page-1 response, from the first load or a refresh, rewrites the header, so
        // loading page 2 and later leaves it as it is.
        if (page == 1) {

            tvTitle.setText(data.title);
            tvTime.setText(data.create_time2);
            tvMoney.setText(data.yuan_price);
            tvShengMoney.setText(data.price);
            // The match is on the exact string, so "0" shows tvFinish while "0.00" or null hides
            // it.
            if ("0".equals(data.price)) {
                tvFinish.setVisibility(View.VISIBLE);
            } else {
                tvFinish.setVisibility(View.GONE);
            }
            ImageAdapter imgAdapter = new ImageAdapter(getContext(), 0);
            imgAdapter.addDatas(data.img_list, 1);
            // Uses 3 columns only when num is exactly "3". Any other value, null included, gives
            // 5, because equals is called on the literal.
            if ("3".equals(data.num)){
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            }else {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
            }
            recyclerView.setAdapter(imgAdapter);

        }

      // A null list leaves the adapter, the footer and the visibility unchanged.
      if (data.answer_list != null) {
            if (data.answer_list.size() > 0) {
                answerAdapter.addDatas(data.answer_list, page);
                // A full page is taken to mean more may follow. With 20 answers the footer shows
                // and the scroll listener can load page 2. With 7 answers it hides, and loading
                // stops.
                if (data.answer_list.size() >= 20) {
                    answerAdapter.setShowFooter(true);
                } else {
                    answerAdapter.setShowFooter(false);
                }
                recycleView.setVisibility(View.VISIBLE);
            } else {
                // An empty page still reaches addDatas with the current page number, and hiding
                // the footer keeps the scroll listener from asking for more.
                answerAdapter.addDatas(data.answer_list, page);
                answerAdapter.setShowFooter(false);
                recycleView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inflates the header with no parent and caches its views; model dereferences them, so this
     * must run before any response arrives.
     */
    public void init() {
        header = View.inflate(getContext(), R.layout.ui_hedaer_dice_detail, null);
        tvTitle = header.findViewById(R.id.tv_title);
        tvTime = header.findViewById(R.id.tv_time);
        tvMoney = header.findViewById(R.id.tv_money);
        tvShengMoney = header.findViewById(R.id.tv_ShengMoney);
        tvFinish = header.findViewById(R.id.tv_finish);
        recyclerView = header.findViewById(R.id.recycle_view);

        if (mSwipeRefreshWidget != null) {
            mSwipeRefreshWidget.setColorSchemeResources(
                    R.color.refresh_progress_3, R.color.refresh_progress_2, R.color.refresh_progress_1);
            // A pull calls requestDataRefresh, which reloads from page 1.
            mSwipeRefreshWidget.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            requestDataRefresh();
                        }
                    });
        }

         layoutManager = new LinearLayoutManager(getContext());
        answerAdapter = new AnswerAdapter(this, getContext(), header, OrderId, presenter, rootView, Type);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(answerAdapter);
        if (layoutManager instanceof LinearLayoutManager) {
            recycleView.addOnScrollListener(mOnScrollListener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any answer audio still playing when the screen is destroyed.
        if (answerAdapter.audioPlayer != null) {
            answerAdapter.audioPlayer.stop();
        }
    }
    /**
     * Resets page to 1 before the request, so the response is handled like the first load.
     */
    public void requestDataRefresh() {
        page = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("orderId", OrderId);
        map.put("page", page);
        map.put("size", size);
        presenter.DiceDetai(rootView, map);
    }
    public void loadData() {
        // The page is incremented before the map is built, so the request asks for the next page.
        // Starting from 1, the first call asks for page 2.
        page++;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("orderId", OrderId);
        map.put("page", page);
        map.put("size", size);
        presenter.DiceDetai(rootView, map);
    }

    /**
     * Loads more only when scrolling comes to rest on the last adapter position while the footer
     * is shown. With getItemCount 22 and last visible position 21, 21 + 1 == 22 triggers loadData.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        private int lastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (layoutManager instanceof LinearLayoutManager) {
                // Remembered during scrolling, because onScrollStateChanged has no position of its
                // own to check.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }

        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // load the next page once scrolling stops on the footer
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisibleItem + 1 == answerAdapter.getItemCount()
                    && answerAdapter.isShowFooter()) {
                loadData();
            }
        }
    };
}
