/*
 * Loads the member's questions a page at a time through ProblemPresenter. load stores the page and
 * sends member id, page and size, and the presenter returns the rows to model. model passes them
 * to QuestionAdapter with that page and shows the footer only after a full page; the footer is
 * what lets the scroll listener ask for the next page. Pull-to-refresh starts again from page 1.
 */
package com.ixvafen.wuhuhui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.QuestionAdapter;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.QuestionBean;
import com.ixvafen.wuhuhui.presenter.ProblemPresenter;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的提问: the member's own published questions, paged, refreshed by pulling down; a row opens
 * the question's detail, where the asker may listen to and rate the answers.
 */
public class QuestionsActivity extends ToolBarActivity<ProblemPresenter> implements EntityView<ArrayList<QuestionBean>> {
    private QuestionAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Most recently requested page, read by model when rows arrive.
     */
    private int page = 1;
    /**
     * Page size; a shorter reply marks the end of the list.
     */
    private final int size = 20;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_questions;
    }

    @Override
    protected String provideTitle() {
        return "我的提问";
    }

    @Override
    public ProblemPresenter createPresenter() {
        return new ProblemPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        SwipeRefreshLayout swipe = findViewById(R.id.swipe_refresh_widget);
        swipe.setColorSchemeResources(R.color.refresh_progress_3, R.color.refresh_progress_2, R.color.refresh_progress_1);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load(1);
            }
        });
        RecyclerView list = findViewById(R.id.recycle_view);
        layoutManager = new LinearLayoutManager(this);
        adapter = new QuestionAdapter(this);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The detail screen is keyed by the question's orderId and also receives its type.
                QuestionBean bean = adapter.mData.get(position);
                // Any type but "0" lets the asker rate the answers there.
                startActivity(new Intent(QuestionsActivity.this, DiceDetailActivity.class)
                        .putExtra("id", bean.orderId).putExtra("type", bean.type));
            }
        });
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Load-more needs scroll idle, the footer shown and the last adapter item visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.isShowFooter()
                        && layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    load(page + 1);
                }
            }
        });
        // The refresh widget goes to the presenter before the first load.
        presenter.setSwipeRefreshLayout(swipe);
        load(1);
    }

    private void load(int page) {
        // Stored first so that model pairs the rows with the page they were asked for.
        this.page = page;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        presenter.QuestionList(rootView, map);
    }

    @Override
    public void model(ArrayList<QuestionBean> list) {
        adapter.addDatas(list, page);
        // Example: 20 rows keep paging on; 12 rows, or none, hide the footer and stop it.
        adapter.setShowFooter(list.size() >= size);
    }
}
