/*
 * Settings screen: it opens the phone, login-password and pay-password editors, shows and clears
 * the cache size, signs the user out and submits an account-cancellation request. Signing out and
 * a successful cancellation run the same steps. They clear BaseApp.roomid and the stored model,
 * log out of TUIKit, finish MainActivity.mMainActivity and this screen, then open the login
 * screen. There is no presenter, so the cancellation call goes through HttpUtils directly.
 */
package com.ixvafen.wuhuhui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.CleanDataUtils;
import com.ixvafen.wuhuhui.utils.StringUtil;

import java.util.HashMap;

public class SetActivity extends ToolBarActivity {


    @BindView(R.id.l_phone)
    LinearLayout lPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_login_pwd)
    LinearLayout llLoginPwd;
    @BindView(R.id.ll_pay_pwd)
    LinearLayout llPayPwd;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.ll_cache)
    LinearLayout llCache;
    @BindView(R.id.ll_out)
    LinearLayout llOut;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_set;
    }

    @Override
    protected String provideTitle() {
        return "设置";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        // A non-empty openId hides the phone row lPhone, so that row shows only for accounts
        // without one.
        if (!StringUtil.isEmpty(BaseApp.getModel().getOpenId())) {
            lPhone.setVisibility(View.GONE);
        } else {
            lPhone.setVisibility(View.VISIBLE);
        }
        // A failure while measuring the cache is ignored, and tvCache keeps the text from its
        // layout.
        try {
            //获取缓存
            String totalCacheSize = CleanDataUtils.getTotalCacheSize(getContext());
            tvCache.setText(totalCacheSize);
        } catch (Exception e) {
        }

    }

    @OnClick({R.id.ll_phone, R.id.ll_login_pwd, R.id.ll_pay_pwd, R.id.ll_cache, R.id.ll_out,R.id.ll_zhuxiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_phone:
                startActivity(UpdatePhoneActivity.class);
                break;
            case R.id.ll_login_pwd:
                startActivity(UpdateLoginPwdActivity.class);
                break;
            case R.id.ll_pay_pwd:
                startActivity(UpdatePayPwdActivity.class);
                break;
            case R.id.ll_cache:
                try {
                    // The size is read again after clearing, so the label shows whatever remains
                    // instead of assuming zero.
                    CleanDataUtils.clearAllCache(getContext());
                    String totalCacheSize = CleanDataUtils.getTotalCacheSize(getContext());
                    tvCache.setText(totalCacheSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_out:
                BaseApp.roomid = "";
                BaseApp.getModel().clear();
                // The TUIKit result is not awaited; the screen switch below happens at once,
                // whatever the outcome.
                TUIKit.logout(new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {

                    }
                });
                // MainActivity and this screen are both finished before LoginActivity starts, so
                // going back from the login screen does not return to either of them.
                MainActivity.mMainActivity.finish();
                finishActivity();
                startActivity(LoginActivity.class);
                break;
            case R.id.ll_zhuxiao:
                zhuXiaoDialog();
                break;
        }
    }

    /**
     * Only the positive button acts; the negative one lets the dialog close without sending a
     * request.
     */
    private void zhuXiaoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("注意：是否提交注销此账号申请，注销后无法撤回！")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The phone number stored in the model identifies the account to cancel.
                        loginOut(rootView, BaseApp.getModel().getUserphone());
                    }
                });
        builder.show();
    }

    //注销
    public void loginOut(View view, String tel) {
        // The number is sent as tel, and nothing else in this request identifies the user.
        HashMap<String, Object> param = new HashMap<>();
        param.put("tel", tel);
        HttpUtils.loginOut(new SubscriberRes(view) {
            @Override
            public void onSuccess(Object response) {
                // The local sign-out is posted to the UI thread because it finishes activities and
                // starts a new one. It repeats the ll_out branch step for step.
                SetActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseApp.roomid = "";
                        BaseApp.getModel().clear();
                        TUIKit.logout(new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object data) {

                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {

                            }
                        });
                        MainActivity.mMainActivity.finish();
                        finishActivity();
                        startActivity(LoginActivity.class);
                    }
                });
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(param));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * No presenter is created for this screen.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

}
