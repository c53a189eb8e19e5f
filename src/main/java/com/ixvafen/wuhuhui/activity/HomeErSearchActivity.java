/*
 * Searches by name and shows the matches in a vertical refreshable list, using the same adapter as
 * the category list. The back icon closes the screen. The confirm text runs search, which stores
 * the trimmed query on the presenter and then asks for a refresh, so each load uses the latest
 * name. This class requests no refresh before the first search.
 */
package com.ixvafen.wuhuhui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.HomeErJiAdapter;
import com.ixvafen.wuhuhui.base.SwipeRefreshActivity;
import com.ixvafen.wuhuhui.beans.HomeErJiBean;
import com.ixvafen.wuhuhui.presenter.HomeErSearchPresenter;
import com.ixvafen.wuhuhui.utils.StringUtil;

public class HomeErSearchActivity extends SwipeRefreshActivity<HomeErSearchPresenter, HomeErJiAdapter, HomeErJiBean> {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_home_er_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, so the annotated fields can only be used
        // after that point.
        ButterKnife.bind(this);
    }

    @Override
    protected HomeErJiAdapter provideAdapter() {
        return new HomeErJiAdapter(getContext());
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
    public HomeErSearchPresenter createPresenter() {
        return new HomeErSearchPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    private void search() {
        // trim() removes surrounding spaces. Input of only spaces, such as "   ", becomes empty
        // and is rejected, while "  abc  " is sent as "abc".
        String name = etContent.getText().toString().trim();
        if (StringUtil.isEmpty(name)) {
            Toast.makeText(this, "请输入咨询师姓名", Toast.LENGTH_SHORT).show();
        } else {
            // The name is stored before the refresh so the reload uses the new query; searching
            // the same name again just reloads.
            presenter.setName(name);
            requestDataRefresh();
        }
    }

    @Override
    public void onItemClick(View v, int position) {

    }

}
