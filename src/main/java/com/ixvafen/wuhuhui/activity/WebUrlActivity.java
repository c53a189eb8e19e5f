/*
 * Picks one of two layouts by the "type" extra, which defaults to 1 when absent. With type 1, the
 * web view is shown and loads the HTML string the server returns. With any other value, the
 * invitation block is shown with the user's share link and a list filled through
 * ExtensionPresenter, whose answer arrives in model. Only the second path creates the adapter and
 * uses the presenter.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.ExtensionAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.presenter.ExtensionPresenter;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A page from the server under the title extra "title". Extra "type" 1: 关于我们, the page of
 * sign/about_me; 2: 推广, the user's invitation link and the people who joined through it
 * (sign/me_tui_recommend).
 */
public class WebUrlActivity extends ToolBarActivity<ExtensionPresenter> implements EntityView<ArrayList<UserBean>> {
    /**
     * Created only when type is not 1, and model relies on it being set.
     */
    private ExtensionAdapter adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_web_url;
    }

    @Override
    protected String provideTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public ExtensionPresenter createPresenter() {
        return new ExtensionPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        // Any type other than 1, not only 2, takes the invitation branch.
        if (getIntent().getIntExtra("type", 1) == 1) {
            final WebView webView = findViewById(R.id.web_view);
            webView.setVisibility(View.VISIBLE);
            HttpUtils.AboutUs(new SubscriberRes<String>(rootView) {
                @Override
                public void onSuccess(String html) {
                    // The HTML is loaded with Const.BASE as its base URL, so relative links and
                    // images in it resolve against that address.
                    webView.loadDataWithBaseURL(Const.BASE, html, "text/html", "utf-8", null);
                }
            }, HttpUtils.getMap(map));
        } else {
            findViewById(R.id.ll_extension).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_link)).setText(Const.getbase(Const.SHAREPAGE + BaseApp.getModel().getId()));
            RecyclerView list = findViewById(R.id.recycle_view);
            list.setLayoutManager(new LinearLayoutManager(this));
            adapter = new ExtensionAdapter(this);
            list.setAdapter(adapter);
            // Sends the same memberId map that the about page would use.
            presenter.ExtensionPeople(rootView, map);
        }
    }

    @Override
    public void model(ArrayList<UserBean> people) {
        // people is passed to the adapter even when null; the empty notice below shows for null or
        // an empty list.
        adapter.addDatas(people, 1);
        findViewById(R.id.tv_empty).setVisibility(people == null || people.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
