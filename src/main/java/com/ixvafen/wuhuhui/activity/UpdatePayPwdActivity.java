/*
 * Lets the signed-in member set a new pay password, with an SMS check when a phone number is on
 * file. initAllMembersView uses the stored phone to decide whether the phone and code rows show,
 * and registers an SMSSDK handler. With no phone, onViewClicked sends the update straight to the
 * presenter. With a phone, onViewClicked submits the typed code, and the handler sends the same
 * update when SMSSDK reports the code accepted. The isFlag field, shared with the inner countdown,
 * blocks a new code request until sixty seconds pass.
 */
package com.ixvafen.wuhuhui.activity;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.presenter.UpdatePayPresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.utils.TextUtil;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

public class UpdatePayPwdActivity extends ToolBarActivity<UpdatePayPresenter> implements EntityView<Object> {
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * True when a new code may be requested: false until setup runs, cleared when a code is sent,
     * and set again by MyCount.onFinish.
     */
    private boolean isFlag = false;

    @Override
    public UpdatePayPresenter createPresenter() {
        return new UpdatePayPresenter();
    }

    @Override
    public void model(Object obj) {

    }

    @Override
    protected String provideTitle() {
        return "修改支付密码";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_update_paypwd;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        // The screen's mode follows the stored phone: an empty one hides both rows, so
        // onViewClicked takes the password-only path.
        if (StringUtil.isEmpty(BaseApp.getModel().getUserphone())) {
            ll_phone.setVisibility(View.GONE);
            ll_code.setVisibility(View.GONE);
        } else {
            ll_phone.setVisibility(View.VISIBLE);
            ll_code.setVisibility(View.VISIBLE);
            // Masks the middle four digits, keeping indices 0 to 2 and 7 to 10, so 13800001234
            // shows as 138****1234.
            tvPhone.setText(BaseApp.getModel().getUserphone().substring(0, 3) + "****" + BaseApp.getModel().getUserphone().substring(7, 11));
        }
        // Arms the code button for the first request.
        isFlag = true;
        SMSSDK.registerEventHandler(new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // Any result other than RESULT_COMPLETE is treated as failure, and data is taken
                // to be the Throwable that describes it.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    //回调完成
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        //提交验证码成功
                        HashMap<String, Object> map = new HashMap<>();
                        // The password field is read at callback time, so the value sent is
                        // whatever the field holds when the code is confirmed, not when Sure was
                        // tapped.
                        map.put("memberId", BaseApp.getModel().getId());
                        map.put("pay_password", etPwd.getText().toString().trim());
                        // Same request as the no-phone path in onViewClicked; here it runs after
                        // the code check succeeds.
                        presenter.UpdatePay(rootView, map);
                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        //获取验证码成功
                        Log.e("GET_VERIFICATION_CODE", "SUCCESS");
                    } else if (event == SMSSDK.EVENT_GET_SUPPORTED_COUNTRIES) {
                        //返回支持发送验证码的国家列表
                        SMSSDK.getSupportedCountries();
                    }
                } else {
                    toast("验证失败");
                    ((Throwable) data).printStackTrace();
                }
            }
        });

    }

    /**
     * Handles both buttons; the view binding routes their debounced clicks here.
     */
    @OnClick({R.id.tv_code, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                //验证码获取
                if (isFlag) {
                    if (!StringUtil.isEmpty(BaseApp.getModel().getUserphone())) {
                        if (TextUtil.isMobile(BaseApp.getModel().getUserphone())) {
                            // Requests a code for the stored number under country code 86, starts
                            // the 60-second timer and blocks repeat requests until it ends.
                            SMSSDK.getVerificationCode("86", BaseApp.getModel().getUserphone());
                            new MyCount(60000, 1000).start();
                            isFlag = false;
                        } else {
                            toast("手机格式无效");
                        }
                    }
                }
                break;
            case R.id.tv_sure:
                // With no phone on file the code step is skipped and only a non-empty password is
                // required.
                if (StringUtil.isEmpty(BaseApp.getModel().getUserphone())) {
                    if (StringUtil.isEmpty(etPwd.getText().toString().trim())) {
                        toast("请输入支付密码");
                    } else {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("memberId", BaseApp.getModel().getId());
                        map.put("pay_password", etPwd.getText().toString().trim());
                        presenter.UpdatePay(rootView, map);
                    }
                } else {
                    if (StringUtil.isEmpty(etCode.getText().toString().trim())) {
                        toast("请输入验证码");
                    } else if (StringUtil.isEmpty(etPwd.getText().toString().trim())) {
                        toast("请输入支付密码");
                    } else {
                        // This only submits the code; the password update is sent later from the
                        // SMSSDK handler on success.
                        SMSSDK.submitVerificationCode("86", BaseApp.getModel().getUserphone(), etCode.getText().toString().trim());
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // As in ChangeActivity: a closed screen must not hear later SMS events.
        SMSSDK.unregisterAllEventHandler();
    }

    /**
     * Counts down 60000 ms in 1000 ms ticks, relabelling the code button each tick and re-enabling
     * requests at the end.
     */
    class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            isFlag = true;
            // tvCode becomes null once the binding is unbound, so a late tick or finish leaves the
            // label alone.
            if (tvCode != null) {
                tvCode.setText("获取验证码");
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tvCode != null) {
                // Whole seconds left, rounded down: 42500 ms shows as 42s.
                tvCode.setText(millisUntilFinished / 1000 + "s");
            }
        }

    }
}
