/*
 * Finds the three text views, then requests one article through ZiXunDetailPresenter with the "id"
 * extra. The presenter calls model with the answer, which fills in title, time and content. The
 * lookups must come before the request, because model writes into those fields.
 */
package com.ixvafen.wuhuhui.activity;

import android.widget.TextView;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.ZiXunDetailBean;
import com.ixvafen.wuhuhui.presenter.ZiXunDetailPresenter;
import com.ixvafen.wuhuhui.view.EntityView;

/**
 * 资讯详情: one news article of the community tab, by the "id" extra.
 */
public class ZiXunDetailActivity extends ToolBarActivity<ZiXunDetailPresenter> implements EntityView<ZiXunDetailBean> {
    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvContent;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_zixun_detail;
    }

    @Override
    protected String provideTitle() {
        return "资讯详情";
    }

    @Override
    public ZiXunDetailPresenter createPresenter() {
        return new ZiXunDetailPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        tvTitle = findViewById(R.id.tv_title);
        tvTime = findViewById(R.id.tv_time);
        tvContent = findViewById(R.id.tv_content);
        // The presenter takes the raw id string rather than a parameter map.
        presenter.Informationdetail(rootView, getIntent().getStringExtra("id"));
    }

    @Override
    public void model(ZiXunDetailBean bean) {
        tvTitle.setText(bean.title);
        tvTime.setText(bean.addtime);
        // setText gets a plain String, so any markup in the content appears as literal text.
        tvContent.setText(bean.content);
    }
}
