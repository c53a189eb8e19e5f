/*
 * Shows a paged list of UserBean rows under a header with two filter tabs, fetching through
 * FeverPresenter and receiving replies in model(). The filter lives in the static Const.IsTrao, so
 * tab taps write it while the first load, pull-to-refresh and load-more all read it. init() builds
 * the header, adapter and listeners before initAllMembersView sends the first page-1 request. The
 * page field is shared by every request path: refresh and tab taps reset it to 1, scrolling to the
 * end raises it, and the presenter's failed() lowers it again.
 */
package com.ixvafen.wuhuhui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.activity.TraoDetailActivity;
import com.ixvafen.wuhuhui.adapter.FeverAdapter;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarFragment;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.presenter.FeverPresenter;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class PraiseFragment extends ToolBarFragment<FeverPresenter> implements EntityView<ArrayList<UserBean>> {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    FeverAdapter feverAdapter;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshWidget;
    private LinearLayoutManager layoutManager;
    /**
     * Page number of the most recent request. It is shared by the first load, refresh, tab taps
     * and load-more, and is passed to addDatas with each reply.
     */
    private int page = 1;
    /**
     * Rows asked for per request. model() also compares each reply's size with it to decide
     * whether more pages may exist.
     */
    private int size = 20;
    /**
     * Inflated in init() and handed to FeverAdapter. It holds the two filter tabs.
     */
    View header;
    TextView tvTaro, tvAstrology;

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // init() uses the @BindView fields recycleView and mSwipeRefreshWidget and creates
        // feverAdapter. It therefore comes after the super call, and before the request whose
        // reply reaches model().
        init();
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", BaseApp.getModel().getId());
        params.put("type_class_f", Const.IsTrao);
        params.put("type", Const.DivineType);
        params.put("page", page);
        params.put("size", size);
        // The presenter is given the refresh layout before the first request is sent.
        presenter.setSwipeRefreshLayout(mSwipeRefreshWidget);
        presenter.FeverList(rootView, params);

        // Paints the tabs to match the filter already held in Const.IsTrao, so the highlighted tab
        // agrees with the type_class_f just requested. Any value other than "2" or "3" leaves the
        // layout's default look.
        if("2".equals(Const.IsTrao)){
            tvTaro.setTextColor(getResources().getColor(R.color.white));
            tvAstrology.setTextColor(getResources().getColor(R.color.theme_hints));
            tvTaro.setBackground(getResources().getDrawable(R.drawable.radius_solid_blue));
            tvAstrology.setBackground(getResources().getDrawable(R.drawable.radius_solid_cancle));
        }else if("3".equals(Const.IsTrao)){
            tvTaro.setTextColor(getResources().getColor(R.color.theme_hints));
            tvAstrology.setTextColor(getResources().getColor(R.color.white));
            tvTaro.setBackground(getResources().getDrawable(R.drawable.radius_solid_cancle));
            tvAstrology.setBackground(getResources().getDrawable(R.drawable.radius_solid_blue));
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_praise;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public void model(ArrayList<UserBean> list) {
        feverAdapter.addDatas(list, page);
        // A full page of 20 suggests more data may exist. The footer flag is what lets the scroll
        // listener ask for the next page.
        if (list.size() >= size) {
            feverAdapter.setShowFooter(true);
        } else {
            // A short page, for example 7 rows against a size of 20, hides the footer, so reaching
            // the end of the list no longer calls loadData().
            feverAdapter.setShowFooter(false);
        }
        // The click listener is set again on every reply, replacing the previous one.
        feverAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Subtracts 1 from position before indexing mData, matching the header view this
                // adapter was built with; tapping position 3 opens mData.get(2). The row's
                // memberId goes to TraoDetailActivity as the "id" extra.
                startActivity(new Intent(getActivity(),
                        TraoDetailActivity.class)
                        .putExtra("id", feverAdapter.mData.get(position - 1).memberId));
            }
        });
    }
/**
 * Builds the header tabs, the refresh listener, the adapter and the scroll listener. It must run
 * once, before any reply arrives, because model() uses feverAdapter.
 */
