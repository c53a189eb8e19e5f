/*
 * Payment screen for a five-card reading that shows the five images and names passed in the
 * Intent, takes a question, fetches prices and pays with Alipay or WeChat. Tapping rl_star asks
 * TraoPricePresenter for prices, which arrive in Price. Price opens a dialog where one price is
 * chosen, and a payment button sends the order. The button sets PayType, and SuccessPay reads it
 * to decide between running the Alipay task on a background thread and sending a WeChat request.
 * Alipay results come back through mHandler on the main thread.
 */
package com.ixvafen.wuhuhui.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.ixvafen.wuhuhui.beans.PayModel;
import com.ixvafen.wuhuhui.beans.PayResult;
import com.ixvafen.wuhuhui.beans.PriceBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.presenter.TraoPricePresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.utils.TextUtil;
import com.ixvafen.wuhuhui.view.ModelView;
import com.ixvafen.wuhuhui.wheel.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PayFiveTraoActivity extends ToolBarActivity<TraoPricePresenter> implements ModelView<ArrayList<PriceBean>> {
    @BindView(R.id.toolbar1)
    Toolbar toolbar1;
    @BindView(R.id.mIv)
    ImageView mIv;
    @BindView(R.id.first_open_image)
    ImageView firstOpenImage;
    @BindView(R.id.second_open_image)
    ImageView secondOpenImage;
    @BindView(R.id.third_open_image)
    ImageView thirdOpenImage;
    @BindView(R.id.four_open_image)
    ImageView fourOpenImage;
    @BindView(R.id.five_open_image)
    ImageView fiveOpenImage;
    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.tv_text2)
    TextView tv_text2;
    @BindView(R.id.tv_text3)
    TextView tv_text3;
    @BindView(R.id.tv_text4)
    TextView tv_text4;
    @BindView(R.id.tv_text5)
    TextView tv_text5;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rl_star)
    RelativeLayout rlStar;
    private ArrayList<String> DiceList;
    /**
     * Card type taken from the "CardId" extra and sent unchanged as class_type_one in the order.
     */
    private String class_type_one;
    private String position;  //阵法位置
    private String OneImg, TwoImg, ThreeImg, FourImg, FiveImg; //五个解卦的图片
    private String name1, name2, name3, name4, name5;
    /**
     * 1 for Alipay and 2 for WeChat, set by the dialog buttons just before PayPrice. SuccessPay
     * does nothing while the value is still 0.
     */
    private int PayType;
    /**
     * Price sent with the order. Price presets it to the first offered price, and it stays empty
     * if the list is empty.
     */
    private String selectedPrice = "";
    /**
     * Created and registered in initAllMembersView, before any click can reach SuccessPay, which
     * sends WeChat requests through it.
     */
    private IWXAPI api;  //微信

    /**
     * Values of msg.what that tell mHandler which kind of result msg.obj holds.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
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
                        // On success the main screen opens and this one finishes. Any other status
                        // only shows the failure toast and leaves the screen open.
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
                        Toast.makeText(PayFiveTraoActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(PayFiveTraoActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };



    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);

        /**
         * 初始化微信
         */
        api = WXAPIFactory.createWXAPI(this, Const.WX_APPID);
        api.registerApp(Const.WX_APPID);

        // Places the toolbar under a transparent status bar over the full-screen background.
        ImmersionBar.with(this)
                .titleBar(toolbar1, false)
                .transparentBar()
                .init();

        Glide.with(this).asBitmap().load(R.mipmap.taluobj).apply(new RequestOptions().placeholder(R.mipmap.taluobj)).into(mIv);

        class_type_one = getIntent().getStringExtra("CardId");//类型
        position = getIntent().getStringExtra("mPosition");

        OneImg = getIntent().getStringExtra("OneImg");//解卦图
        TwoImg = getIntent().getStringExtra("TwoImg");
        ThreeImg = getIntent().getStringExtra("ThreeImg");
        FourImg = getIntent().getStringExtra("FourImg");
        FiveImg = getIntent().getStringExtra("FiveImg");
        name1 = getIntent().getStringExtra("name1");//卦象名称
        name2 = getIntent().getStringExtra("name2");
        name3 = getIntent().getStringExtra("name3");
        name4 = getIntent().getStringExtra("name4");
        name5 = getIntent().getStringExtra("name5");
        TextUtil.setText(tv_text1, name1);
        TextUtil.setText(tv_text2, name2);
        TextUtil.setText(tv_text3, name3);
        TextUtil.setText(tv_text4, name4);
        TextUtil.setText(tv_text5, name5);
        // Each picture path passes through Const.getbase before loading and is centre-cropped to
        // fill its slot.
        Glide.with(getContext()).load(Const.getbase(OneImg)).apply(new RequestOptions().centerCrop()).into(firstOpenImage);
        Glide.with(getContext()).load(Const.getbase(TwoImg)).apply(new RequestOptions().centerCrop()).into(secondOpenImage);
        Glide.with(getContext()).load(Const.getbase(ThreeImg)).apply(new RequestOptions().centerCrop()).into(thirdOpenImage);
        Glide.with(getContext()).load(Const.getbase(FourImg)).apply(new RequestOptions().centerCrop()).into(fourOpenImage);
        Glide.with(getContext()).load(Const.getbase(FiveImg)).apply(new RequestOptions().centerCrop()).into(fiveOpenImage);

    }


    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_pay_five;
    }

    @OnClick({R.id.back, R.id.rl_star})
    public void onViewClicked(View view) {
        HashMap<String, Object> params;
        switch (view.getId()) {
            case R.id.back:
                finishActivity();
                break;

            case R.id.rl_star:

                String etContenttext = etContent.getText().toString().trim();
                // An empty question stops here, so no price request is made and no dialog opens.
                if(!StringUtil.isEmpty(etContenttext)){
                    params = new HashMap<>();
                    // Type "2" is the same type later sent with the order.
                    params.put("type", "2");
                    presenter.ForePrice(rootView, params);
                }else{
                    toast("请填写问题");
                }

                break;
        }
    }


    @Override
    public void Price(ArrayList<PriceBean> priceBeans) {
        // The presenter calls this with the price list requested by ForePrice, and each call
        // builds a new dialog.
        CustomDialog dialog = new CustomDialog(getContext(), R.style.customDialog, R.layout.ui_dialog_dice_price);
        dialog.show();
        RecyclerView recyclerView = dialog.findViewById(R.id.recycle_view);
        LinearLayout llAlipay = dialog.findViewById(R.id.ll_alipay); //支付宝支付
        LinearLayout llWechat = dialog.findViewById(R.id.ll_wechat);  //微信支付

        PriceAdapter priceAdapter = new PriceAdapter(getContext());
        // Preselects the first price, so with three prices the dialog opens with the first marked
        // and selectedPrice already set to its price.
        if (priceBeans.size() > 0) {
            priceBeans.get(0).isSelect = true;
            selectedPrice = priceBeans.get(0).price;
        }
        priceAdapter.addDatas(priceBeans, 1);
        // Shows three prices per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(priceAdapter);
        //item点击事件
        priceAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Single choice: tapping the selected item keeps it selected. Tapping another item
                // clears every flag, marks that item and copies its price. For example, with item
                // 0 selected, tapping item 1 leaves only item 1 marked and sets selectedPrice to
                // item 1's price.
                if (priceAdapter.mData.get(position).isSelect) {

                } else {
                    for (int i = 0; i < priceAdapter.mData.size(); i++) {
                        priceAdapter.mData.get(i).isSelect = false;
                    }
                    priceAdapter.mData.get(position).isSelect = true;
                    selectedPrice = priceAdapter.mData.get(position).price;

                }
                priceAdapter.notifyDataSetChanged();
            }
        });

        //支付宝支付
        llAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // PayType has to be set before PayPrice, because SuccessPay reads it when the
                // order response arrives.
                PayType = 1;
                HashMap<String, Object> params = new HashMap<>();
                // The order carries the member id, type "2", a count of "5" cards, the card type,
                // the question text, the chosen price, payment method "1" for Alipay and the
                // spread position.
                params.put("memberId", BaseApp.getModel().getId());
                params.put("type", "2");
                params.put("num", "5");
                params.put("class_type_one", class_type_one);
                params.put("title", etContent.getText().toString());
                params.put("price", selectedPrice);
                params.put("payment", "1");
                params.put("position", position);
                presenter.PayPrice(rootView, params);
            }
        });

        //微信支付
        llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayType = 2;
                HashMap<String, Object> params = new HashMap<>();
                params.put("memberId", BaseApp.getModel().getId());
                params.put("type", "2");
                params.put("num", "5");
                params.put("class_type_one", class_type_one);
                // Same order as the Alipay button, except that the question is trimmed and payment
                // is "2".
                params.put("title", etContent.getText().toString().trim());
                params.put("price", selectedPrice);
                params.put("payment", "2");
                params.put("position", position);
                presenter.PayPrice(rootView, params);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void SuccessPay(final PayModel payModel) {
        if (PayType == 1) { //支付宝支付
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(PayFiveTraoActivity.this);
                    // payV2 blocks until the Alipay flow ends. The result map is posted to
                    // mHandler because this code runs off the main thread.
                    Map<String, String> result = alipay.payV2(payModel.alipay, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();

        } else if (PayType == 2) { //微信支付
            // The WeChat request is built only when a response arrived, with each field copied
            // from payModel.weixin.
            if (payModel != null) {
                PayReq req = new PayReq();
                req.appId = payModel.weixin.appid;
                req.partnerId = payModel.weixin.partnerid;
                req.prepayId = payModel.weixin.prepayid;
                req.packageValue = payModel.weixin.packageValue;
                req.nonceStr = payModel.weixin.noncestr;
                req.timeStamp = payModel.weixin.timestamp;
                req.sign = payModel.weixin.sign;
                api.sendReq(req);
            }
        }
    }

    @Override
    public TraoPricePresenter createPresenter() {
        return new TraoPricePresenter();
    }

    @Override
    public void model(ArrayList<PriceBean> priceBeans) {

    }
}
