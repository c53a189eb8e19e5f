package com.ixvafen.wuhuhui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.presenter.ApplyPresenter;
import com.ixvafen.wuhuhui.utils.AESCrypt;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.view.ApplyView;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.HashMap;

/**
 * Third application step: shows what the first two steps collected and submits it with both
 * identity card pictures (User/user_attestation); on success the last step opens, otherwise the
 * server's message shows.
 */
public class ApplyThreeActivity extends ToolBarActivity<ApplyPresenter> implements ApplyView<Object>, View.OnClickListener {
    /**
     * Read by ApplyFourActivity, which closes the whole flow.
     */
    public static Activity mActivity;
    /** The text extras ApplyTwoActivity puts, each sent under its own name. */
    private static final String[] FIELDS = {"realname", "identity_number", "phone", "wechat", "qq", "sex",
            "province_id", "area_id"};
    /** Where the first six are shown. */
    private static final int[] VIEWS = {R.id.tv_name, R.id.tv_number, R.id.tv_phone, R.id.tv_weixin, R.id.tv_qq,
            R.id.tv_sex};

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_apply_three;
    }

    @Override
    protected String provideTitle() {
        return "申请入驻身份";
    }

    @Override
    public ApplyPresenter createPresenter() {
        return new ApplyPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        mActivity = this;
        // Only the first six fields have views; province_id and area_id are sent but not shown.
        for (int i = 0; i < VIEWS.length; i++) {
            ((TextView) findViewById(VIEWS[i])).setText(getIntent().getStringExtra(FIELDS[i]));
        }
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.zhanwietu);
        // zheng and fan are local file paths: shown here and read again as files on submit.
        Glide.with(getContext()).load(getIntent().getStringExtra("zheng")).apply(options).into((ImageView) findViewById(R.id.iv_img_z));
        Glide.with(getContext()).load(getIntent().getStringExtra("fan")).apply(options).into((ImageView) findViewById(R.id.iv_img_f));
        findViewById(R.id.tv_fangqi).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any other click is the submit button, the only other view with this listener.
        if (view.getId() == R.id.tv_fangqi) {
            finishActivity();
            return;
        }
        HashMap<String, RequestBody> params = new HashMap<>();
        // memberId comes from the signed-in model, alongside every field of FIELDS.
        params.put("memberId", AESCrypt.getBody(BaseApp.getModel().getId()));
        for (String field : FIELDS) {
            params.put(field, AESCrypt.getBody(getIntent().getStringExtra(field)));
        }
        // The key carries the file name, so each picture arrives as a file part.
        File zheng = new File(getIntent().getStringExtra("zheng"));
        // E.g. /x/a.jpg makes the key card_zheng_img"; filename="a.jpg, which closes the quoted
        // part name and adds the file name.
        params.put("card_zheng_img\"; filename=\"" + zheng.getName(), AESCrypt.getBody(zheng));
        File fan = new File(getIntent().getStringExtra("fan"));
        params.put("card_fan_img\"; filename=\"" + fan.getName(), AESCrypt.getBody(fan));
        // The result comes back through SuccessApply or ErrorApply.
        presenter.Apply(rootView, params);
    }

    @Override
    public void SuccessApply(String message) {
        // This screen is not finished here; it stays open until ApplyFourActivity closes the flow.
        startActivity(ApplyFourActivity.class);
    }

    @Override
    public void ErrorApply(String message) {
        // The server's message is shown as it is; the form stays as it was for another try.
        toast(message);
    }
}
