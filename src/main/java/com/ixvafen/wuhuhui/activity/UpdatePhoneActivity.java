/*
 * Changes the signed-in member's phone number after verifying the new number by SMS.
 * initAllMembersView shows the current number masked and registers an SMSSDK handler. On every
 * tap, onViewClicked copies the typed number into NewPhone and then either sends a code to it or
 * submits the typed code. The handler sends NewPhone to the presenter once the code is accepted.
 * When the presenter answers through model, the stored phone is replaced with NewPhone and the
 * screen closes, while isFlag, shared with the countdown, blocks new code requests for sixty
 * seconds.
 */
package com.ixvafen.wuhuhui.activity;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.presenter.UpdatePhonePresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.utils.TextUtil;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

public class UpdatePhoneActivity extends ToolBarActivity<UpdatePhonePresenter> implements EntityView<UserBean> {
    @BindView(R.id.tv_old_phone)
    TextView tvOldPhone;
    @BindView(R.id.et_pne)
    EditText etPne;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private boolean isFlag = false;
    /**
     * The number from the input field, refreshed at the start of each click; both the code submit
     * and the update request use it.
     */
    private String NewPhone ="";

    @Override
    public UpdatePhonePresenter createPresenter() {
        return new UpdatePhonePresenter();
    }

    /**
     * Result callback for the update request; the returned UserBean is not read.
     */
    @Override
    public void model(UserBean userBean) {
        toast("修改成功!");
        // Updates the local model to the number that was verified and sent, so the stored phone
        // matches without reloading.
        BaseApp.getModel().setUserphone(NewPhone);
        finishActivity();
    }

    @Override
    protected String provideTitle() {
        return "修改手机号";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_update_phone;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        isFlag = true;
        // With no stored phone the old-number label keeps whatever the layout set.
        if (!StringUtil.isEmpty(BaseApp.getModel().getUserphone())) {
            // Same masking as the pay-password screen: 13800001234 shows as 138****1234.
            String merchantPhone = BaseApp.getModel().getUserphone().substring(0, 3) + "****" + BaseApp.getModel().getUserphone().substring(7, 11);
            tvOldPhone.setText(merchantPhone);
        }
        SMSSDK.registerEventHandler(new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                if (result == SMSSDK.RESULT_COMPLETE) {
                    //回调完成
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        //提交验证码成功
                        HashMap<String, Object> map = new HashMap<>();
                        // Uses NewPhone as of the last click, which is the number the submitted
                        // code was checked against.
                        map.put("mobile", NewPhone);
                        map.put("memberId", BaseApp.getModel().getId());
                        presenter.UpdatePhone(rootView, map);

                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        //获取验证码成功
                        Log.e("GET_VERIFICATION_CODE", "SUCCESS");
                    } else if (event == SMSSDK.EVENT_GET_SUPPORTED_COUNTRIES) {
                        //返回支持发送验证码的国家列表
                        SMSSDK.getSupportedCountries();
                    }
                } else {
                    // Failure is reported through snb here, and data is cast to Throwable for its
                    // stack trace.
                    snb("验证失败");
                    ((Throwable) data).printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.tv_code, R.id.tv_sure})
    public void onViewClicked(View view) {
        // Read before the switch so both branches see the same trimmed number.
        NewPhone = etPne.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_code:
                if (isFlag) {
                    // An empty field is ignored silently, while a non-empty number that fails
                    // TextUtil.isMobile gets a toast.
                    if (StringUtil.isEmpty(etPne.getText().toString().trim())) {
                        return;
                    }
                    if (TextUtil.isMobile(etPne.getText().toString().trim())) {
                        // The code goes to the new number under country code 86, so the member
                        // must receive it there.
                        SMSSDK.getVerificationCode("86", etPne.getText().toString().trim());
                        new MyCount(60000, 1000).start();
                        isFlag = false;
                    } else {
                        toast("手机格式无效");
                    }
                }
                break;
            case R.id.tv_sure:
                // Only checks that both fields are filled; the update request itself waits for the
                // SMSSDK handler.
                if(StringUtil.isEmpty(NewPhone)){
                    toast("请填写手机号");
                    return;
                }
                if (StringUtil.isEmpty(etCode.getText().toString().trim())) {
                    toast("请填写验证码");
                    return;
                } else {
                    SMSSDK.submitVerificationCode("86", NewPhone, etCode.getText().toString().trim());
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
     * Same 60-second countdown with 1-second ticks as the pay-password screen, re-enabling the
     * code button when it finishes.
     */
    class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            isFlag = true;
            // tvCode is null once the binding is cleared, so a late finish skips the relabel.
            if (tvCode != null) {
                tvCode.setText("获取验证码");
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tvCode != null) {
                // For example, 42500 ms left shows as 42s.
                tvCode.setText(millisUntilFinished / 1000 + "s");
            }
        }

    }
}
