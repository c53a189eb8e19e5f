/*
 * Turns a typed amount into a recharge order and passes the order's payment data to the Alipay or
 * WeChat SDK. A tap on either payment row calls recharge with 1 or 2. For Alipay, the server's
 * PayModel answer goes to a background thread that runs PayTask, then back to mHandler on the main
 * thread. For WeChat, it becomes a PayReq sent through the api registered in initAllMembersView.
 * Only the Alipay path reports its outcome on this screen.
 */
package com.ixvafen.wuhuhui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.PayModel;
import com.ixvafen.wuhuhui.beans.PayResult;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 充值: the amount becomes a recharge order on the server (HttpUtils.Recharge), paid with Alipay or
 * WeChat; the server adds it to the wallet only once the payment platform tells it of payment.
 */
public class RechargeActivity extends ToolBarActivity {
    /**
     * Tag for the Alipay result message; handleMessage drops any message whose what differs.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created and registered with Const.WX_APPID in initAllMembersView, so recharge must not run
     * before that.
     */
    private IWXAPI api;
    private EditText etMoney;
    /** Takes Alipay's answer back to the main thread: only "9000" is paid. */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != SDK_PAY_FLAG) return;
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                toast("充值成功");
                // The screen closes only on success; on failure the user stays and can try again.
                finishActivity();
            } else {
                toast("支付失败");
            }
        }
    };

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_recharge;
    }

    @Override
    protected String provideTitle() {
        return "充值";
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        api = WXAPIFactory.createWXAPI(this, Const.WX_APPID);
        api.registerApp(Const.WX_APPID);
        etMoney = findViewById(R.id.et_money);
        findViewById(R.id.ll_alipay).setOnClickListener(v -> recharge(1));
        findViewById(R.id.ll_wechat).setOnClickListener(v -> recharge(2));
    }

    /** Orders the recharge; payment 1 is Alipay, 2 WeChat. */
    private void recharge(final int payment) {
        // The amount is only checked for emptiness, then sent as the trimmed text; for example "
        // 50 " is sent as "50".
        String money = etMoney.getText().toString().trim();
        if (StringUtil.isEmpty(money)) {
            toast("请填写充值金额");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("price", money);
        // Sent as the string "1" or "2"; the same int also picks the branch in onSuccess.
        map.put("payment", String.valueOf(payment));
        HttpUtils.Recharge(new SubscriberRes<PayModel>(rootView) {
            @Override
            public void onSuccess(PayModel payModel) {
                if (payment == 1) {
                    // payV2 waits for the Alipay app, so it runs off the main thread.
                    new Thread(() -> {
                        Map<String, String> result = new PayTask(RechargeActivity.this).payV2(payModel.alipay, true);
                        mHandler.sendMessage(mHandler.obtainMessage(SDK_PAY_FLAG, result));
                    }).start();
                } else if (payModel.weixin != null) {
                    PayReq req = new PayReq();
                    req.appId = payModel.weixin.appid;
                    req.partnerId = payModel.weixin.partnerid;
                    req.prepayId = payModel.weixin.prepayid;
                    req.packageValue = payModel.weixin.packageValue;
                    req.nonceStr = payModel.weixin.noncestr;
                    req.timeStamp = payModel.weixin.timestamp;
                    req.sign = payModel.weixin.sign;
                    // Nothing in this class waits for WeChat's answer; the screen stays open after
                    // the request is sent.
                    api.sendReq(req);
                }
            }
        }, HttpUtils.getMap(map));
    }
}
