/*
 * Change-password screen. Tapping tv_sure trims the three inputs, checks them in order and, when
 * all pass, sends the member id with the old and new password through the presenter. A success
 * arrives in model, which shows a toast and closes the screen. This class has no handler for a
 * failed request.
 */
package com.ixvafen.wuhuhui.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.presenter.UpdateLoginPwdPresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.utils.ToolsUtils;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

public class UpdateLoginPwdActivity extends ToolBarActivity<UpdateLoginPwdPresenter> implements EntityView<UserBean> {

    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_again_pwd)
    EditText etAgainPwd;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Reassigned from the inputs on every tap, so these always hold the last submitted values.
     */
    private String oldPwd = "";
    private String NewPwd = "";
    private String AgainPwd = "";

    @Override
    public UpdateLoginPwdPresenter createPresenter() {
        return new UpdateLoginPwdPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_login_pwd;
    }

    @Override
    protected String provideTitle() {
        return "修改密码";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        oldPwd = etOldPwd.getText().toString().trim();
        NewPwd = etNewPwd.getText().toString().trim();
        AgainPwd = etAgainPwd.getText().toString().trim();
        // Checks run in order and only the first failure is shown. For example, old "a", new "abc"
        // and repeat "abd" pass the three emptiness checks and show only the mismatch toast.
        if (StringUtil.isEmpty(oldPwd)) {
            toast("请输入旧密码");
        } else if (StringUtil.isEmpty(NewPwd)) {
            toast("请输入新密码");
        } else if (StringUtil.isEmpty(AgainPwd)) {
            toast("请再次输入密码");
        } else if (!AgainPwd.equals(NewPwd)) {
            toast("密码不一致");
        } else {
            HashMap<String, Object> map = new HashMap<>();
            // The repeated entry is used only for the match check. The request carries memberId,
            // the old password as password and the new one as password2.
            map.put("memberId", BaseApp.getModel().getId());
            map.put("password", oldPwd);
            map.put("password2", NewPwd);
            presenter.forget_pwd(rootView, map);
        }
    }

    @Override
    public void model(UserBean userBean) {
        // Reached only through the presenter's success path. The toast goes out before the screen
        // closes.
        ToolsUtils.toast(getContext(), "修改成功");
        finishActivity();
    }

}
