/*
 * Hosts three tabbed child pages in one frame: a question list, a ZiXunFragment and a
 * TiWenFragment. Tabs are switched by tapping a tab header or by a sticky FlagBean posted on
 * EventBus. setSelect creates each page on first use under a fixed tag and afterwards only hides
 * and shows pages, so each page keeps its state. initAllMembersView recovers restored pages by
 * those tags before selecting the first tab. Whether the third tab and the record icon appear
 * depends on BaseApp's model.
 */
package com.ixvafen.wuhuhui.fragment;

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

import com.gyf.immersionbar.ImmersionBar;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.activity.AnswerRecordActivity;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.base.ToolBarFragment;
import com.ixvafen.wuhuhui.beans.FlagBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WenDaFragment extends ToolBarFragment {

    /**
     * The first tab's page: setSelect adds this instance as mTab01, so PushRefresh reaches the
     * shown list.
     */
    public QuestionFragment questionFragment;

    @BindView(R.id.iv_col)
    ImageView iv_col;
    @BindView(R.id.tv_wenda)
    TextView tvWenda;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.ll_wenda)
    LinearLayout llWenda;
    @BindView(R.id.tv_zixun)
    TextView tvZixun;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.ll_zaxun)
    LinearLayout llZaxun;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.tv_tiwen)
    TextView tvTiwen;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.ll_tiwen)
    LinearLayout llTiwen;

    /**
     * Each tab field stays null until that tab is first shown or restored. setSelect and
     * hideFragment test these for null to choose between adding a page and showing or hiding it.
     */
    private Fragment mTab01;
    private Fragment mTab02;
    private Fragment mTab03;

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_wenda;
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // Resets bar settings left by another screen, then uses a white status bar with dark icons
        // and keeps this root view clear of it.
        ImmersionBar.with(this).reset()
                .statusBarColor(R.color.white).statusBarDarkFont(true).titleBar(view)
                .init();

        // Tabs restored with this fragment are taken back by their tags rather than added again.
        mTab01 = getChildFragmentManager().findFragmentByTag("0");
        mTab02 = getChildFragmentManager().findFragmentByTag("1");
        mTab03 = getChildFragmentManager().findFragmentByTag("2");
        // A restored mTab01 is always a QuestionFragment, because setSelect only ever adds
        // questionFragment under tag "0".
        questionFragment = mTab01 != null ? (QuestionFragment) mTab01 : new QuestionFragment();
        // Selects the first tab through the click handler so the header colours and the page
        // match. This call must follow the questionFragment assignment, because setSelect(0) adds
        // that instance.
        onViewClicked(llWenda);
        // Registering here delivers any pending sticky FlagBean at once, over the default tab, so
        // views must already be bound; it stays registered until onDestroy.
        EventBus.getDefault().register(this);
        // Any value other than "1", including null, shows the third tab and the record icon. The
        // value "1" hides both, leaving only two tabs reachable.
        if (!"1".equals(BaseApp.getModel().getIsOtsuge())) {
            llTiwen.setVisibility(View.VISIBLE);
            iv_col.setImageResource(R.mipmap.yiwen);
            iv_col.setVisibility(View.VISIBLE);
        } else {
            llTiwen.setVisibility(View.GONE);
            iv_col.setVisibility(View.GONE);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onGetStickyEvent(FlagBean refreshFlag) {
        // Messages 0 and 1 reproduce a tap on the first or second tab. Any other value, including
        // 2, is ignored, so no event can select the third tab. Because the event is sticky, it is
        // delivered again on every later registration while it is still posted.
        if (refreshFlag.message == 0) {
            setSelect(0);
            tvWenda.setTextColor(getResources().getColor(R.color.theme_text_color));
            tvZixun.setTextColor(getResources().getColor(R.color.black));
            tvTiwen.setTextColor(getResources().getColor(R.color.black));
            tvOne.setVisibility(View.VISIBLE);
            tvTwo.setVisibility(View.GONE);
            tvThree.setVisibility(View.GONE);
        } else if (refreshFlag.message == 1) {
            setSelect(1);
            tvWenda.setTextColor(getResources().getColor(R.color.black));
            tvZixun.setTextColor(getResources().getColor(R.color.theme_text_color));
            tvTiwen.setTextColor(getResources().getColor(R.color.black));
            tvOne.setVisibility(View.GONE);
            tvTwo.setVisibility(View.VISIBLE);
            tvThree.setVisibility(View.GONE);
        }
    }

    /**
     * Requires initAllMembersView to have run, because questionFragment is assigned there.
     */
    public void PushRefresh() {
        questionFragment.PushRefresh();
    }

    @OnClick({R.id.ll_wenda, R.id.ll_zaxun, R.id.ll_tiwen, R.id.iv_col})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wenda:
                setSelect(0);
                tvWenda.setTextColor(getResources().getColor(R.color.theme_text_color));
                tvZixun.setTextColor(getResources().getColor(R.color.black));
                tvTiwen.setTextColor(getResources().getColor(R.color.black));
                tvOne.setVisibility(View.VISIBLE);
                tvTwo.setVisibility(View.GONE);
                tvThree.setVisibility(View.GONE);
                break;
            case R.id.ll_zaxun:
                setSelect(1);
                tvWenda.setTextColor(getResources().getColor(R.color.black));
                tvZixun.setTextColor(getResources().getColor(R.color.theme_text_color));
                tvTiwen.setTextColor(getResources().getColor(R.color.black));
                tvOne.setVisibility(View.GONE);
                tvTwo.setVisibility(View.VISIBLE);
                tvThree.setVisibility(View.GONE);
                break;
            case R.id.ll_tiwen:
                setSelect(2);
                tvWenda.setTextColor(getResources().getColor(R.color.black));
                tvZixun.setTextColor(getResources().getColor(R.color.black));
                tvTiwen.setTextColor(getResources().getColor(R.color.theme_text_color));
                tvOne.setVisibility(View.GONE);
                tvTwo.setVisibility(View.GONE);
                tvThree.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_col:
                // Opens AnswerRecordActivity with no extras. This icon is visible only when the
                // third tab is.
                startActivity(AnswerRecordActivity.class);
                break;
        }
    }

    /**
     * Builds one transaction that hides every existing tab and then adds or shows page i, so at
     * most one page stays visible. The tags "0", "1" and "2" must match the lookups in
     * initAllMembersView, or restored pages would be added a second time. For example, on the
     * first tap of ll_zaxun with only tab 0 created, it hides mTab01, adds a new ZiXunFragment as
     * "1", and commits. Values outside 0 to 2 only hide pages.
     */
    private void setSelect(int i) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        // This also hides the page about to be shown. The later show in the same transaction
        // leaves it visible.
        hideFragment(trans);
        switch (i) {
            case 0:
                if (mTab01 == null) {
                    mTab01 = questionFragment;
                    trans.add(R.id.frame, mTab01, "0");
                } else {
                    trans.show(mTab01);
                }
                break;
            case 1:
                if (mTab02 == null) {
                    mTab02 = new ZiXunFragment();
                    trans.add(R.id.frame, mTab02, "1");
                } else {
                    trans.show(mTab02);
                }
                break;
            case 2:
                if (mTab03 == null) {
                    mTab03 = new TiWenFragment();
                    trans.add(R.id.frame, mTab03, "2");
                } else {
                    trans.show(mTab03);
                }
                break;
        }
        // commit schedules the transaction on the main thread instead of running it now. It throws
        // if called after the host's state has been saved.
        trans.commit();
    }

    private void hideFragment(FragmentTransaction trans) {
        if (mTab01 != null) {
            trans.hide(mTab01);
        }
        if (mTab02 != null) {
            trans.hide(mTab02);
        }
        if (mTab03 != null) {
            trans.hide(mTab03);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard avoids calling unregister when initAllMembersView never registered this
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
