/*
 * onCreateView inflates the layout and binds ButterKnife to it. onViewCreated keeps the view as
 * rootView, sets tv_head when present, creates and attaches the presenter, and then calls
 * initAllMembersView, so subclasses have the presenter and rootView ready there. As a BaseView it
 * shows the dialog and toasts through the host activity and finishes that activity when asked.
 */
package com.ixvafen.wuhuhui.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.utils.ToolsUtils;
import com.ixvafen.wuhuhui.view.BaseView;

import butterknife.ButterKnife;

/**
 * A tab or page with its own layout, bound views and presenter.
 */
public abstract class ToolBarFragment<P extends BasePresenter> extends Fragment implements BaseView {
    public P presenter;
    public View rootView;
    private ProgressDialog dialog;

    protected abstract int provideContentViewId();

    protected abstract String provideTitle();

    public abstract P createPresenter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(provideContentViewId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        TextView tv_head = view.findViewById(R.id.tv_head);
        // The title is set only when the layout has tv_head and the subclass returns one.
        if (tv_head != null && provideTitle() != null) tv_head.setText(provideTitle());
        presenter = createPresenter();
        if (presenter != null) presenter.attachView(this);
        initAllMembersView(view);
    }

    protected void initAllMembersView(View view) {
    }

    @Override
    public void onDestroyView() {
        // The dialog goes with the view so it does not stay on screen after the view is torn down.
        if (dialog != null) dialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void showDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(getActivity());
            dialog.setMessage("加载中...");
        }
        dialog.show();
    }

    @Override
    public void dismissDialog() {
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void finishActivity() {
        // getActivity is null once the fragment is detached, and then there is nothing to finish.
        if (getActivity() != null) getActivity().finish();
    }

    @Override
    public void toast(String msg) {
        ToolsUtils.toast(getActivity(), msg);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }
}
