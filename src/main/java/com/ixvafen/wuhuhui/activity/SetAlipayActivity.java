/*
 * Collects a name and an Alipay account for withdrawals and sends them through SetAliPresenter; on
 * success the presenter calls model, which shows a toast and closes the screen.
 */
package com.ixvafen.wuhuhui.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.presenter.SetAliPresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

public class SetAlipayActivity extends ToolBarActivity<SetAliPresenter> implements EntityView<Object> {


    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_set_account;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
    }

    @Override
    protected String provideTitle() {
        return "提现账号设置";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // The account is checked before the name, so when both are empty only the account prompt
        // appears.
        if (StringUtil.isEmpty(etAccount.getText().toString().trim())) {
            toast("请填写支付宝账号");
            return;
        }
        if (StringUtil.isEmpty(etName.getText().toString().trim())) {
            toast("请填写支付宝账姓名");
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        // Values go in as plain objects, not as request bodies, with both text fields trimmed.
        param.put("memberId", BaseApp.getModel().getId());
        param.put("realname", etName.getText().toString().trim());
        param.put("alipay_number", etAccount.getText().toString().trim());
        // The screen stays open here; only a successful result, through model, closes it.
        presenter.SetAli(rootView, param);
    }

    @Override
    public SetAliPresenter createPresenter() {
        return new SetAliPresenter();
    }

    @Override
    public void model(Object bean) {
        toast("设置成功");
        finishActivity();
    }
}
