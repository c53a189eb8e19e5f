/*
 * Shows a paged list of members in a RecyclerView under a header with three tab buttons, and each
 * tab sends a different type_class_f filter to the same FeverPresenter.FeverList request. The
 * fields page, size and type_class_f are shared by four request paths: the first load, tab clicks,
 * pull-to-refresh and scroll-to-end loading. init() must run before the first request because it
 * creates ziXunAdapter, which model() fills with each list it is given. Paging moves forward only
 * while the adapter's footer is shown, and the presenter's failed() hook rolls page back.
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
import com.ixvafen.wuhuhui.adapter.ZiXunAdapter;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarFragment;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.presenter.FeverPresenter;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class ZiXunFragment extends ToolBarFragment<FeverPresenter> implements EntityView< ArrayList<UserBean>> {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshWidget;
    private View header;
    /**
     * Page number of the latest request; 1 restarts the list, and only loadData raises it.
     */
    private int page = 1;
    /**
     * Rows asked for per page; a reply with at least this many rows is read as a sign that another
     * page may follow.
     */
    private int size = 20;
    /**
     * Filter sent with every request; tab clicks set it to "0", "3" or "2", and refresh and
     * load-more reuse whichever was set last.
     */
    private String type_class_f = "0";

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_zixun;
    }


    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);


        // The adapter and listeners are built first, since model() writes into ziXunAdapter.
        init();
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("type_class_f", type_class_f);
        // The first load and tab clicks send an empty type, while refresh and load-more send "0".
        map.put("type", "");
        map.put("page", page);
        map.put("size", size);
        // The swipe layout is given to the presenter before the first load and before each tab
        // load; refresh and load-more don't set it again.
        presenter.setSwipeRefreshLayout(mSwipeRefreshWidget);
        presenter.FeverList(rootView, map);


    }

    ZiXunAdapter ziXunAdapter;

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public void model( ArrayList<UserBean> list) {

        // An empty reply clears the list on page 1 and keeps it on a later page; either way the
        // footer goes, so loading more stops. The click listener is left unchanged.
        if (  list.size() > 0) {
            ziXunAdapter.addDatas(list, page);
            // With size 20, a reply of 20 rows keeps the footer, so scrolling to the end asks for
            // the next page; a reply of 12 rows hides it and ends paging.
            if (list.size() >= size) {
                ziXunAdapter.setShowFooter(true);
            } else {
                ziXunAdapter.setShowFooter(false);
            }
            ziXunAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // The detail screen gets the memberId of the row at the clicked position in
                    // the adapter's data list.
                    startActivity(new Intent(getActivity(), TraoDetailActivity.class)
                            .putExtra("id", ziXunAdapter.mData.get(position).memberId));
                }
            });

        } else {
            ziXunAdapter.addDatas(list, page);
            ziXunAdapter.setShowFooter(false);
        }
    }

    @Override
    public FeverPresenter createPresenter() {
        // An anonymous subclass lets the presenter's failure hook reach this fragment's page
        // field.
        return new FeverPresenter() {
            @Override
            public void failed() {
                // A failed load-more steps back, so the next one asks for the same page again.
                if (page > 1) page--;
            }
        };
    }

    private LinearLayoutManager layoutManager;

    private void init() {
        // The header is inflated once without a parent and handed to the adapter, so its tab
        // buttons sit above the rows.
        header = View.inflate(getActivity(), R.layout.ui_header_zixun, null);
        TextView tv_recom = header.findViewById(R.id.tv_recom);
        TextView tv_dice = header.findViewById(R.id.tv_dice);
        TextView tv_trao = header.findViewById(R.id.tv_trao);

        tv_recom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen tab gets the filled blue background and white text, and the other two
                // are reset to the cancel style and hint color; the other two tab handlers mirror
                // this.
                tv_recom.setBackground(getResources().getDrawable(R.drawable.radius20_solid_blue));
                tv_trao.setBackground(getResources().getDrawable(R.drawable.radius_solid_cancle));
                tv_dice.setBackground(getResources().getDrawable(R.drawable.radius_solid_cancle));

                tv_recom.setTextColor(getResources().getColor(R.color.white));
                tv_trao.setTextColor(getResources().getColor(R.color.theme_hints));
                tv_dice.setTextColor(getResources().getColor(R.color.theme_hints));
                // A tab starts its list again from page 1.
                page = 1;
                type_class_f = "0";
                HashMap<String, Object> map = new HashMap<>();
                map.put("memberId", BaseApp.getModel().getId());
                map.put("type_class_f", type_class_f);
                map.put("type", "");
                map.put("page", page);
                map.put("size", size);
                presenter.setSwipeRefreshLayout(mSwipeRefreshWidget);
                presenter.FeverList(rootView, map);
            }
        });
        tv_dice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tv_recom.setBackground(getResources().getDrawable(R.drawable.radius_solid_cancle));
                tv_trao.setBackground(getResources().getDrawable(R.drawable.radius_solid_cancle));
                tv_dice.setBackground(getResources().getDrawable(R.drawable.radius20_solid_blue));

                tv_recom.setTextColor(getResources().getColor(R.color.theme_hints));
                tv_trao.setTextColor(getResources().getColor(R.color.theme_hints));
                tv_dice.setTextColor(getResources().getColor(R.color.white));
                page = 1;
                type_class_f = "3";
                HashMap<String, Object> map = new HashMap<>();
                map.put("memberId", BaseApp.getModel().getId());
                map.put("type_class_f", type_class_f);
                map.put("type", "");
                map.put("page", page);
                map.put("size", size);
                presenter.setSwipeRefreshLayout(mSwipeRefreshWidget);
                presenter.FeverList(rootView, map);
            }
        });
        tv_trao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_recom.setBackground(getResources().getDrawable(R.drawable.radius_solid_cancle));
                tv_trao.setBackground(getResources().getDrawable(R.drawable.radius20_solid_blue));
                tv_dice.setBackground(getResources().getDrawable(R.drawable.radius_solid_cancle));

                tv_recom.setTextColor(getResources().getColor(R.color.theme_hints));
                tv_trao.setTextColor(getResources().getColor(R.color.white));
                tv_dice.setTextColor(getResources().getColor(R.color.theme_hints));
                page = 1;
                type_class_f = "2";
                HashMap<String, Object> map = new HashMap<>();
                map.put("memberId", BaseApp.getModel().getId());
                map.put("type_class_f", type_class_f);
                map.put("type", "");
                map.put("page", page);
                map.put("size", size);
                presenter.setSwipeRefreshLayout(mSwipeRefreshWidget);
                presenter.FeverList(rootView, map);
            }
        });

        if (mSwipeRefreshWidget != null) {
            mSwipeRefreshWidget.setColorSchemeResources(R.color.refresh_progress_3, R.color.refresh_progress_2, R.color.refresh_progress_1);
            // Pulling down reloads page 1 with the current filter.
            mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    requestDataRefresh();
                }
            });
        }
        layoutManager = new LinearLayoutManager(getContext());
        ziXunAdapter = new ZiXunAdapter(getActivity(), header);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(ziXunAdapter);
        if (layoutManager instanceof LinearLayoutManager) {
            // This listener is what drives load-more.
            recycleView.addOnScrollListener(mOnScrollListener);
        }
    }

    /**
     * Restarts at page 1 and keeps the current type_class_f, so model() treats the reply as a new
     * first page.
     */
    public void requestDataRefresh() {
        page = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("type_class_f", type_class_f);
        map.put("type", "0");
        map.put("page", page);
        map.put("size", size);
        presenter.FeverList(rootView, map);
    }

    public void loadData() {
        // The page is advanced before the request; failed() steps it back if the request fails.
        page++;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("type_class_f", type_class_f);
        map.put("type", "0");
        map.put("page", page);
        map.put("size", size);
        presenter.FeverList(rootView, map);
    }

    /**
     * Position of the last visible row; it is updated on every scroll and read when scrolling
     * stops.
     */
    private int lastVisibleItem;
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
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
            // Loads more only when scrolling has stopped on the final adapter row: with an item
            // count of 22, lastVisibleItem must be 21.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == ziXunAdapter.getItemCount()) {
                //设置正在加载更多
                if (ziXunAdapter.isShowFooter()) {
                    loadData();
                }
            }
        }
    };
}
