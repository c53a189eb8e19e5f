/*
 * The submit tap trims the complaint text and refuses an empty one with a toast. Otherwise it
 * sends the text with the member id from the extra as belong_id and the signed-in user's id as
 * memberId. The screen closes only from onSuccess, so the typed text stays if the request does not
 * succeed.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.EditText;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Complaint about a consultant (extra "MemberId"): the reason is sent with report_zhan.
 */
public class TouSuActivity extends ToolBarActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_tousu;
    }

    @Override
    protected String provideTitle() {
        return "投诉";
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String content = ((EditText) findViewById(R.id.et_content)).getText().toString().trim();
        if (StringUtil.isEmpty(content)) {
            toast("请填写投诉内容");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // If the extra is absent, belong_id maps to null and the request is still sent.
        map.put("belong_id", getIntent().getStringExtra("MemberId"));
        map.put("memberId", BaseApp.getModel().getId());
        map.put("content", content);
        // The reply is typed as ArrayList but never read; any successful answer closes the screen.
        HttpUtils.report_zhan(new SubscriberRes<ArrayList>(rootView) {
            @Override
            public void onSuccess(ArrayList model) {
                toast("投诉成功");
                finish();
            }
        }, HttpUtils.getMap(map));
    }
}
