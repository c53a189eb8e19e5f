/*
 * Shows a paged question list under one of two headers: an entry panel that opens
 * TraoStartActivity or DiceActivity, or the current member's profile with experience bars and star
 * levels. Requests go through the presenter with memberId, page and size. Results come back in
 * model(), which adds rows to the adapter, toggles the footer and fills the profile views. The
 * page counter is shared: pull-to-refresh, resume, becoming visible and PushRefresh reset it to 1,
 * while scrolling onto the footer raises it before the next request.
 */
package com.ixvafen.wuhuhui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.activity.AnswerActivity;
import com.ixvafen.wuhuhui.activity.DiceActivity;
import com.ixvafen.wuhuhui.activity.DiceDetailActivity;
import com.ixvafen.wuhuhui.activity.TraoStartActivity;
import com.ixvafen.wuhuhui.adapter.WenDaAdapter;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarFragment;
import com.ixvafen.wuhuhui.beans.AnswerDataBean;
import com.ixvafen.wuhuhui.beans.ArrayBean;
import com.ixvafen.wuhuhui.beans.QuestionBean;
import com.ixvafen.wuhuhui.network.BaseEntityRes;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.presenter.QuestionPresenter;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.utils.ToolsUtils;
import com.ixvafen.wuhuhui.view.EntityView;
import com.ixvafen.wuhuhui.wheel.CustomDialog;

