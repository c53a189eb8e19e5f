/*
 * Shows the current member's consultations in a paged, pull-to-refresh list and lets the user rate
 * one row through a star dialog. Page 1 is requested on start and on refresh, and loadData asks
 * for the next page when a scroll stops on the last item while the footer shows. Each request is a
 * map of memberId, page and size handed to the presenter's Consulation call, and model() feeds
 * each returned page to the adapter. The page counter is shared state: loadData raises it, a
 * refresh or a finished rating resets it to 1, and the presenter's failed() lowers it. Tapping a
 * row fetches comment options for three stars, then opens the dialog whose submit button sends
 * mScore and mEvaContent.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.AssessAdapter;
import com.ixvafen.wuhuhui.adapter.ConsulationAdapter;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.AssessBean;
import com.ixvafen.wuhuhui.beans.ConsulationBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.presenter.ConsulationPresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.ToolsUtils;
import com.ixvafen.wuhuhui.view.EntityView;
import com.ixvafen.wuhuhui.wheel.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class ConsultationActivity extends ToolBarActivity<ConsulationPresenter> implements EntityView<ArrayList<ConsulationBean>> {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * Holds the consultation rows; the submit button reads the rated row's id from its mData by
     * the tapped position.
     */
    ConsulationAdapter consulationAdapter;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshWidget;

    private LinearLayoutManager layoutManager;
    /**
     * page starts at 1 and size is sent with every request; model() compares result counts with a
     * literal 20, not with size, so the two must change together.
     */
    private int page = 1, size = 20;
    /**
     * State of the open rating dialog. mScore holds the star count as a string ("1" to "5") and
     * mEvaContent holds the chosen comment text. Both are what the submit button sends.
     */
    String mScore = "", mEvaContent = "";

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        // Views and listeners are set up before the first request, so the adapter exists when
        // results arrive.
        init();
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        // The swipe layout is handed to the presenter before any Consulation call is made.
        presenter.setSwipeRefreshLayout(mSwipeRefreshWidget);
        presenter.Consulation(rootView, map);
    }

    public void init() {
        // Only the refresh colours and the listener depend on the layout being bound; the list
        // setup below runs either way.
        if (mSwipeRefreshWidget != null) {
            mSwipeRefreshWidget.setColorSchemeResources(R.color.refresh_progress_3, R.color.refresh_progress_2,
                    R.color.refresh_progress_1);
            mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    requestDataRefresh();
                }
            });
        }
        layoutManager = new LinearLayoutManager(getContext());
        consulationAdapter = new ConsulationAdapter(getContext());
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(consulationAdapter);
        // layoutManager was assigned a LinearLayoutManager just above, so the scroll listener is
        // always added.
        if (layoutManager instanceof LinearLayoutManager) {
            recycleView.addOnScrollListener(mOnScrollListener);
        }
    }

    @Override
    public ConsulationPresenter createPresenter() {
        // An anonymous subclass, so failed() can reach this activity's page counter.
        return new ConsulationPresenter() {
            @Override
            public void failed() {
                // A failed load-more steps back, so the next one asks for the same page again.
                if (page > 1) page--;
            }
        };
    }

    @Override
    protected String provideTitle() {
        return "我的咨询";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_consultation;
    }

    @Override
    public void model(ArrayList<ConsulationBean> list) {
        // A non-empty page goes to the adapter with the current page number and decides the
        // footer.
        if (list.size() > 0) {
            consulationAdapter.addDatas(list, page);
            // A full page of 20 or more rows shows the footer, which lets the scroll listener ask
            // for the next page; a page of, say, 13 rows hides it and loading stops.
            if (list.size() >= 20) {
                consulationAdapter.setShowFooter(true);
            } else {
                consulationAdapter.setShowFooter(false);
            }
        } else {
            // An empty result clears the list on page 1 and keeps it on a later page; either way
            // the footer goes, so loading more stops.
            consulationAdapter.addDatas(list, page);
            consulationAdapter.setShowFooter(false);
        }
        // The row listener is set again on every call to model(); a tap first asks the server for
        // the comment options that go with three stars.
        consulationAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                HashMap<String, Object> map = new HashMap<>();
                // The opening request sends star as the string "3", while the star buttons below
                // send whole numbers.
                map.put("star", "3");
                HttpUtils.EvaList(new SubscriberRes<ArrayList<AssessBean>>(view) {
                    @Override
                    public void completeDialog() {
                        super.completeDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<AssessBean> list) {
                        // The dialog is built only in onSuccess, so a failed fetch of options
                        // opens nothing.
                        CustomDialog dialog = new CustomDialog(getContext(), R.style.customDialog, R.layout.ui_dialog_evaluate);
                        dialog.show();
                        ImageView ivOne = dialog.findViewById(R.id.iv_one);
                        ImageView ivTwo = dialog.findViewById(R.id.iv_two);
                        ImageView ivThree = dialog.findViewById(R.id.iv_three);
                        ImageView ivFour = dialog.findViewById(R.id.iv_four);
                        ImageView ivFive = dialog.findViewById(R.id.iv_five);
                        TextView tvScore = dialog.findViewById(R.id.tv_score);
                        RecyclerView recyclerView = dialog.findViewById(R.id.recycle_view);
                        TextView tvSubmit = dialog.findViewById(R.id.tv_submit);
                        AssessAdapter assessAdapter = new AssessAdapter(getContext());
                        // The options are passed as page 1 and laid out three to a row in the grid
                        // below.
                        assessAdapter.addDatas(list, 1);
                        // The first option is preselected and mEvaContent is seeded from it; an
                        // empty list from the server leaves nothing selected.
                        if (list.size() > 0) assessAdapter.mData.get(0).isSelect = true;
                        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                        recyclerView.setAdapter(assessAdapter);
                        // The dialog opens in a three-star state: mScore "3", the score text
                        // "3.0", and the first three icons drawn with pingjiazhong while the last
                        // two use shoucang2.
                        mScore = "3";
                        mEvaContent = list.size() > 0 ? list.get(0).content : "";
                        tvScore.setText("3.0");
                        ivOne.setImageResource(R.mipmap.pingjiazhong);
                        ivTwo.setImageResource(R.mipmap.pingjiazhong);
                        ivThree.setImageResource(R.mipmap.pingjiazhong);
                        ivFour.setImageResource(R.mipmap.shoucang2);
                        ivFive.setImageResource(R.mipmap.shoucang2);

                        // Each star's listener follows one pattern: redraw the icons up to that
                        // star, set mScore at once, then fetch that star's options and, on
                        // success, preselect the first one, copy its content into mEvaContent and
                        // set the score text. If the fetch fails, mScore holds the new star while
                        // mEvaContent and the score text keep their earlier values.
                        View.OnClickListener listener1 = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ivOne.setImageResource(R.mipmap.pingjiazhong);
                                ivTwo.setImageResource(R.mipmap.shoucang2);
                                ivThree.setImageResource(R.mipmap.shoucang2);
                                ivFour.setImageResource(R.mipmap.shoucang2);
                                ivFive.setImageResource(R.mipmap.shoucang2);
                                mScore = "1";
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("star", 1);
                                HttpUtils.EvaList(new SubscriberRes<ArrayList<AssessBean>>(v) {
                                    @Override
                                    public void completeDialog() {
                                        super.completeDialog();
                                    }

                                    @Override
                                    public void onSuccess(ArrayList<AssessBean> list) {
                                        // On success the fetched list is passed to the adapter as
                                        // page 1 and its first option becomes the default choice.
                                        assessAdapter.addDatas(list, 1);
                                        if (list.size() > 0) assessAdapter.mData.get(0).isSelect = true;
                                        mEvaContent = list.size() > 0 ? list.get(0).content : "";
                                        tvScore.setText("1.0");
                                    }
                                }, HttpUtils.getMap(map));
                            }
                        };
                        ivOne.setOnClickListener(listener1);
                        ivTwo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ivOne.setImageResource(R.mipmap.pingjiazhong);
                                ivTwo.setImageResource(R.mipmap.pingjiazhong);
                                ivThree.setImageResource(R.mipmap.shoucang2);
                                ivFour.setImageResource(R.mipmap.shoucang2);
                                ivFive.setImageResource(R.mipmap.shoucang2);
                                mScore = "2";
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("star", 2);
                                HttpUtils.EvaList(new SubscriberRes<ArrayList<AssessBean>>(v) {
                                    @Override
                                    public void completeDialog() {
                                        super.completeDialog();
                                    }

                                    @Override
                                    public void onSuccess(ArrayList<AssessBean> list) {
                                        assessAdapter.addDatas(list, 1);
                                        if (list.size() > 0) assessAdapter.mData.get(0).isSelect = true;
                                        mEvaContent = list.size() > 0 ? list.get(0).content : "";
                                        tvScore.setText("2.0");
                                    }
                                }, HttpUtils.getMap(map));
                            }
                        });
                        ivThree.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ivOne.setImageResource(R.mipmap.pingjiazhong);
                                ivTwo.setImageResource(R.mipmap.pingjiazhong);
                                ivThree.setImageResource(R.mipmap.pingjiazhong);
                                ivFour.setImageResource(R.mipmap.shoucang2);
                                ivFive.setImageResource(R.mipmap.shoucang2);
                                mScore = "3";
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("star", 3);
                                HttpUtils.EvaList(new SubscriberRes<ArrayList<AssessBean>>(v) {
                                    @Override
                                    public void completeDialog() {
                                        super.completeDialog();
                                    }

                                    @Override
                                    public void onSuccess(ArrayList<AssessBean> list) {
                                        assessAdapter.addDatas(list, 1);
                                        if (list.size() > 0) assessAdapter.mData.get(0).isSelect = true;
                                        mEvaContent = list.size() > 0 ? list.get(0).content : "";
                                        tvScore.setText("3.0");
                                    }
                                }, HttpUtils.getMap(map));
                            }
                        });
                        ivFour.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ivOne.setImageResource(R.mipmap.pingjiazhong);
                                ivTwo.setImageResource(R.mipmap.pingjiazhong);
                                ivThree.setImageResource(R.mipmap.pingjiazhong);
                                ivFour.setImageResource(R.mipmap.pingjiazhong);
                                ivFive.setImageResource(R.mipmap.shoucang2);
                                mScore = "4";
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("star", 4);
                                HttpUtils.EvaList(new SubscriberRes<ArrayList<AssessBean>>(v) {
                                    @Override
                                    public void completeDialog() {
                                        super.completeDialog();
                                    }

                                    @Override
                                    public void onSuccess(ArrayList<AssessBean> list) {
                                        assessAdapter.addDatas(list, 1);
                                        if (list.size() > 0) assessAdapter.mData.get(0).isSelect = true;
                                        mEvaContent = list.size() > 0 ? list.get(0).content : "";
                                        tvScore.setText("4.0");
                                    }
                                }, HttpUtils.getMap(map));
                            }
                        });
                        ivFive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Five stars draw every icon with pingjiaxiao, an image used by no
                                // other star count.
                                ivOne.setImageResource(R.mipmap.pingjiaxiao);
                                ivTwo.setImageResource(R.mipmap.pingjiaxiao);
                                ivThree.setImageResource(R.mipmap.pingjiaxiao);
                                ivFour.setImageResource(R.mipmap.pingjiaxiao);
                                ivFive.setImageResource(R.mipmap.pingjiaxiao);
                                mScore = "5";
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("star", 5);
                                HttpUtils.EvaList(new SubscriberRes<ArrayList<AssessBean>>(v) {
                                    @Override
                                    public void completeDialog() {
                                        super.completeDialog();
                                    }

                                    @Override
                                    public void onSuccess(ArrayList<AssessBean> list) {
                                        assessAdapter.addDatas(list, 1);
                                        if (list.size() > 0) assessAdapter.mData.get(0).isSelect = true;
                                        mEvaContent = list.size() > 0 ? list.get(0).content : "";
                                        tvScore.setText("5.0");
                                    }
                                }, HttpUtils.getMap(map));
                            }
                        });
                        // Single selection. Tapping an unselected option clears every flag and
                        // marks that one. Tapping the selected option leaves the flags unchanged.
                        // Either way mEvaContent follows the tapped item.
                        assessAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                if (!assessAdapter.mData.get(position).isSelect) {
                                    for (int i = 0; i < assessAdapter.mData.size(); i++) {
                                        assessAdapter.mData.get(i).isSelect = false;
                                    }
                                    assessAdapter.mData.get(position).isSelect = true;
                                }
                                // All rows are redrawn so that the flags cleared in the loop show
                                // as well.
                                assessAdapter.notifyDataSetChanged();
                                mEvaContent = assessAdapter.mData.get(position).content;
                            }
                        });
                        // Submitting sends whatever score and comment are held when the button is
                        // pressed, including the defaults if the user changed nothing.
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog closes before the request is sent, and nothing here
                                // reopens it if the request fails.
                                dialog.dismiss();
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("memberId", BaseApp.getModel().getId());
                                map.put("star", mScore);
                                // position is the index of the tapped consultation row, captured
                                // when the dialog was opened; consulationAdapter.mData is read at
                                // that index only when submit is pressed.
                                map.put("voice_id", consulationAdapter.mData.get(position).id);
                                map.put("ping_content", mEvaContent);
                                // This request is tied to rootView rather than to the pressed
                                // button.
                                HttpUtils.VoiceEvaluate(new SubscriberRes<Object>(rootView) {
                                    @Override
                                    public void completeDialog() {
                                        super.completeDialog();
                                    }

                                    @Override
                                    public void onSuccess(Object o) {
                                        ToolsUtils.toast(getContext(), "评价成功");
                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put("memberId", BaseApp.getModel().getId());
                                        // Reloads from page 1, so the rated row shows in a fresh
                                        // list.
                                        page = 1;
                                        map.put("page", page);
                                        map.put("size", size);
                                        // The reload goes through the same presenter path as a
                                        // refresh, so model() receives page 1 again.
                                        presenter.Consulation(rootView, map);
                                    }
                                }, HttpUtils.getMap(map));
                            }
                        });
                    }
                }, HttpUtils.getMap(map));
            }
        });
    }

    /**
     * Called by the pull-to-refresh listener; resets the counter so model() gets page 1 again.
     */
    public void requestDataRefresh() {
        page = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        presenter.Consulation(rootView, map);
    }

    /**
     * Called only by the scroll listener once the list reaches its end and the footer is showing.
     */
    public void loadData() {
        // The counter is advanced before the request; failed() steps it back if the request fails.
        page++;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        presenter.Consulation(rootView, map);
    }

    /**
     * Records the last visible position while the list moves, and tests for the end only after
     * scrolling stops, so one fling triggers at most one load.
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
            // Loads more only when the last visible position is the adapter's final item and the
            // footer is on; for example, with getItemCount() 21 the load starts once position 20
            // is visible.
            if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    lastVisibleItem + 1 == consulationAdapter.getItemCount() && consulationAdapter.isShowFooter()) {
                loadData();
            }
        }
    };

}
