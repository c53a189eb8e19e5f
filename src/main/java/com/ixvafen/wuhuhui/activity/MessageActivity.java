/*
 * Pages through the member's notices via MessagePresenter. load records the requested page and
 * sends member id, type, page and size; the result comes back through model or Success, which do
 * the same work. model gives the rows to MessageAdapter with that page and shows the footer only
 * after a full page; the scroll listener needs that footer before it asks for more. Tapping a row
 * shows its title and content in a dialog.
 */
package com.ixvafen.wuhuhui.activity;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.MessageAdapter;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.MessageBean;
import com.ixvafen.wuhuhui.presenter.MessagePresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.view.MessageView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * My notices (type 2 of me_notice_list), paged twenty at a time; a row opens the whole notice.
 */
public class MessageActivity extends ToolBarActivity<MessagePresenter> implements MessageView<ArrayList<MessageBean>> {
    RecyclerView recycleView;
    SwipeRefreshLayout mSwipeRefreshWidget;
    private MessageAdapter messageAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * page holds the most recently requested page, which model pairs with the rows that arrive.
     */
    private int page = 1, size = 20;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_system_msg;
    }

    @Override
    protected String provideTitle() {
        return "消息通知";
    }

    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        layoutManager = new LinearLayoutManager(this);
        messageAdapter = new MessageAdapter(this);
        messageAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MessageBean bean = messageAdapter.mData.get(position);
                // The dialog's button has no listener, so it only closes the dialog.
                new AlertDialog.Builder(MessageActivity.this).setTitle(bean.title).setMessage(bean.content)
                        .setPositiveButton("知道了", null).show();
            }
        });
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(messageAdapter);
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fires only after scrolling stops at the last adapter item while the footer is
                // shown; load(page + 1) asks for the page after the latest one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && messageAdapter.isShowFooter()
                        && layoutManager.findLastVisibleItemPosition() + 1 == messageAdapter.getItemCount()) {
                    load(page + 1);
                }
            }
        });
        mSwipeRefreshWidget.setColorSchemeResources(R.color.refresh_progress_3, R.color.refresh_progress_2, R.color.refresh_progress_1);
        mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1.
                load(1);
            }
        });
        presenter.setSwipeRefreshLayout(mSwipeRefreshWidget);
        load(1);
    }

    private void load(int page) {
        // Stored before the request, so model sees this page when the rows come back.
        this.page = page;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        // Every request sends type "2".
        map.put("type", "2");
        map.put("page", page);
        map.put("size", size);
        presenter.MessageList(rootView, map);
    }

    @Override
    public void model(ArrayList<MessageBean> datas) {
        messageAdapter.addDatas(datas, page);
        // Example: 20 rows keep load-more on; 5 rows, or none, hide the footer and stop paging.
        messageAdapter.setShowFooter(datas.size() >= size);
    }

    @Override
    public void Success(ArrayList<MessageBean> datas) {
        // Both callbacks take the same path.
        model(datas);
    }
}
