/*
 * Shows a paid reading screen for three chosen cards and takes payment for a typed question
 * through Alipay or WeChat. initAllMembersView reads the card id, position, three image names and
 * three names from the launching intent and displays them. Tapping rl_star with a non-blank
 * question asks the presenter for prices. Price then shows a dialog: its grid sets selectedPrice,
 * and its two buttons set PayType and send an order through PayPrice. SuccessPay branches on that
 * PayType: the Alipay route pays on a worker thread and reports back through mHandler, while the
 * WeChat route sends a PayReq through api.
 */
package com.ixvafen.wuhuhui.activity;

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

public class PayTraoActivity extends ToolBarActivity<TraoPricePresenter> implements ModelView<ArrayList<PriceBean>> {
    /**
     * WeChat API handle, created and registered with Const.WX_APPID in initAllMembersView.
     * SuccessPay sends WeChat payment requests through it, so it must be set up before any WeChat
     * payment can start.
     */
    private IWXAPI api;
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
    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.tv_text2)
    TextView tv_text2;
    @BindView(R.id.tv_text3)
    TextView tv_text3;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rl_star)
    RelativeLayout rlStar;
    /**
     * Copied from the launching intent in initAllMembersView, and null for any extra the intent
     * lacks. class_type_one and position go into every order request; the image names and names
     * only fill the header views.
     */
    private String class_type_one;
    private String position;
    private String OneImg;
    private String TwoImg;
    private String ThreeImg;
    private String name1;
    private String name2;
    private String name3;
    /**
     * Set only from the price list: the first entry when the list loads, then whichever entry is
     * tapped. It holds the entry's price and stays "" if the list is empty.
     */
    private String selectedPrice="";
    /**
     * 1 for Alipay and 2 for WeChat, set by the dialog button just before PayPrice and read later
     * by SuccessPay. It stays 0 until a payment button is tapped, and with 0 SuccessPay takes
     * neither branch.
     */
    private int PayType;
    private ArrayList<String> DiceList;
    /**
     * Values for msg.what on messages posted to mHandler: SDK_PAY_FLAG carries the map returned by
     * payV2, and SDK_AUTH_FLAG carries an auth result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Created with the activity on the main thread, so it runs on that thread's looper. The Alipay
     * worker thread in SuccessPay hands its result here, so toasts and starting MainActivity
     * happen on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map that payV2 returned, wrapped in PayResult to read its
                    // status.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success MainActivity is opened and this screen is closed through
                        // finishActivity.
                        startActivity(MainActivity.class);
                        finishActivity();
                    } else {
                        toast("支付失败");
                    }
                    break;
                }
                // Both outcomes show a toast with the auth code; only the message prefix differs.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(PayTraoActivity.this, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(PayTraoActivity.this, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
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
        return R.layout.ui_activity_pay_trao;
    }

    @Override
    public TraoPricePresenter createPresenter() {
        return new TraoPricePresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        api = WXAPIFactory.createWXAPI(this, Const.WX_APPID);
        api.registerApp(Const.WX_APPID);
        ImmersionBar.with(this).titleBar(toolbar1, false)
                .transparentBar().init();
        // The background uses its own resource as the placeholder, so the slot shows the same
        // image while Glide loads it.
        Glide.with(this)
                .asBitmap()
                .load(R.mipmap.taluobj)
                .apply(new RequestOptions().placeholder(R.mipmap.taluobj))
                .into(mIv);
        class_type_one = getIntent().getStringExtra("CardId");
        position = getIntent().getStringExtra("mPosition");
        OneImg = getIntent().getStringExtra("OneImg");
        TwoImg = getIntent().getStringExtra("TwoImg");
        ThreeImg = getIntent().getStringExtra("ThreeImg");
        name1 = getIntent().getStringExtra("name1");
        name2 = getIntent().getStringExtra("name2");
        name3 = getIntent().getStringExtra("name3");
        TextUtil.setText(tv_text1, name1);
        TextUtil.setText(tv_text2, name2);
        TextUtil.setText(tv_text3, name3);
        // Each image name goes through Const.getbase before Glide loads it, center-cropped into
        // its card slot.
        Glide.with(getContext()).load(Const.getbase(OneImg)).apply(new RequestOptions().centerCrop()).into(firstOpenImage);
        Glide.with(getContext()).load(Const.getbase(TwoImg)).apply(new RequestOptions().centerCrop()).into(secondOpenImage);
        Glide.with(getContext()).load(Const.getbase(ThreeImg)).apply(new RequestOptions().centerCrop()).into(thirdOpenImage);
    }


    @OnClick({R.id.back, R.id.rl_star})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishActivity();
                break;
            case R.id.rl_star:
                // The question is trimmed first, so a question of only spaces counts as empty and
                // shows the fill-in prompt instead of sending a request.
                if (!StringUtil.isEmpty(etContent.getText().toString().trim())) {
                    HashMap<String, Object> map = new HashMap<>();
                    // The price request carries only type "2"; the question itself is sent later
                    // with the order.
                    map.put("type", "2");
                    presenter.ForePrice(rootView, map);
                } else {
                    toast("请填写问题");
                }

                break;
        }
    }

    @Override
    public void model(ArrayList<PriceBean> pricBeanList) {
    }

    @Override
    public void Price(ArrayList<PriceBean> model) {
        CustomDialog dialog = new CustomDialog(getContext(), R.style.customDialog, R.layout.ui_dialog_dice_price);
        dialog.show();
        RecyclerView recycleView = dialog.findViewById(R.id.recycle_view);
        LinearLayout ll_alipay = dialog.findViewById(R.id.ll_alipay);
        LinearLayout ll_wechat = dialog.findViewById(R.id.ll_wechat);
        final PriceAdapter priceAdapter = new PriceAdapter(getContext());
        // Preselects the first entry so a payment tapped without choosing still has a price. With
        // an empty list nothing is flagged and selectedPrice keeps its previous value.
        if (model.size() > 0) {
            model.get(0).isSelect = true;
            selectedPrice = model.get(0).price;
        }
        priceAdapter.addDatas(model, 1);
        // Three price tiles per row.
        recycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycleView.setAdapter(priceAdapter);
        priceAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Single choice. Tapping an unselected entry clears every flag, then flags the
                // tapped entry and takes its price. For example, with entry 0 selected, tapping
                // entry 2 leaves only entry 2 flagged and selectedPrice equal to its price.
                // Tapping the entry that is already selected changes nothing but still redraws the
                // grid.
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
        ll_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Sends the Alipay order; payment "1" matches PayType 1, and memberId comes from
                // BaseApp.getModel().
                PayType = 1;
                HashMap<String, Object> map = new HashMap<>();
                map.put("memberId", BaseApp.getModel().getId()); // 会员id
                map.put("type", "2");
                map.put("num", "3");
                map.put("class_type_one", class_type_one);
                map.put("title", etContent.getText().toString()); // 占卜问题
                map.put("price", selectedPrice);
                map.put("payment", "1");
                map.put("position", position);
                presenter.PayPrice(rootView, map);
            }
        });
        ll_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same order as the Alipay button, but with payment "2" and a trimmed
                // question. PayType 2 makes SuccessPay build a WeChat PayReq.
                PayType = 2;
                HashMap<String, Object> map = new HashMap<>();
                map.put("memberId", BaseApp.getModel().getId()); // 会员id
                map.put("type", "2");
                map.put("num", "3");
                map.put("class_type_one", class_type_one);
                map.put("title", etContent.getText().toString().trim()); // 占卜问题
                map.put("price", selectedPrice);
                map.put("payment", "2");
                map.put("position", position);
                presenter.PayPrice(rootView, map);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void SuccessPay(PayModel payModel) {
        if (PayType == 1) {// 支付宝
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The true
            // argument asks the SDK to show its loading indicator.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(PayTraoActivity.this);
                    Map<String, String> result = alipay.payV2(payModel.alipay, true);
                    // The result cannot touch the UI from this worker thread, so it is posted to
                    // mHandler tagged SDK_PAY_FLAG.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else if (PayType == 2) {
            // Each PayReq field is copied from payModel.weixin, and sendReq hands the request to
            // WeChat through api.
            if (payModel != null) {
                PayReq req = new PayReq();
                req.appId = payModel.weixin.appid;
                req.partnerId = payModel.weixin.partnerid; //微信的商户号
                req.prepayId = payModel.weixin.prepayid; //预支付交易会话ID
                req.packageValue = payModel.weixin.packageValue;
                req.nonceStr = payModel.weixin.noncestr;  //随机字符串
                req.timeStamp = payModel.weixin.timestamp; //时间戳
                req.sign = payModel.weixin.sign; //签名
                api.sendReq(req);
            }
        }
    }
}
