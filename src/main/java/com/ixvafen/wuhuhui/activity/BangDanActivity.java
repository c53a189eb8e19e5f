/*
 * Shows one of three fragments in a shared frame and switches between them when a tab row is
 * tapped, or once at start from the "type" intent extra. Each tab tap first writes the static
 * fields Const.DivineType and Const.IsTrao, then calls setSelect to swap the fragment, then
 * recolours the three labels and shows only the selected underline view. setSelect hides every
 * known fragment and then shows or adds the chosen one, all in one transaction. The three cached
 * fragment fields are shared between setSelect and hideFragment.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.fragment.FeverFragment;
import com.ixvafen.wuhuhui.fragment.PraiseFragment;
import com.ixvafen.wuhuhui.fragment.ProgressFragment;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.utils.ActivityUtil;

public class BangDanActivity extends ToolBarActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_fever)
    TextView tvFever;
    @BindView(R.id.view_one)
    TextView viewOne;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_Praise)
    TextView tvPraise;
    @BindView(R.id.view_two)
    TextView viewTwo;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.view_three)
    TextView viewThree;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.frame)
    FrameLayout frame;
    /**
     * Cached tab fragments stay null until first shown or found by tag; the tags "0", "1" and "2"
     * equal the index that setSelect receives.
     */
    private Fragment mTab01;
    private Fragment mTab02;
    private Fragment mTab03;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_bangdan;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        // Maps the launch extra to a tab: "3" gives the first, "4" and "5" give the second, and
        // "6" gives the third. Any other value, or no extra, selects no tab here.
        if ("3".equals(getIntent().getStringExtra("type"))) {
            // Passing the bound row reuses the click path, so the row fields must already be bound
            // when this runs.
            onViewClicked(llOne);
        } else if ("4".equals(getIntent().getStringExtra("type"))) {
            onViewClicked(llTwo);
        } else if ("5".equals(getIntent().getStringExtra("type"))) {
            onViewClicked(llTwo);
        } else if ("6".equals(getIntent().getStringExtra("type"))) {
            onViewClicked(llThree);
        }

    }

    @OnClick({R.id.back, R.id.ll_one, R.id.ll_three, R.id.ll_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishActivity();
                break;
            case R.id.ll_one:
                // The Const values are written before setSelect, so they are already set when the
                // fragment is added or shown.
                Const.DivineType = "1";
                Const.IsTrao = "0";
                setSelect(0);
                // The selected label takes the theme colour and the other two turn black; only the
                // selected underline view stays visible.
                tvFever.setTextColor(getResources().getColor(R.color.theme_text_color));
                tvPraise.setTextColor(getResources().getColor(R.color.black));
                tvProgress.setTextColor(getResources().getColor(R.color.black));
                viewOne.setVisibility(View.VISIBLE);
                viewTwo.setVisibility(View.GONE);
                viewThree.setVisibility(View.GONE);
                break;
            case R.id.ll_two:
                Const.DivineType = "2";
                // IsTrao is read again from the launch extra on every tap. With type "4", each
                // later tap on this tab sets "2" again; with "5" it sets "3"; any other type gives
                // "0".
                if ("4".equals(getIntent().getStringExtra("type"))) {
                    Const.IsTrao = "2";
                } else if ("5".equals(getIntent().getStringExtra("type"))) {
                    Const.IsTrao = "3";
                } else {
                    Const.IsTrao = "0";
                }
                setSelect(1);
                tvFever.setTextColor(getResources().getColor(R.color.black));
                tvPraise.setTextColor(getResources().getColor(R.color.theme_text_color));
                tvProgress.setTextColor(getResources().getColor(R.color.black));
                viewOne.setVisibility(View.GONE);
                viewTwo.setVisibility(View.VISIBLE);
                viewThree.setVisibility(View.GONE);
                break;
            case R.id.ll_three:
                Const.DivineType = "3";
                Const.IsTrao = "0";
                setSelect(2);
                tvFever.setTextColor(getResources().getColor(R.color.black));
                tvPraise.setTextColor(getResources().getColor(R.color.black));
                tvProgress.setTextColor(getResources().getColor(R.color.theme_text_color));
                viewOne.setVisibility(View.GONE);
                viewTwo.setVisibility(View.GONE);
                viewThree.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Builds one transaction that hides all known tabs and then shows or adds tab i; an i outside
     * 0–2 hides everything and shows nothing.
     */
    private void setSelect(int i) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Tabs that the fragment manager restored after a recreation are taken up again by tag.
        if (mTab01 == null) mTab01 = fm.findFragmentByTag("0");
        if (mTab02 == null) mTab02 = fm.findFragmentByTag("1");
        if (mTab03 == null) mTab03 = fm.findFragmentByTag("2");
        hideFragment(transaction);
        switch (i) {
            case 0:
                // The first visit creates the fragment and adds it under its tag; later visits
                // only show the cached instance.
                if (mTab01 == null) {
                    mTab01 = new FeverFragment();
                    transaction.add(R.id.frame, mTab01, "0");
                } else {
                    transaction.show(mTab01);
                }
                break;
            case 1:
                if (mTab02 == null) {

                    mTab02 = new PraiseFragment();
                    transaction.add(R.id.frame, mTab02, "1");
                } else {
                    transaction.show(mTab02);
                }
                break;
            case 2:
                if (mTab03 == null) {
                    mTab03 = new ProgressFragment();
                    transaction.add(R.id.frame, mTab03, "2");
                } else {
                    transaction.show(mTab03);
                }
                break;
        }
        // commit schedules the transaction on the main thread rather than running it at once.
        transaction.commit();
    }

    /**
     * Hides only the tabs that were already created or restored; null ones were never added.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mTab01 != null) {
            transaction.hide(mTab01);
        }
        if (mTab02 != null) {
            transaction.hide(mTab02);
        }
        if (mTab03 != null) {
            transaction.hide(mTab03);
        }
    }
}