public void init(){
    header = View.inflate(getActivity(), R.layout.ui_header_bangdan, null);
    tvTaro = header.findViewById(R.id.tv_Taro);
    tvAstrology = header.findViewById(R.id.tv_Astrology);

    tvTaro.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The shared filter is written first, so later refreshes and load-more calls stay on
            // this tab.
            Const.IsTrao = "2";
            tvTaro.setTextColor(getResources().getColor(R.color.white));
            tvAstrology.setTextColor(getResources().getColor(R.color.theme_hints));
            tvTaro.setBackground(getResources().getDrawable(R.drawable.radius_solid_blue));
            tvAstrology.setBackground(getResources().getDrawable(R.drawable.radius_solid_cancle));

            // A new filter starts its list again from page 1, which model() shows in place of the
            // old filter's rows.
            page = 1;
            HashMap<String, Object> params = new HashMap<>();
            params.put("memberId", BaseApp.getModel().getId());
            // This literal equals the value just stored in Const.IsTrao.
            params.put("type_class_f", "2");
            params.put("type", Const.DivineType);
            params.put("page", page);
            params.put("size", size);
            presenter.FeverList(rootView, params);
        }
    });
    tvAstrology.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Mirror of the tab above, with the colours swapped and the filter set to "3".
            Const.IsTrao = "3";
            tvTaro.setTextColor(getResources().getColor(R.color.theme_hints));
            tvAstrology.setTextColor(getResources().getColor(R.color.white));
            tvTaro.setBackground(getResources().getDrawable(R.drawable.radius_solid_cancle));
            tvAstrology.setBackground(getResources().getDrawable(R.drawable.radius_solid_blue));

            page = 1;
            HashMap<String, Object> params = new HashMap<>();
            params.put("memberId", BaseApp.getModel().getId());
            params.put("type_class_f", "3");
            params.put("type", Const.DivineType);
            params.put("page", page);
            params.put("size", size);
            presenter.FeverList(rootView, params);
        }
    });

    if (mSwipeRefreshWidget != null) {
        mSwipeRefreshWidget.setColorSchemeResources(
                R.color.refresh_progress_3, R.color.refresh_progress_2,
                R.color.refresh_progress_1);
        // A pull-to-refresh reloads page 1 of the current filter.
        mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestDataRefresh();
            }
        });
    }

    layoutManager = new LinearLayoutManager(getContext());
    feverAdapter = new FeverAdapter(getContext(), header);
    recycleView.setLayoutManager(layoutManager);
    recycleView.setAdapter(feverAdapter);
    if (layoutManager instanceof LinearLayoutManager) {
        recycleView.addOnScrollListener(mOnScrollListener);
    }
}
    /**
     * Reloads from page 1 with whatever filter Const.IsTrao holds, so it follows the last tapped
     * tab.
     */
    public void requestDataRefresh() {
        page = 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", BaseApp.getModel().getId());
        params.put("type_class_f", Const.IsTrao);
        params.put("type", Const.DivineType);
        params.put("page", page);
        params.put("size", size);
        presenter.FeverList(rootView, params);
    }
    public void loadData(){
        // Incremented before the request; failed() steps it back if the request fails.
        page++;
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", BaseApp.getModel().getId());
        params.put("type_class_f", Const.IsTrao);
        params.put("type", Const.DivineType);
        params.put("page", page);
        params.put("size", size);
        presenter.FeverList(rootView, params);
    }
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        // Updated on every scroll event and read when scrolling stops.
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
            // Fires when scrolling stops with the last adapter item on screen. With 22 items, a
            // last visible position of 21 gives 21 + 1 == 22. The footer flag set in model() then
            // decides whether another page is requested.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == feverAdapter.getItemCount()) {
                if (feverAdapter.isShowFooter()) {
                    loadData();
                }
            }
        }
    };

    @Override
    public FeverPresenter createPresenter() {
        // An anonymous subclass, so that failed() can reach this fragment's page counter.
        return new FeverPresenter() {
            @Override
            public void failed() {
                // A failed load-more steps back, so the next one asks for the same page again.
                if (page > 1) page--;
            }
        };
    }
}
