/*
 * Shows the signed-in member's answer records page by page. load builds a request map from the
 * member id, page, size and filter type and passes it to the presenter, whose ArrayBean reply
 * arrives in model. model fills the header's count line, replaces or appends rows according to
 * page, and shows the footer after a full page. Pull-to-refresh and a new filter both restart at
 * page 1, and stopping the scroll on the footer loads the next page. Filter changes arrive over an
 * EventBus subscription that is registered at setup and removed in onDestroy.
 */
package com.ixvafen.wuhuhui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.AnswerRecordAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarFragment;
import com.ixvafen.wuhuhui.beans.ArrayBean;
import com.ixvafen.wuhuhui.beans.MessageWrap;
import com.ixvafen.wuhuhui.beans.QuestionBean;
import com.ixvafen.wuhuhui.presenter.AnswerRecordPresenter;
import com.ixvafen.wuhuhui.view.EntityView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

/**
 * The answer records tab of AnswerRecordActivity: the member's answers (Sign/me_problem_list2),
 * 20 a page, under a header with their count and the experience earned; the filter popup's choice
 * (0 all, 1 very good, 2 fair, 3 poor) arrives as a MessageWrap of type "0".
 */
public class AnswerRecordFragment extends ToolBarFragment<AnswerRecordPresenter> implements EntityView<ArrayBean<QuestionBean>> {
    private SwipeRefreshLayout mSwipeRefreshWidget;
    private LinearLayoutManager layoutManager;
    private AnswerRecordAdapter answerRecordAdapter;
    private TextView tvCount;
    private int page = 1;
    private int size = 20;
    /**
     * This is the filter sent as "type". It stays "0" until a filter event changes it.
     */
    private String type = "0";

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_lianmai_record;
    }

    @Override
    public AnswerRecordPresenter createPresenter() {
        return new AnswerRecordPresenter();
    }

    @Override
    protected void initAllMembersView(View rootView) {
        super.initAllMembersView(rootView);
        RecyclerView recycleView = rootView.findViewById(R.id.recycle_view);
        mSwipeRefreshWidget = rootView.findViewById(R.id.swipe_refresh_widget);
        mSwipeRefreshWidget.setColorSchemeResources(R.color.refresh_progress_3,
                R.color.refresh_progress_2, R.color.refresh_progress_1);
        mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                load();
            }
        });
        layoutManager = new LinearLayoutManager(getContext());
        recycleView.setLayoutManager(layoutManager);
        // The adapter reads its rows one position down, so it always gets this header.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.ui_header_answer_record, recycleView, false);
        tvCount = header.findViewById(R.id.tv_count);
        answerRecordAdapter = new AnswerRecordAdapter(getContext(), header);
        recycleView.setAdapter(answerRecordAdapter);
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && answerRecordAdapter.isShowFooter()
                        && layoutManager.findLastVisibleItemPosition() + 1 == answerRecordAdapter.getItemCount()) {
                    page++;
                    load();
                }
            }
        });
        presenter.setSwipeRefreshLayout(mSwipeRefreshWidget);
        // Because the subscription is sticky, a MessageWrap posted earlier is delivered during
        // register. The adapter and presenter are therefore set up before this call.
        EventBus.getDefault().register(this);
        load();
    }

    private void load() {
        HashMap<String, Object> map = new HashMap<>();
        // Needs the app-wide AppModel to hold the signed-in member's id.
        map.put("memberId", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        map.put("type", type);
        presenter.AnswerRecord(rootView, map);
    }

    /**
     * A filter for the answer tab starts the list again from its first page.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(MessageWrap message) {
        // Only type "0" events belong to this tab, and others are ignored.
        if ("0".equals(message.type)) {
            type = message.message;
            page = 1;
            load();
        }
    }

    @Override
    public void model(ArrayBean<QuestionBean> data) {
        if (data.count_list != null) {
            // Example: a count of 12 and a jinyan of 30 give "共解答12次    累计经验30".
            tvCount.setText("共解答" + data.count_list.count + "次    累计经验" + data.count_list.jinyan);
        }
        answerRecordAdapter.addDatas(data.problem_list, page);
        // With size 20, a page of 20 keeps the footer, while a shorter or null page hides it and
        // ends paging.
        answerRecordAdapter.setShowFooter(data.problem_list != null && data.problem_list.size() >= size);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because registration happens in view setup, which may not have run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
