/*
 * Resets a forgotten password in two stages: the SMSSDK first verifies the phone and its SMS code,
 * then the new password is sent. Text watchers copy each field into tel, code, password and
 * passwords, and recolour the code and save buttons as the text changes. Tapping the code button
 * asks the presenter to check the phone, and the verification() callback then starts a 60-second
 * countdown that blocks new requests through flag. Tapping save validates the fields and hands the
 * phone and code to the presenter. When the SMSSDK reports the code as submitted, the registered
 * handler posts presenter.forget with the stored fields.
 */
package com.ixvafen.wuhuhui.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.presenter.ChangePresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.utils.TextUtil;
import com.ixvafen.wuhuhui.utils.ToolsUtils;
import com.ixvafen.wuhuhui.view.StateView;

import org.json.JSONObject;

/*忘记密码*/
public class ChangeActivity extends ToolBarActivity<ChangePresenter> implements StateView {
    @BindView(R.id.et_tel)
    EditText et_tel;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_passwords)
    EditText et_passwords;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Gates code requests. It is true once setup has run and false from verification() until the
     * countdown's onFinish, so tv_code taps do nothing while the timer shows seconds.
     */
    private boolean flag = false;
    /**
     * Becomes true for any non-empty phone text; no format check is made here, since
     * TextUtil.isMobile runs only on save.
     */
    public boolean isTel;
    /**
     * These hold the latest field texts as copied by the watchers. The save checks and the forget
     * call read these copies, not the EditTexts.
     */
    public String tel, code, password, passwords;

    @Override
    protected String provideTitle() {
        return "忘记密码";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_change;
    }

    @Override
    public ChangePresenter createPresenter() {
        return new ChangePresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        // The phone watcher recolours tv_code by whether the phone is empty. It makes the save
        // background coloured only when all four stored values are non-empty, reading the other
        // three from their stored copies.
        et_tel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tel = et_tel.getText().toString();
                if (StringUtil.isEmpty(tel)) {
                    isTel = false;
                    tv_code.setTextColor(getResources().getColor(R.color.theme_blue));
                } else {//输入为手机号
                    isTel = true;
                    tv_code.setTextColor(getResources().getColor(R.color.theme_color));
                }
                if (StringUtil.isEmpty(tel) || StringUtil.isEmpty(code) || StringUtil.isEmpty(password) || StringUtil.isEmpty(passwords)) {
                    tv_save.setBackground(getResources().getDrawable(R.drawable
                            .radius_solid_lgray5));
                } else {
                    tv_save.setBackground(getResources().getDrawable(R.drawable.radius_solid_color5));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only the save button reacts to the code field. For example, with tel, password and
        // passwords set, typing one digit turns it coloured, and clearing the digit turns it grey
        // again.
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                code = et_code.getText().toString();
                if (!StringUtil.isEmpty(tel) && !StringUtil.isEmpty(code) && !StringUtil.isEmpty(password) && !StringUtil.isEmpty(passwords)) {
                    tv_save.setBackground(getResources().getDrawable(R.drawable.radius_solid_color5));
                } else {
                    tv_save.setBackground(getResources().getDrawable(R
                            .drawable.radius_solid_lgray5));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // password is captured in onTextChanged before the test, as code is above, so the save
        // button colour follows this field.
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                password = et_password.getText().toString();
                if (!StringUtil.isEmpty(tel) && !StringUtil.isEmpty(code) && !StringUtil.isEmpty(password) && !StringUtil.isEmpty(passwords)) {
                    tv_save.setBackground(getResources().getDrawable(R.drawable.radius_solid_color5));
                } else {
                    tv_save.setBackground(getResources().getDrawable(R
                            .drawable.radius_solid_lgray5));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                password = et_password.getText().toString();
            }
        });
        // Same ordering as the first password field: passwords is updated before the button
        // state is computed.
        et_passwords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwords = et_passwords.getText().toString();
                if (!StringUtil.isEmpty(tel) && !StringUtil.isEmpty(code) && !StringUtil.isEmpty(password) && !StringUtil.isEmpty(passwords)) {
                    tv_save.setBackground(getResources().getDrawable(R.drawable.radius_solid_color5));
                } else {
                    tv_save.setBackground(getResources().getDrawable(R
                            .drawable.radius_solid_lgray5));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                passwords = et_passwords.getText().toString();
            }
        });
        // flag is raised during setup, so the first code request is allowed as soon as the phone
        // field has text.
        flag = true;
        // A completed submit-code event leads to the password reset, and a completed get-code
        // event only shows a notice. Any other result is treated as an error whose data is a
        // Throwable.
        SMSSDK.registerEventHandler(new EventHandler() {
            public void afterEvent(int code, int result, Object data) {
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (code == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        resetPasswordOnUiThread();
                    } else if (code == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        snb("验证码已经发送");
                    }
                } else {//发送验证码不成功
                    try {
                        // The error message is parsed as JSON. For example,
                        // {"status":1,"detail":"x"} shows x, while a status of 0 or less, or an
                        // empty detail, shows nothing. A message that is not JSON, or data that is
                        // not a Throwable, lands in the catch and shows the generic failure text.
                        JSONObject obj = new JSONObject(((Throwable) data).getMessage());
                        final String des = obj.optString("detail");
                        if (obj.optInt("status") > 0 && !TextUtils.isEmpty(des)) {
                            snb(des);
                        }
                    } catch (Exception e) {
                        snb("发送端新验证码失败，请稍后再试!");
                    }
                }
            }
        });
    }

    private void resetPasswordOnUiThread() { //规规矩矩的更新UI
        // Posting to rootView runs presenter.forget from the main thread's message queue rather
        // than on the thread that delivered the SDK callback.
        rootView.post(new Runnable() {
            public void run() {
                presenter.forget(rootView, tel, password, passwords);
            }
        });
    }

    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the SMSSDK event handlers, including the one registered in
        // initAllMembersView, so no verification event reaches this activity after it is
        // destroyed.
        SMSSDK.unregisterAllEventHandler();
    }

    @OnClick({R.id.tv_code, R.id.tv_save})
    protected void message(View v) {
        // The presenter receives phone, which is the trimmed field text, while the save checks
        // test tel, the untrimmed copy kept by the watcher.
        String phone = et_tel.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_code:
                // Nothing is sent unless the phone field is non-empty and no countdown is running.
                if (isTel && flag) {
                    hideSoftMethod(et_tel);
                    presenter.validphone(phone);//验证该手机号是否已注册
                }
                break;
            case R.id.tv_save:
                 // The checks run in this order and stop at the first failure with a toast: empty
                 // phone, bad phone format, empty code, empty password, empty repeat, and finally
                 // a mismatch between the two passwords.
                 if (StringUtil.isEmpty(tel)) {
                    ToolsUtils.toast(getContext(), "手机号不能为空！");
                } else if (!TextUtil.isMobile(tel)) {
                    ToolsUtils.toast(getContext(), "手机号格式无效！");
                } else if (StringUtil.isEmpty(code)) {
                    ToolsUtils.toast(getContext(), "请输入验证码");
                } else if (StringUtil.isEmpty(password)) {
                    ToolsUtils.toast(getContext(), "密码不能为空！");
                } else if (StringUtil.isEmpty(passwords)) {
                    ToolsUtils.toast(getContext(), "请再次输入密码！");
                } else if (!password.equals(passwords)) {
                    ToolsUtils.toast(getContext(), "两次密码不一致！");
                } else {
                    hideSoftMethod(et_tel);
                    // Only phone and code go to the presenter here; the reset itself is sent from
                    // resetPasswordOnUiThread once verification completes.
                    presenter.validDate(phone,code);
                }
                break;
        }
    }

    /**
     * Counts down the resend wait on tv_code. Both callbacks test tv_code for null because the
     * timer keeps running after the view binding may have cleared the field.
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables code requests and restores the button's original label.
            flag = true;
            if(tv_code!=null)
            tv_code.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division shows whole seconds; for example, 59,400 ms left shows 59s.
            if(tv_code!=null)
            tv_code.setText(millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    public void verification() {
        // Blocks further code requests for 60 seconds and updates the label once each second.
        // Lowering flag makes tv_code taps ignored until onFinish raises it again.
        flag = false;
        new MyCount(60 * 1000, 1000).start();
    }

    /**
     * Required by StateView; this screen takes no action on it.
     */
    @Override
    public void success() { }
}
