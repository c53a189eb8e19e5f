/*
 * Shows two tabbed record lists, answer records and lianmai records, in one frame, and lets the
 * user filter the visible list from a drop-down. Tapping a tab header calls setSelect to swap
 * fragments, then recolors the header labels and toggles their underline views. The IsSelect field
 * remembers which tab is showing. The col icon opens the filter popup that matches IsSelect, and
 * each popup item stores its filter code and posts a MessageWrap with that code and IsSelect on
 * the default EventBus. The activity registers on that bus in initAllMembersView and unregisters
 * in onDestroy.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.MessageWrap;
import com.ixvafen.wuhuhui.fragment.AnswerRecordFragment;
import com.ixvafen.wuhuhui.fragment.LianMaiRecordFragment;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.ToolsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnswerRecordActivity extends ToolBarActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.view_one)
    TextView viewOne;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_lianmai)
    TextView tvLianmai;
    @BindView(R.id.view_two)
    TextView viewTwo;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.col)
    ImageView col;
    @BindView(R.id.frame)
    FrameLayout frame;

    /**
     * Popup for the answer filter. showPopListView replaces it with a new instance each time, and
     * the item listeners dismiss through this field, so they act on the latest popup.
     */
    private CustomPopWindow customPopWindow;
    /**
     * Popup for the lianmai filter, with the same role. It is set by showPopListViewLianMai and
     * dismissed by the listeners from handleViewLian.
     */
    private CustomPopWindow customPopWindowLian;
    private String AnswerType = "0";//答题类型筛选0全部 1很好 2中 3差
    private String LianType = "0";//连麦记录筛选 0全部
    /**
     * Read by the col click and by every popup item when it posts. It must change together with
     * setSelect in onViewClicked, or the filter popup and the posted tab code would not match the
     * visible fragment.
     */
    public String IsSelect = "0";//当前标签 0答题 1连麦
    /**
     * Stays null until the answer tab is first shown, or until setSelect finds a fragment with tag
     * "0" restored by the fragment manager.
     */
    private Fragment mTab01;//答题记录
    private Fragment mTab02;//连麦记录

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_answer_reecord;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Registration comes before the first tab is selected. Calling the click handler directly with
     * llOne makes the answer tab the default and adds its fragment on first launch.
     */
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        EventBus.getDefault().register(this);
        onViewClicked(llOne);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(MessageWrap messageWrap) {

    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    /**
     * Dispatches by view id. Both tab branches switch the fragment first and then set IsSelect.
     * The chosen label gets theme_text_color and its underline becomes VISIBLE, while the other
     * underline becomes GONE, so it takes no space.
     */
    @OnClick({R.id.back, R.id.ll_one, R.id.ll_two, R.id.col})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishActivity();
                break;
            case R.id.ll_one:
                setSelect(0);
                IsSelect = "0";
                tvAnswer.setTextColor(getContext().getResources().getColor(R.color.theme_text_color));
                tvLianmai.setTextColor(getContext().getResources().getColor(R.color.black));
                viewOne.setVisibility(View.VISIBLE);
                viewTwo.setVisibility(View.GONE);
                break;
            case R.id.ll_two:
                setSelect(1);
                IsSelect = "1";
                tvAnswer.setTextColor(getContext().getResources().getColor(R.color.black));
                tvLianmai.setTextColor(getContext().getResources().getColor(R.color.theme_text_color));
                viewOne.setVisibility(View.GONE);
                viewTwo.setVisibility(View.VISIBLE);
                break;
            case R.id.col:
                // The filter popup opens only when ToolsUtils.isFastClick() returns true; any
                // other tap on col does nothing.
                if (ToolsUtils.isFastClick()) {
                    // Example: after tapping ll_two, IsSelect is "1", so the three-choice lianmai
                    // popup opens instead of the four-choice answer popup.
                    if ("0".equals(IsSelect)) {//答题
                        showPopListView();
                    } else {//连麦
                        showPopListViewLianMai();
                    }
                }
                break;
        }
    }

    /**
     * Shows tab i (0 or 1) in R.id.frame within one transaction. It hides every known fragment,
     * then adds the chosen one on first use or shows it after that. Fragments are hidden rather
     * than replaced, so each keeps its state when the user switches back. Any other value of i
     * just hides both.
     */
    private void setSelect(int i) {
        FragmentManager fm = getSupportFragmentManager();
        // 开启Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();
        // Tabs that the fragment manager restored after a recreation are taken up again by tag.
        if (mTab01 == null) mTab01 = fm.findFragmentByTag("0");
        if (mTab02 == null) mTab02 = fm.findFragmentByTag("1");
        hideFragment(transaction);
        switch (i) {
            case 0:
                if (mTab01 == null) {
                    mTab01 = new AnswerRecordFragment();
                    // The tags "0" and "1" must match the findFragmentByTag lookups above. If they
                    // differ, a recreated activity would add a second copy of the fragment.
                    transaction.add(R.id.frame, mTab01, "0");
                } else {
                    transaction.show(mTab01);
                }
                break;
            case 1:
                if (mTab02 == null) {
                    mTab02 = new LianMaiRecordFragment();
                    transaction.add(R.id.frame, mTab02, "1");
                } else {
                    transaction.show(mTab02);
                }
                break;
        }
        //提交事务
        transaction.commit();
    }

    //隐藏所有fragment
    private void hideFragment(FragmentTransaction transaction) {
        // The null checks let this run before either tab exists, as on the first setSelect call
        // from initAllMembersView.
        if (mTab01 != null) {
            transaction.hide(mTab01);
        }
        if (mTab02 != null) {
            transaction.hide(mTab02);
        }
    }

    /**
     * Inflates the four-choice answer filter and wires its items through handleViewCity. It then
     * shows the popup at wrap-content size as a drop-down under col, without dimming the
     * background, and a touch outside dismisses it. The listeners read customPopWindow only when
     * clicked, and by then the assignment here has finished.
     */
    private void showPopListView() {
        View contentView = LayoutInflater.from(AnswerRecordActivity.this).inflate(R.layout.ui_pop_answer_select, null);
        handleViewCity(contentView);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(false)
                .enableOutsideTouchableDissmiss(true)
                .setOutsideTouchable(true)
                .size(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(col, 0, 0);
    }

    /**
     * Each of the four entries stores its code in AnswerType, dismisses the popup, and posts
     * MessageWrap.getInstance(AnswerType, IsSelect). Example: tapping tv_zhong while the answer
     * tab is showing posts code "2" with tab "0".
     */
    public void handleViewCity(View view) {
        TextView tv_all = view.findViewById(R.id.tv_all);
        TextView tv_hao = view.findViewById(R.id.tv_hao);
        TextView tv_zhong = view.findViewById(R.id.tv_zhong);
        TextView tv_cha = view.findViewById(R.id.tv_cha);

        //全部
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnswerType = "0";
                customPopWindow.dissmiss();
                EventBus.getDefault().post(MessageWrap.getInstance(AnswerType, IsSelect));
            }
        });
        //很好
        tv_hao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnswerType = "1";
                customPopWindow.dissmiss();
                EventBus.getDefault().post(MessageWrap.getInstance(AnswerType, IsSelect));
            }
        });
        //中
        tv_zhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnswerType = "2";
                customPopWindow.dissmiss();
                EventBus.getDefault().post(MessageWrap.getInstance(AnswerType, IsSelect));
            }
        });
        //差
        tv_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnswerType = "3";
                customPopWindow.dissmiss();
                EventBus.getDefault().post(MessageWrap.getInstance(AnswerType, IsSelect));
            }
        });
    }

    /**
     * Lianmai counterpart of showPopListView. It uses the ui_pop_lianmai_select layout,
     * handleViewLian and the customPopWindowLian field, and shows the same kind of drop-down under
     * col.
     */
    private void showPopListViewLianMai() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.ui_pop_lianmai_select, null);
        handleViewLian(contentView);
        customPopWindowLian = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(false)
                .enableOutsideTouchableDissmiss(true)
                .setOutsideTouchable(true)
                .size(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(col, 0, 0);
    }

    /**
     * Works like handleViewCity with three entries. Each stores code "0", "1" or "2" in LianType,
     * dismisses customPopWindowLian, and posts the code with IsSelect. IsSelect is "1" whenever
     * this popup was opened from col.
     */
    public void handleViewLian(View view) {
        TextView tv_all = view.findViewById(R.id.tv_all);
        TextView tv_hao = view.findViewById(R.id.tv_hao);
        TextView tv_zhong = view.findViewById(R.id.tv_zhong);

        //全部
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LianType = "0";
                customPopWindowLian.dissmiss();
                EventBus.getDefault().post(MessageWrap.getInstance(LianType, IsSelect));
            }
        });
        tv_hao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LianType = "1";
                customPopWindowLian.dissmiss();
                EventBus.getDefault().post(MessageWrap.getInstance(LianType, IsSelect));
            }
        });
        tv_zhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LianType = "2";
                customPopWindowLian.dissmiss();
                EventBus.getDefault().post(MessageWrap.getInstance(LianType, IsSelect));
            }
        });
    }

    /**
     * Unregisters only if still registered, which pairs with the register call in
     * initAllMembersView so the bus no longer holds this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
