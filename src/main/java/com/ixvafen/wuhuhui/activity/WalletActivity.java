/*
 * Shows the balance: onResume asks PresenterInfoPresenter for the signed-in user's info, and model
 * writes the returned wallet into tv_money. Because the request runs in onResume rather than once
 * at start, the balance is read again after coming back from recharge or withdrawal. The toolbar
 * button opens BalanceActivity, and the two rows open RechargeActivity and CashActivity.
 */
package com.ixvafen.wuhuhui.activity;

import android.widget.TextView;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.presenter.PresenterInfoPresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

/**
 * 钱包: the balance the server holds for the user, reloaded each time the screen shows, and the
 * ways on to recharge, withdrawal and the 明细 records.
 */
public class WalletActivity extends ToolBarActivity<PresenterInfoPresenter> implements EntityView<UserBean> {
    private TextView tvMoney;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_wallet;
    }

    @Override
    protected String provideTitle() {
        return "钱包";
    }

    @Override
    protected String provideButton() {
        return "明细";
    }

    @Override
    public PresenterInfoPresenter createPresenter() {
        return new PresenterInfoPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        tvMoney = findViewById(R.id.tv_money);
        // tv_edit belongs to the base toolbar, not to this class.
        tv_edit.setOnClickListener(v -> startActivity(BalanceActivity.class));
        findViewById(R.id.tv_recharge).setOnClickListener(v -> startActivity(RechargeActivity.class));
        findViewById(R.id.tv_cash).setOnClickListener(v -> startActivity(CashActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        // Runs on every return to the screen, so each visit sends another request.
        presenter.PersenterInfo(rootView, map);
    }

    @Override
    public void model(UserBean user) {
        // The wallet text is shown exactly as the server sent it.
        tvMoney.setText(user.wallet);
    }
}