import java.util.HashMap;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class QuestionFragment extends ToolBarFragment<QuestionPresenter> implements EntityView<ArrayBean<QuestionBean>> {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshWidget;
    /**
     * Created in init() with one of the two headers. The scroll listener reads its item count and
     * footer flag to decide when to load more.
     */
    WenDaAdapter wenDaAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Header views are assigned in init() from profileHeader, not by ButterKnife, so they stay
     * null until init runs.
     */
    ImageView UserImg;
    TextView tvName;
    ImageView ivSex;
    TextView tvBirthday;
    LinearLayout ll_taluo;
    LinearLayout ll_shaizi;
    TextView tvChaTraoExpre;
    TextView tvChaDiceExpre;
    ZzHorizontalProgressBar TraoExperience;
    ZzHorizontalProgressBar DiceExperience;
    ImageView ivTraoStar;
    ImageView ivDiceStar;
    private String AnswerNum;
    TextView tvRule, tvAnswer, tvResponder;

    private View entryHeader;
    private View profileHeader;

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // init() goes first because it builds the adapter and header views that model() fills when
        // this request's result arrives.
        init();
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        presenter.setSwipeRefreshLayout(mSwipeRefreshWidget);
        presenter.QuestionList(rootView, map);
    }

    /**
     * Shows a toast, then sends the same first-page request as requestDataRefresh, and can be
     * called from outside the fragment.
     */
    public void PushRefresh() {
        toast("Question");
        // 获取数据
        page = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        presenter.QuestionList(rootView, map);
    }

    @Override
    public QuestionPresenter createPresenter() {
        return new QuestionPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_question;
    }

    @Override
    protected String provideTitle() {
        return null;
    }
    @Override
    public void model(ArrayBean<QuestionBean> o) {
        // A null result changes nothing, so rows, footer and profile all keep their previous
        // state.
        if(o != null) {
            if (o.problem_list != null && o.problem_list.size() > 0) {
                // Passes the shared counter, which holds the value set just before the latest
                // request went out.
                wenDaAdapter.addDatas(o.problem_list,page);
                // A full page means more may follow; a shorter page ends
                // paging.
                if (o.problem_list != null && o.problem_list.size() >= size) {
                    wenDaAdapter.setShowFooter(true);
                } else {
                    wenDaAdapter.setShowFooter(false);
                }
                wenDaAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // position indexes wenDaAdapter.mData directly, and the row's orderId goes
                        // to DiceDetailActivity with type "0".
                        startActivity(new Intent(getActivity(), DiceDetailActivity.class).putExtra("id", wenDaAdapter.mData.get(position).orderId)
                                .putExtra("type", "0"));
                    }
                });
            }else {
                // An empty page ends paging: the footer goes, so no further load is asked for.
                wenDaAdapter.addDatas(o.problem_list,page);
                wenDaAdapter.setShowFooter(false);
            }
            // image_head goes through Const.getbase before loading. circleCrop makes the image
            // round, and the placeholder shows both while loading and on error.
            Glide.with(getActivity()).load(Const.getbase(o.member.image_head))
                    .apply(new RequestOptions().circleCrop()
                            .placeholder(R.mipmap.zhanwietu).error(R.mipmap.zhanwietu))
                    .into(UserImg);
            tvName.setText(o.member.nickName);
            // Only the exact string 男 picks the nan icon; any other value, null included, gets the
            // nv icon.
            if("男".equals(o.member.sex)){
                ivSex.setImageResource(R.mipmap.nan);
            }else {
                ivSex.setImageResource(R.mipmap.nv);
            }
            AnswerNum = o.member.qi_answer_num;
            tvBirthday.setText(o.member.birthday + "");
            // Each level row is shown only when its remaining-experience value is non-empty, and
            // its text gives the amount still needed to level up.
            if (!StringUtil.isEmpty(o.member.cha_ta_empirical)) {
                ll_taluo.setVisibility(View.VISIBLE);
                tvChaTraoExpre.setVisibility(View.VISIBLE);
                tvChaTraoExpre.setText("还差" + o.member.cha_ta_empirical + "经验升级");
            } else {
                ll_taluo.setVisibility(View.GONE);
            }
            if (!StringUtil.isEmpty(o.member.cha_zhan_empirical)) {
                ll_shaizi.setVisibility(View.VISIBLE);
                tvChaDiceExpre.setVisibility(View.VISIBLE);
                tvChaDiceExpre.setText("还差" + o.member.cha_zhan_empirical + "经验升级");
            } else {
                ll_shaizi.setVisibility(View.GONE);
            }
            tvAnswer.setText("剩余" + o.member.qi_answer_num + "次抢答机会");
            // Max is the current value plus the remaining value, so the bar shows the share
            // already earned: a value of 30 with 70 remaining gives max 100 and progress 30, a bar
            // 30% full. Both strings must hold integers, or parseInt throws NumberFormatException.
            if (!StringUtil.isEmpty(o.member.ta_empirical_value) && !StringUtil.isEmpty(o.member.cha_ta_empirical)) {
                TraoExperience.setMax(Integer.parseInt(o.member.ta_empirical_value) + Integer.parseInt(o.member.cha_ta_empirical));
                TraoExperience.setProgress(Integer.parseInt(o.member.ta_empirical_value));
            } else {
                // Only the progress is reset here; the max keeps whatever it was last set to.
                TraoExperience.setProgress(0);
            }
            if (!StringUtil.isEmpty(o.member.zhan_empirical_value) && !StringUtil.isEmpty(o.member.cha_zhan_empirical)) {
                DiceExperience.setMax(Integer.parseInt(o.member.zhan_empirical_value) + Integer.parseInt(o.member.cha_zhan_empirical));
                DiceExperience.setProgress(Integer.parseInt(o.member.zhan_empirical_value));
            } else {
                DiceExperience.setProgress(0);
            }

            // Stars 1 to 5 map to the images zbsxj1 to zbsxj5; any other value leaves the previous
            // image in place.
            if (o.member.ta_star == 1) {
                ivTraoStar.setImageResource(R.mipmap.zbsxj1);
            } else if (o.member.ta_star == 2) {
                ivTraoStar.setImageResource(R.mipmap.zbsxj2);
            } else if (o.member.ta_star == 3) {
                ivTraoStar.setImageResource(R.mipmap.zbsxj3);
            } else if (o.member.ta_star == 4) {
                ivTraoStar.setImageResource(R.mipmap.zbsxj4);
            } else if (o.member.ta_star == 5) {
                ivTraoStar.setImageResource(R.mipmap.zbsxj5);
            }

            // The same mapping applies to the second star level.
            if (o.member.zhan_star == 1) {
                ivDiceStar.setImageResource(R.mipmap.zbsxj1);
            } else if (o.member.zhan_star == 2) {
                ivDiceStar.setImageResource(R.mipmap.zbsxj2);
            } else if (o.member.zhan_star == 3) {
                ivDiceStar.setImageResource(R.mipmap.zbsxj3);
            } else if (o.member.zhan_star == 4) {
                ivDiceStar.setImageResource(R.mipmap.zbsxj4);
            } else if (o.member.zhan_star == 5) {
                ivDiceStar.setImageResource(R.mipmap.zbsxj5);
            }
        }
    }

    /**
     * Both headers are inflated, but only one goes into the adapter; profileHeader's fields are still
     * bound and filled by model().
     */
    public void init() {
        //塔罗、骰子入口
        entryHeader = View.inflate(getActivity(), R.layout.ui_header_wenda02, null);
        // The entry header's three items start TraoStartActivity with num 3 or 5, or open
        // DiceActivity.
        LinearLayout ll_trao_three = entryHeader.findViewById(R.id.ll_trao_three);
        LinearLayout ll_trao_five = entryHeader.findViewById(R.id.ll_trao_five);
        LinearLayout ll_dice = entryHeader.findViewById(R.id.ll_dice);
        ll_trao_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TraoStartActivity.class).putExtra("num", "3"));
            }
        });
        ll_trao_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TraoStartActivity.class).putExtra("num", "5"));
            }
        });
        ll_dice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DiceActivity.class);
            }
        });

        // Each profile view is looked up once here, and model() writes to these fields on every
        // response.
        profileHeader = View.inflate(getActivity(), R.layout.ui_header_trao02, null);

        tvName = profileHeader.findViewById(R.id.tv_name);
        tvBirthday = profileHeader.findViewById(R.id.tv_birthday);
        ll_taluo = profileHeader.findViewById(R.id.ll_taluo);
        ll_shaizi = profileHeader.findViewById(R.id.ll_shaizi);
        tvChaTraoExpre = profileHeader.findViewById(R.id.tv_cha_trao_reperience);
        tvChaDiceExpre = profileHeader.findViewById(R.id.tv_cha_dice_reperience);
        TraoExperience = profileHeader.findViewById(R.id.pb1);
        DiceExperience = profileHeader.findViewById(R.id.pb2);
        ivTraoStar = profileHeader.findViewById(R.id.iv_trao_star);
        ivDiceStar = profileHeader.findViewById(R.id.iv_dice_star);
        tvRule = profileHeader.findViewById(R.id.tv_rule);
        tvAnswer = profileHeader.findViewById(R.id.tv_answer);
        tvResponder = profileHeader.findViewById(R.id.tv_Responder);
        UserImg = profileHeader.findViewById(R.id.iv_UserImg);
        ivSex=profileHeader.findViewById(R.id.iv_sex);
        // The null check lets init run when the refresh widget is absent; pull-to-refresh is then
        // simply not wired.
        if (mSwipeRefreshWidget != null) {
            //在设定颜色，相对应的颜色顺序为：色盘的颜色顺序排列
            mSwipeRefreshWidget.setColorSchemeResources(R.color.refresh_progress_3, R.color.refresh_progress_2, R.color.refresh_progress_1);
            //设置下拉刷新监听
            mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    requestDataRefresh();
                }
            });
        }
        // The scroll listener calls findLastVisibleItemPosition on this same manager.
        layoutManager = new LinearLayoutManager(getContext());
        // An isOtsuge of 2, 3 or 4 gets the profile header, and any other value, null included,
        // gets the entry header. The choice is made once, so a later change in isOtsuge only takes
        // effect if init runs again.
        if("2".equals(BaseApp.getModel().getIsOtsuge())||"3".equals(BaseApp.getModel().getIsOtsuge())||"4".equals(BaseApp.getModel().getIsOtsuge())) {
            wenDaAdapter = new WenDaAdapter(getContext(), profileHeader);
        }else{
            wenDaAdapter = new WenDaAdapter(getContext(), entryHeader);
        }
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(wenDaAdapter);
        //监听上拉加载
        if (layoutManager instanceof LinearLayoutManager) {
            recycleView.addOnScrollListener(mOnScrollListener);
        }
        // tvRule and tvResponder belong to profileHeader, so their listeners only matter when that
        // header is the one shown.
        tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap, and tapping rl_cancle inside it only
                // dismisses it.
                CustomDialog customDialog = new CustomDialog(getContext(), R.style.customDialog, R.layout.ui_dialog_rule);
                customDialog.show();
                RelativeLayout rl_cancle = customDialog.findViewById(R.id.rl_cancle);
                rl_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.dismiss();
                    }
                });
            }
        });
        tvResponder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("memberId", BaseApp.getModel().getId());
                // The response code decides what happens. Const.OK opens AnswerActivity directly.
                // Code 40798 asks for confirmation in a dialog whose ok button opens it as well.
                // Any other code shows the returned message as a toast.
                HttpUtils.AnswerData(new SubscriberRes<AnswerDataBean>(rootView) {
                    @Override
                    public void onNext(BaseEntityRes<AnswerDataBean> t) {
                        super.onNext(t);
                        if (t.code == Const.OK) {
                            startActivity(new Intent(getContext(), AnswerActivity.class));
                        } else if (t.code == 40798) {
                            CustomDialog customDialog = new CustomDialog(getContext(), R.style.customDialog, R.layout.ui_dialog_answer);
                            customDialog.show();
                            TextView cancel = customDialog.findViewById(R.id.cancel);
                            TextView ok = customDialog.findViewById(R.id.ok);
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    customDialog.dismiss();
                                }
                            });
                            ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(getContext(), AnswerActivity.class));
                                    customDialog.dismiss();
                                }
                            });
                        } else {
                            ToolsUtils.toast(getContext(), t.message);
                        }
                    }

                    @Override
                    public void onSuccess(AnswerDataBean o) {

                    }
                }, HttpUtils.getMap(map));
            }
        });
    }

    //下拉刷新
    public void requestDataRefresh() {
        // 获取数据
        page = 1;
        // The page reset above makes model() treat this answer as a fresh first page and set the
        // footer from its size.
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        presenter.QuestionList(rootView, map);
    }

    // 上拉加载
    public void loadData() {
        // The counter moves before the request, so model() sees the new page number: page 1
        // becomes 2 and is sent with size 20.
        page++;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        presenter.QuestionList(rootView, map);

    }
    /**
     * Shared by every request path. It starts at 1, is reset to 1 by refresh, resume, becoming
     * visible and PushRefresh, and is raised only by loadData.
     */
    private int page = 1;
    /**
     * This is the page length sent with each request and also the threshold in model(): a reply
     * with 20 or more rows keeps the footer, and fewer rows remove it.
     */
    private int size = 20;
    //重写滚动监听
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        // Updated on every scroll step, so the idle check below uses the latest position.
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
            // Loads more only when scrolling stops with the last item in view and the footer flag
            // set. For example, with 22 items a last visible position of 21 gives 21 + 1 == 22. A
            // short or empty page clears the flag, which stops paging until a reset to page 1.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == wenDaAdapter.getItemCount() && wenDaAdapter.isShowFooter()) {
                loadData();
            }
        }
    };


    /**
     * On becoming visible it reloads from page 1.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the switch to visible triggers a reload; hiding does nothing.
        if (!hidden) {
            page = 1;
            HashMap<String, Object> map = new HashMap<>();
            map.put("memberId", BaseApp.getModel().getId());
            map.put("page", page);
            map.put("size", size);
            presenter.QuestionList(rootView, map);
        }
    }

    /**
     * Also reloads from page 1, which replaces the rows rather than adding a page twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("page", page);
        map.put("size", size);
        presenter.QuestionList(rootView, map);
    }
}
