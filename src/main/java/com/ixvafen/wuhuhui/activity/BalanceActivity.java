/*
 * Shows a menu screen with three rows, which open the cash-out, recharge and profit record lists.
 * It makes no requests of its own, so createPresenter returns null, and the click handler only
 * starts the matching activity.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.utils.ActivityUtil;

public class BalanceActivity extends ToolBarActivity {

    @BindView(R.id.ll_tixian)
    LinearLayout llTixian;
    @BindView(R.id.ll_recharge)
    LinearLayout llRecharge;
    @BindView(R.id.ll_profit)
    LinearLayout llProfit;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_balance;
    }

    @Override
    protected String provideTitle() {
        return "明细";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Registers with ActivityUtil, which keeps a collection of activities outside the activity
        // itself.
        ActivityUtil.addActivity(this);
    }

    @OnClick({R.id.ll_tixian, R.id.ll_recharge, R.id.ll_profit})
    public void onViewClicked(View view) {
        // Each case opens one record list; any id not listed does nothing.
        switch (view.getId()) {
            case R.id.ll_tixian:
                startActivity(CashRecordActivity.class);
                break;
            case R.id.ll_recharge:
                startActivity(RechargeRecordActivity.class);
                break;
            case R.id.ll_profit:
                startActivity(ProfitRecordActivity.class);
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
