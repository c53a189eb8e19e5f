/*
 * Lists the member's profit records for one month, 20 per page, with the month's total in the
 * header. initAllMembersView sets up the list through init, takes the current month and asks the
 * presenter for page 1. The picker on iv_col, pull-to-refresh and scrolling to the end all send
 * the same request with a different year, month or page. model() receives each page and decides
 * from its size whether more pages may load. Every request and the header text read the shared
 * page, year and month fields.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.ProfitRecordAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.ProfitModel;
import com.ixvafen.wuhuhui.presenter.ProfitPresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.view.EntityView;
import com.ixvafen.wuhuhui.widget.DatePicker;

import java.util.Calendar;
import java.util.HashMap;

/**
 * 描述: 盈利记录
 */
public class ProfitRecordActivity extends ToolBarActivity<ProfitPresenter> implements EntityView<ProfitModel> {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshWidget;
    /**
     * page is the page the next request asks for: a refresh or a new month resets it to 1, and
     * loadData increments it before sending.
     */
    private int page = 1;
    private int size = 20;
    /**
     * Month (1 to 12) and year of the list shown. The header text in model() reads these fields,
     * so they must be set before the matching request.
     */
    private int month;
    private int year;
    private LinearLayoutManager layoutManager;
    ProfitRecordAdapter profitRecordAdapter;
    @Override
    protected String provideTitle() {
        return "盈利记录";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_profit_record;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        // Shows the toolbar image; clicking it opens the month picker.
        iv_col.setImageResource(R.mipmap.rili);
        iv_col.setVisibility(View.VISIBLE);
        // init must run before the request so that profitRecordAdapter exists when model() is
        // called.
        init();
        Calendar now = Calendar.getInstance();
        HashMap<String, Object> map = new HashMap<>();
        // Calendar.MONTH counts from 0, hence the +1: January is 0 and becomes 1.
        month=now.get(Calendar.MONTH) + 1;
        year=now.get(Calendar.YEAR);
        map.put("memberId", BaseApp.getModel().getId());   // 会员id
        map.put("page", page);                    // 页码
        map.put("size", size);                    // 获取数量
        map.put("year", year);                   // 年
        map.put("month", month);                   // 月
        // The refresh layout is handed to the presenter before the first request.
        presenter.setSwipeRefreshLayout(mSwipeRefreshWidget);
        presenter.ProfitRecord(rootView, map);

    }

    @Override
    public ProfitPresenter createPresenter() {
        return new ProfitPresenter();
    }

    @OnClick(R.id.iv_col)
    public void onViewClicked() {
        // 1: year-and-month picker
        DatePicker picker = new DatePicker(this, 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The picked month becomes the screen's month (header, refresh, paging), from page 1.
                ProfitRecordActivity.this.year = Integer.parseInt(year);
                ProfitRecordActivity.this.month = Integer.parseInt(month);
                page = 1;
                // Inside this callback, year and month are the picker's strings, which shadow the
                // fields. This request therefore sends them as strings, while the fields keep the
                // parsed ints. A non-numeric value would make parseInt throw.
                HashMap<String, Object> map = new HashMap<>();
                map.put("memberId", BaseApp.getModel().getId());   // 会员id
                map.put("page", page);                    // 页码
                map.put("size", size);                    // 获取数量
                map.put("year", year);                   // 年
                map.put("month", month);                   // 月
                presenter.ProfitRecord(rootView, map);
            }
        });
        picker.show();
    }

    @Override
    public void model(ProfitModel model) {
        // sum_price appears twice: alone in tvMoney, and with count in the month summary.
        tvMoney.setText(""+model.sum_price);
        tvAll.setText(year+"年"+month+"月收益共计: "+model.sum_price+"   共"+model.count+"笔");
        // addDatas gets the page this response answers, read from the page field when the response
        // arrives.
        profitRecordAdapter.addDatas(model.profit_list,page);
        // A full page (20, the same as size) may have more records behind it, so the footer is
        // shown and end-of-list loading is armed. For example, 20 records show the footer, while 7
        // hide it and stop further loads until a refresh or a new month.
        if (model.profit_list.size() >= 20){
            profitRecordAdapter.setShowFooter(true);
        }else{
            profitRecordAdapter.setShowFooter(false);
        }
    }

    /**
     * Sets up pull-to-refresh, the adapter and the scroll listener. The refresh colors and
     * listener are skipped if the layout was not bound.
     */
    public  void init(){
        if (mSwipeRefreshWidget != null) {
            mSwipeRefreshWidget.setColorSchemeResources(R.color.refresh_progress_3, R.color.refresh_progress_2, R.color.refresh_progress_1);
            mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    requestDataRefresh();
                }
            });
        }
        layoutManager = new LinearLayoutManager(getContext());
        profitRecordAdapter = new ProfitRecordAdapter(getContext());
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(profitRecordAdapter);
        if (layoutManager instanceof LinearLayoutManager) {
            recycleView.addOnScrollListener(mOnScrollListener);
        }

    }
    /**
     * Tracks the last visible position while scrolling. When scrolling stops with the adapter's
     * last item in view and the footer shown, it loads the next page.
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
            // lastVisibleItem + 1 == itemCount means the final row is visible; for example, with
            // 21 items that is position 20.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == profitRecordAdapter.getItemCount() && profitRecordAdapter.isShowFooter()) {
                loadData();
            }
        }
    };
    /**
     * Reloads page 1 of the current year and month.
     */
    public void requestDataRefresh() {
        page = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());   // 会员id
        map.put("page", page);                    // 页码
        map.put("size", size);                    // 获取数量
        map.put("year", year);                   // 年
        map.put("month", month);                   // 月
        presenter.ProfitRecord(rootView, map);
    }

    /**
     * Advances page first, so the request asks for the page after the last one shown.
     */
    public void loadData() {
        page++;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());   // 会员id
        map.put("page", page);                    // 页码
        map.put("size", size);                    // 获取数量
        map.put("year", year);                   // 年
        map.put("month", month);                   // 月
        presenter.ProfitRecord(rootView, map);
    }
}
