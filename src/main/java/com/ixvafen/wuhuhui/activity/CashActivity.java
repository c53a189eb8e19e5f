/*
 * Withdrawal screen: it loads a cash configuration through CashConfigPresenter, and model() shows
 * the bound account, wallet balance, fee ratio and allowed day. The config is requested in
 * initAllMembersView and again on every onResume. The tv_set row either opens SetAlipayActivity
 * when no account is bound, or unbinds the current one and reloads the config. tv_next sends a
 * Cash request with the typed amount, then shows a dialog whose buttons close the screen. BindName
 * carries the last account from model() to the click handler.
 */
package com.ixvafen.wuhuhui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.CashConfig;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.presenter.CashConfigPresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.view.EntityView;
import com.ixvafen.wuhuhui.wheel.CustomDialog;

import java.util.HashMap;

public class CashActivity extends ToolBarActivity<CashConfigPresenter> implements EntityView<CashConfig> {
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_set)
    TextView tvSet;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_beli)
    TextView tvBeli;
    @BindView(R.id.tv_day)
    TextView tvDay;
    /**
     * Empty until the first config arrives, and empty when no account is bound. It decides whether
     * tapping tv_set binds or unbinds.
     */
    private String BindName = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_cash;
    }

    @Override
    protected String provideTitle() {
        return "提现";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", BaseApp.getModel().getId());
        // The member id from BaseApp's model is the only parameter of the config request.
        presenter.CashConfig(rootView, params);
    }

    @Override
    public void model(CashConfig cashConfig) {
        // member must be non-null here; its account string decides both BindName and the tv_set
        // label.
        BindName = cashConfig.member.alipay_number;
        if (StringUtil.isEmpty(cashConfig.member.alipay_number)) {
            tvSet.setText("去设置");
        } else {
            tvSet.setText(cashConfig.member.alipay_number);
        }
        // This text becomes the source that tv_quanbu copies into the amount field.
        tvMoney.setText(cashConfig.member.wallet + "");
        // The fee ratio is shown as the server sends it, followed by a percent sign; nothing is
        // computed here.
        tvBeli.setText("提现手续费比例是" + cashConfig.scaling + "%");
        tvDay.setText("每月" + cashConfig.day + "号可申请提现，提现金额不做限制");
    }

    @OnClick({R.id.tv_set, R.id.tv_next, R.id.tv_quanbu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_set:
                // With no account on file the tap opens the binding screen; otherwise the same tap
                // unbinds the account.
                if (StringUtil.isEmpty(BindName)) {
                    startActivity(SetAlipayActivity.class);
                } else {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("memberId", BaseApp.getModel().getId());
                    HttpUtils.UnSetAli(new SubscriberRes<Object>(rootView) {
                        @Override
                        public void onSuccess(Object o) {
                            toast("解绑成功");
                            // Reloading the config passes through model() again, which refreshes
                            // both BindName and the tv_set label.
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("memberId", BaseApp.getModel().getId());
                            presenter.CashConfig(rootView, params);
                        }

                        @Override
                        public void completeDialog() {
                            super.completeDialog();
                        }
                    }, HttpUtils.getMap(params));
                }
                break;
            case R.id.tv_next:
                // Only an empty entry is stopped here; the trimmed text goes out as "price"
                // exactly as typed.
                if (StringUtil.isEmpty(etMoney.getText().toString().trim())) {
                    toast("请填写提现金额");
                    return;
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("memberId", BaseApp.getModel().getId());
                params.put("price", etMoney.getText().toString().trim());
                HttpUtils.Cash(new SubscriberRes<Object>(rootView) {
                    @Override
                    public void onSuccess(Object o) {
                        // Shown only after a successful Cash response; both the ok and cancel
                        // views close the screen.
                        CustomDialog dialog = new CustomDialog(getContext(), R.style.customDialog, R.layout.ui_pop_cash);
                        dialog.show();
                        RelativeLayout cancle = dialog.findViewById(R.id.rl_cancle);
                        TextView ok = dialog.findViewById(R.id.ok);
                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                                dialog.dismiss();
                            }
                        });
                        cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                                dialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void completeDialog() {
                        super.completeDialog();
                    }
                }, HttpUtils.getMap(params));
                break;
            case R.id.tv_quanbu:
                // Copies the displayed balance text as it is, for example a wallet of 12.5 shown
                // as "12.5" becomes the amount "12.5".
                etMoney.setText(tvMoney.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void onResume() {
        // Repeats the config request each time the screen comes back, for example after
        // SetAlipayActivity, so a newly bound account is shown.
        super.onResume();
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", BaseApp.getModel().getId());
        presenter.CashConfig(rootView, params);
    }

    @Override
    public CashConfigPresenter createPresenter() {
        return new CashConfigPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the click handlers from this activity after
        // super.onCreate returns.
        ButterKnife.bind(this);
    }

}
