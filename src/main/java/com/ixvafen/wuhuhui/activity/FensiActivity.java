/*
 * Lists the signed-in member's followers through FensiPresenter. load builds each request from the
 * stored member id and the current page, and the presenter hands each page to model. model gives
 * the rows to FensiAdapter and decides whether another page may exist. The refresh listener resets
 * the page counter to 1 and the scroll listener advances it, so each request reads whichever page
 * those listeners last set.
 */
package com.ixvafen.wuhuhui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.FensiAdapter;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.FensiBean;
import com.ixvafen.wuhuhui.chat.ChatActivity;
import com.ixvafen.wuhuhui.presenter.FensiPresenter;
import com.ixvafen.wuhuhui.view.EntityView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的粉丝: the members who follow this one, 20 a page, with pull-to-refresh and load-more; a
 * row's chat button opens a chat with that fan.
 */
public class FensiActivity extends ToolBarActivity<FensiPresenter> implements EntityView<ArrayList<FensiBean>> {
    private SwipeRefreshLayout mSwipeRefreshWidget;
    private LinearLayoutManager layoutManager;
    private FensiAdapter fensiAdapter;
    /**
     * Page number of the latest request, starting at 1; model passes it to the adapter together
     * with the rows that arrive.
     */
    private int page = 1;
    /**
     * Rows asked for per page; a reply with fewer rows than this marks the end of the list.
     */
    private int size = 20;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_follow;
    }

    @Override
    protected String provideTitle() {
        return "我的粉丝";
    }

    @Override
    public FensiPresenter createPresenter() {
        return new FensiPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mSwipeRefreshWidget = findViewById(R.id.swipe_refresh_widget);
        mSwipeRefreshWidget.setColorSchemeResources(R.color.refresh_progress_3, R.color.refresh_progress_2,
                R.color.refresh_progress_1);
        mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                load();
            }
        });
        RecyclerView recycleView = findViewById(R.id.recycle_view);
        layoutManager = new LinearLayoutManager(getContext());
        fensiAdapter = new FensiAdapter(getContext());
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(fensiAdapter);
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Asks for the next page only when scrolling has stopped, the adapter's last item
                // is on screen and the footer is shown; model hides the footer after a short page,
                // which ends load-more.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.findLastVisibleItemPosition() + 1 == fensiAdapter.getItemCount()
                        && fensiAdapter.isShowFooter()) {
                    page++;
                    load();
                }
            }
        });
        fensiAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Builds a one-to-one chat keyed by the fan's member id, carrying the name, class,
                // voice price and avatar for ChatActivity.
                FensiBean fan = fensiAdapter.mData.get(position);
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(TIMConversationType.C2C.value());
                chatInfo.setId(fan.memberId);
                chatInfo.setChatName(fan.nickName);
                chatInfo.setUserType(fan.type_class_f);
                chatInfo.setPrice(fan.voice_price);
                chatInfo.setUserImg(fan.image_head);
                startActivity(new Intent(getContext(), ChatActivity.class).putExtra("chatInfo", chatInfo));
            }
        });
        // Given before the first load, so the presenter already holds the widget when that request
        // runs.
        presenter.setSwipeRefreshLayout(mSwipeRefreshWidget);
        load();
    }

    private void load() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        presenter.FensiList(rootView, map);
    }

    @Override
    public void model(ArrayList<FensiBean> list) {
        fensiAdapter.addDatas(list, page);
        // Example: a full page of 20 keeps the footer and load-more on; 13 rows hide it, so the
        // scroll listener stops asking; an empty page hides it too.
        fensiAdapter.setShowFooter(list.size() >= size);
    }
}
