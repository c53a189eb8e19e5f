/*
 * Fetches a set of forecast items and shows the first three, each with an image, name, content and
 * keywords. Tapping tv_dice asks the presenter for prices, and Price shows them in a dialog with a
 * single-choice grid and two payment rows. Choosing a row sets PayType and sends PayPrice with the
 * item ids, the content extra and selectedPrice. The presenter's answer reaches SuccessPay, which
 * either runs an Alipay PayTask on a worker thread, with the result coming back through mHandler,
 * or sends a WeChat PayReq through api. DiceList, Content, selectedPrice and PayType are written
 * in one step and read in a later one, so that order of calls matters.
 */
package com.ixvafen.wuhuhui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.PriceAdapter;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.AuthResult;
import com.ixvafen.wuhuhui.beans.ForecastBean;
import com.ixvafen.wuhuhui.beans.PayModel;
import com.ixvafen.wuhuhui.beans.PayResult;
import com.ixvafen.wuhuhui.beans.PriceBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.presenter.DiceRadmPresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.ToolsUtils;
import com.ixvafen.wuhuhui.view.ModelView;
import com.ixvafen.wuhuhui.wheel.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DiceRandomActivity extends ToolBarActivity<DiceRadmPresenter> implements ModelView<ArrayList<ForecastBean>> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_dice)
    TextView tvDice;
    @BindView(R.id.toolbar1)
    Toolbar toolbar1;
    @BindView(R.id.mIv)
    ImageView mIv;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.tv_one_name)
    TextView tvOneName;
    @BindView(R.id.tv_one_content)
    TextView tvOneContent;
    @BindView(R.id.tv_one_sign)
    TextView tvOneSign;
    @BindView(R.id.ll_one_content)
    LinearLayout llOneContent;
    @BindView(R.id.ll_one_title)
    LinearLayout llOneTitle;
    @BindView(R.id.ll_one_sign)
    LinearLayout llOneSign;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.tv_two_name)
    TextView tvTwoName;
    @BindView(R.id.tv_two_content)
    TextView tvTwoContent;
    @BindView(R.id.tv_two_sign)
    TextView tvTwoSign;
    @BindView(R.id.ll_two_content)
    LinearLayout llTwoContent;
    @BindView(R.id.ll_two_title)
    LinearLayout llTwoTitle;
    @BindView(R.id.ll_two_sign)
    LinearLayout llTwoSign;
    @BindView(R.id.tv_three_name)
    TextView tvThreeName;
    @BindView(R.id.tv_three_content)
    TextView tvThreeContent;
    @BindView(R.id.tv_three_sign)
    TextView tvThreeSign;
    @BindView(R.id.ll_three_content)
    LinearLayout llThreeContent;
    @BindView(R.id.ll_three_title)
    LinearLayout llThreeTitle;
    @BindView(R.id.ll_three_sign)
    LinearLayout llThreeSign;
    @BindView(R.id._iv_three)
    ImageView IvThree;
    /**
     * The ids of every forecast item, in response order; null until model has run, and joined into
     * class_type_one when paying.
     */
    private ArrayList<String> DiceList;
    /**
     * The "content" intent extra, sent as the order title.
     */
    private String Content = "";
    /**
     * Set to 1 or 2 by the dialog before PayPrice is sent, and read in SuccessPay to pick the
     * payment channel. While it is still 0, SuccessPay does nothing.
     */
    private int PayType;
    /**
     * Holds the price of the selected grid item; Price sets it to the first item's price when it
     * opens.
     */
    private String selectedPrice = "";

    @Override
    public DiceRadmPresenter createPresenter() {
        return new DiceRadmPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_dice_random;
    }

    @Override
    protected String provideTitle() {
        return "占星骰子";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        // The WeChat API object is created and registered here, ahead of any PayReq sent from
        // SuccessPay.
        api = WXAPIFactory.createWXAPI(this, Const.WX_APPID);
        api.registerApp(Const.WX_APPID);
        Content = getIntent().getStringExtra("content");
        ImmersionBar.with(this).titleBar(toolbar1, false).transparentBar().init();
        Glide.with(this).asBitmap().load(R.mipmap.taluobj).apply(new RequestOptions().placeholder(R.mipmap.taluobj)).into(mIv);
        // The first request; its answer arrives in model.
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("type_p", "1");
        map.put("type", "2");
        presenter.RaomFore(rootView, map);
    }

    @Override
    public void model(ArrayList<ForecastBean> data) {
        // Rebuilt on each response, so the ids always match the latest data.
        DiceList = new ArrayList<>();
        // All ids are collected, but only indexes 0 to 2 are shown below. The response must hold
        // at least three items, or get(2) throws IndexOutOfBoundsException.
        for (int i = 0; i < data.size(); i++) {
            DiceList.add(data.get(i).id);
        }
        // The image path is passed through Const.getbase before loading, with baiyang shown as a
        // placeholder until it loads.
        Glide.with(getContext()).load(Const.getbase(data.get(0).img)).apply(new RequestOptions().placeholder(R.mipmap.baiyang)).into(ivOne);
        Glide.with(getContext()).load(Const.getbase(data.get(1).img)).apply(new RequestOptions().placeholder(R.mipmap.baiyang)).into(ivTwo);
        Glide.with(getContext()).load(Const.getbase(data.get(2).img)).apply(new RequestOptions().placeholder(R.mipmap.baiyang)).into(IvThree);
        tvOneName.setText(data.get(0).name);
        tvTwoName.setText(data.get(1).name);
        tvThreeName.setText(data.get(2).name);
        tvOneContent.setText(data.get(0).content);
        tvTwoContent.setText(data.get(1).content);
        tvThreeContent.setText(data.get(2).content);
        tvOneSign.setText(data.get(0).keywords);
        tvTwoSign.setText(data.get(1).keywords);
        tvThreeSign.setText(data.get(2).keywords);
    }

    @OnClick({R.id.back, R.id.tv_dice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishActivity();
                break;
            case R.id.tv_dice:
                // Only a type is sent; the answer comes back in Price.
                HashMap<String, Object> map = new HashMap<>();
                map.put("type", "2");
                presenter.ForePrice(rootView, map);
                break;
        }
    }

    @Override
    public void Price(ArrayList<PriceBean> bean) {
        // The dialog is shown first, and its child views are then looked up from it.
        CustomDialog dialog = new CustomDialog(getContext(), R.style.customDialog, R.layout.ui_dialog_dice_price);
        dialog.show();
        RecyclerView recyclerView = dialog.findViewById(R.id.recycle_view);
        LinearLayout ll_Alipay = dialog.findViewById(R.id.ll_alipay);
        LinearLayout ll_Wechat = dialog.findViewById(R.id.ll_wechat);
        PriceAdapter priceAdapter = new PriceAdapter(getContext());
        // The first price starts out selected, so selectedPrice already holds a value if the user
        // pays without tapping a price. With an empty list, selectedPrice keeps its earlier value.
        if (bean.size() > 0) {
            bean.get(0).isSelect = true;
            selectedPrice = bean.get(0).price;
        }
        priceAdapter.addDatas(bean, 1);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(priceAdapter);
        // Keeps a single selection. With item 0 selected, tapping item 2 clears every flag, sets
        // item 2, and copies its price into selectedPrice. Tapping the item already selected
        // changes nothing but still redraws.
        priceAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!priceAdapter.mData.get(position).isSelect) {
                    for (int i = 0; i < priceAdapter.mData.size(); i++) {
                        priceAdapter.mData.get(i).isSelect = false;
                    }
                    priceAdapter.mData.get(position).isSelect = true;
                    selectedPrice = priceAdapter.mData.get(position).price;
                }
                priceAdapter.notifyDataSetChanged();
            }
        });
        ll_Alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two payment rows send the same map apart from payment ("1" or "2"). PayType
                // is set before the request so that SuccessPay can read it.
                dialog.dismiss();
                PayType = 1;
                HashMap<String, Object> map = new HashMap<>();
                map.put("memberId", BaseApp.getModel().getId());
                map.put("type", "1");
                map.put("num", "3");
                // The ids from model are joined by ToolsUtils.listToString, so model must have run
                // first.
                map.put("class_type_one", ToolsUtils.listToString(DiceList));
                map.put("title", Content);
                map.put("price", selectedPrice);
                map.put("payment", "1");
                presenter.PayPrice(rootView, map);
            }
        });
        ll_Wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayType = 2;
                HashMap<String, Object> map = new HashMap<>();
                map.put("memberId", BaseApp.getModel().getId());
                map.put("type", "1");
                map.put("num", "3");
                map.put("class_type_one", ToolsUtils.listToString(DiceList));
                map.put("title", Content);
                map.put("price", selectedPrice);
                map.put("payment", "2");
                presenter.PayPrice(rootView, map);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void SuccessPay(PayModel data) {
        if (PayType == 1) {
            // payV2 blocks, so it runs off the main thread
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(DiceRandomActivity.this);
                    // payV2 takes the order string from data.alipay and returns a result map once
                    // the payment flow ends.
                    Map<String, String> result = alipay.payV2(data.alipay, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    // The result goes to mHandler, which was created on the main thread with the
                    // activity, so the UI work in handleMessage runs there.
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else if (PayType == 2) {
            if (data != null) {
                // Every PayReq field is copied from data.weixin, and api.sendReq hands the request
                // to WeChat; no result is handled in this method.
                PayReq request = new PayReq();
                request.appId = data.weixin.appid;
                request.partnerId = data.weixin.partnerid;
                request.prepayId = data.weixin.prepayid;
                request.packageValue = data.weixin.packageValue;
                request.nonceStr = data.weixin.noncestr;
                request.timeStamp = data.weixin.timestamp;
                request.sign = data.weixin.sign;
                api.sendReq(request);
            }
        }
    }


    /**
     * Values for Message.what, so that handleMessage can tell which result map msg.obj holds.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success opens MainActivity and closes this screen. Any other status, a
                        // missing one included, only shows a failure toast and leaves the screen
                        // open.
                        startActivity(MainActivity.class);
                        finishActivity();
                    } else {
                        toast("支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(DiceRandomActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(DiceRandomActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Assigned in initAllMembersView and used only for the WeChat branch of SuccessPay.
     */
    private IWXAPI api;
}
