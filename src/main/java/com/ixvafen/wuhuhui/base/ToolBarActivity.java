/*
 * onCreate sets the layout and keeps its root as rootView, then finds the shared bar views, each
 * of which may be absent. It wires the back arrow to finish, fills the title and right-hand text,
 * binds ButterKnife, and creates and attaches the presenter. Only then does it call
 * initAllMembersView, so subclasses can use the presenter and the bound views there. As a BaseView
 * it offers presenters a progress dialog, toasts and finishing, and onDestroy dismisses the dialog
 * and detaches the presenter.
 */
package com.ixvafen.wuhuhui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.utils.ToolsUtils;
import com.ixvafen.wuhuhui.view.BaseView;

import butterknife.ButterKnife;

/**
 * A screen with the shared title bar (ui_toolbar, where the layout includes it): back arrow, title
 * and an optional text or icon on the right.
 */
public abstract class ToolBarActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    public P presenter;
    public View rootView;
    protected ImageView iv_back;
    protected ImageView iv_col;
    protected TextView tv_head;
    protected TextView tv_left;
    protected TextView tv_edit;
    private ProgressDialog dialog;

    protected abstract int provideContentViewId();

    protected abstract String provideTitle();

    protected String provideButton() {
        return null;
    }

    public abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(provideContentViewId());
        // The first child of the content frame is the root of the layout just set. snb and
        // presenter calls use it as their anchor.
        rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        iv_back = findViewById(R.id.iv_back);
        iv_col = findViewById(R.id.iv_col);
        tv_head = findViewById(R.id.tv_head);
        tv_left = findViewById(R.id.tv_left);
        tv_edit = findViewById(R.id.tv_edit);
        if (iv_back != null) {
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        if (tv_head != null && provideTitle() != null) tv_head.setText(provideTitle());
        // tv_edit is shown only when a subclass returns text from provideButton. Otherwise it
        // keeps the visibility set in the layout.
        if (tv_edit != null && provideButton() != null) {
            tv_edit.setText(provideButton());
            tv_edit.setVisibility(View.VISIBLE);
        }
        ButterKnife.bind(this);
        presenter = createPresenter();
        // createPresenter may return null, and then both attach and detach skip it.
        if (presenter != null) presenter.attachView(this);
        initAllMembersView();
    }

    protected void initAllMembersView() {
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a showing dialog from outliving the activity's
        // window.
        if (dialog != null) dialog.dismiss();
        if (presenter != null) presenter.detachView();
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setMessage("加载中...");
        }
        // The dialog is made once and reused. It is not shown while the activity is finishing,
        // because its window is going away.
        if (!isFinishing()) dialog.show();
    }

    @Override
    public void dismissDialog() {
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void toast(String msg) {
        ToolsUtils.toast(this, msg);
    }

    protected void snb(String msg) {
        Snackbar.make(rootView, msg, Snackbar.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void hideSoftMethod(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
