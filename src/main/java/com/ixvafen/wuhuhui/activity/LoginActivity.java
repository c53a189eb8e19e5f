/*
 * Signs in through three chained asynchronous steps. login validates the form and asks
 * LoginPresenter to log in; model receives the user and requests the IM sign for that member;
 * SuccessSign then logs into TUIKit with it. The userBean and password fields carry data between
 * these callbacks, so model must run before SuccessSign. The stored profile and login flag are
 * written only in the final success callback, so a failure at any step leaves the user signed out
 * on this screen.
 */
package com.ixvafen.wuhuhui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.presenter.LoginPresenter;
import com.ixvafen.wuhuhui.presenter.LoginView;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.utils.TextUtil;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.HashMap;

/**
 * Phone and password sign-in: user/login, then the IM sign from user/get_sign, then the IM login;
 * only then is the user stored and the main screen opened.
 */
public class LoginActivity extends ToolBarActivity<LoginPresenter> implements LoginView<UserBean> {
    EditText etPhone;
    EditText etPassword;
    /**
     * Set by model and read later by SuccessSign's callback.
     */
    private UserBean userBean;
    /**
     * Set by checkedPhone on every check, even a failed one; login, the register button and the
     * stored profile all read it.
     */
    private String password;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_login;
    }

    @Override
    protected String provideTitle() {
        return "登录";
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        iv_back.setVisibility(View.GONE);
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        findViewById(R.id.tv_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registration needs the same valid phone and password; both are passed on to
                // EditInfoActivity.
                String phone = checkedPhone();
                if (phone != null) {
                    startActivity(new Intent(LoginActivity.this, EditInfoActivity.class)
                            .putExtra("phone", phone).putExtra("password", password));
                }
            }
        });
        findViewById(R.id.tv_forget).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ChangeActivity.class);
            }
        });
    }

    /**
     * The form's phone once it and the password pass the checks, else null after a toast.
     */
    private String checkedPhone() {
        // Checks run in order (empty phone, phone format, empty password), and only the first
        // failure is toasted; for example, an empty phone with an empty password shows only
        // 请输入手机号.
        String phone = etPhone.getText().toString().trim();
        password = etPassword.getText().toString().trim();
        if (StringUtil.isEmpty(phone)) {
            toast("请输入手机号");
        } else if (!TextUtil.isMobile(phone)) {
            toast("请输入正确的手机号");
        } else if (StringUtil.isEmpty(password)) {
            toast("请输入密码");
        } else {
            return phone;
        }
        return null;
    }

    private void login() {
        String phone = checkedPhone();
        if (phone != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("mobile", phone);
            params.put("password", password);
            presenter.Login(rootView, params);
        }
    }

    @Override
    public void model(UserBean bean) {
        userBean = bean;
        HashMap<String, Object> params = new HashMap<>();
        // userBean is kept first because SuccessSign reads it when the sign arrives.
        params.put("memberId", bean.memberId);
        presenter.UserSign(rootView, params);
    }

    @Override
    public void SuccessSign(final String sign) {
        // The IM login uses the member id as its user id, together with the sign from the server.
        TUIKit.login(userBean.memberId, sign, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The profile, including the sign and the typed password, is saved only after the
                // IM login succeeds.
                BaseApp.getModel().setUserphone(userBean.mobile);
                BaseApp.getModel().setUserName(userBean.nickName);
                BaseApp.getModel().setUserSign(sign);
                BaseApp.getModel().setImageHead(userBean.image_head);
                BaseApp.getModel().setSex(userBean.sex);
                BaseApp.getModel().setId(userBean.memberId);
                BaseApp.getModel().setPassword(password);
                BaseApp.getModel().setIsOtsuge(userBean.type_class_f);
                // Set last, after every profile field has been written.
                BaseApp.getModel().setLogin(true);
                startActivity(MainActivity.class);
                // Finishing removes the login screen, so pressing back on the main screen does not
                // return here.
                finishActivity();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Nothing has been stored at this point, so the user stays here and may retry.
                toast("登陆失败");
            }
        });
    }
}
