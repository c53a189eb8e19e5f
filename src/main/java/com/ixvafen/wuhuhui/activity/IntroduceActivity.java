/*
 * Saves the edited introduction without a presenter. The toolbar button calls onClick, which
 * checks the text, wraps the member id and the content into request parts and sends them through
 * HttpUtils.SaveDivine. The screen closes only on success.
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
import com.ixvafen.wuhuhui.utils.AESCrypt;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.squareup.okhttp.RequestBody;

import java.util.HashMap;

/**
 * 个人介绍: edits the diviner's written introduction (extra "content", the current one) and saves
 * it to the profile (User/save_divine).
 */
public class IntroduceActivity extends ToolBarActivity implements View.OnClickListener {
    private EditText etContent;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_introduce;
    }

    @Override
    protected String provideTitle() {
        return "个人介绍";
    }

    @Override
    protected String provideButton() {
        return "保存";
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        etContent = findViewById(R.id.et_content);
        // Prefills the current text; with no extra the field starts empty.
        etContent.setText(getIntent().getStringExtra("content"));
        // tv_edit is the toolbar button whose label comes from provideButton.
        tv_edit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String content = etContent.getText().toString().trim();
        // The text is trimmed first, so input of only spaces counts as empty and nothing is sent.
        if (StringUtil.isEmpty(content)) {
            toast("请填写个人介绍");
            return;
        }
        HashMap<String, RequestBody> map = new HashMap<>();
        // Each part is built by AESCrypt.getBody, because the request map holds RequestBody
        // values.
        map.put("memberId", AESCrypt.getBody(BaseApp.getModel().getId()));
        map.put("content", AESCrypt.getBody(content));
        HttpUtils.SaveDivine(new SubscriberRes<Object>(rootView) {
            @Override
            public void onSuccess(Object model) {
                // Runs on success only; otherwise the screen stays open and the typed text is
                // kept.
                toast("保存成功");
                finishActivity();
            }
        }, map);
    }
}
