package com.ixvafen.wuhuhui.network;

import android.content.Context;
import android.view.View;

import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.utils.ToolsUtils;

import rx.Subscriber;

/**
 * Unwraps the server's envelope: code 200 hands data (or datas) to onSuccess, any other code shows
 * the server's message.
 */
public abstract class SubscriberRes<T> extends Subscriber<BaseEntityRes<T>> {
    protected View rootView;

    public SubscriberRes(View rootView) {
        this.rootView = rootView;
    }

    public abstract void onSuccess(T t);

    /**
     * Called once the request has ended, with or without success.
     */
    public void completeDialog() {
    }

    @Override
    public void onCompleted() {
        // rx calls only one of onCompleted and onError, so completeDialog runs once for each
        // request.
        completeDialog();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        completeDialog();
        toast("服务器繁忙，请稍后重试！");
    }

    @Override
    public void onNext(BaseEntityRes<T> res) {
        if (res.code == Const.OK) {
            // data is used first and datas only when data is null; if both are null, onSuccess
            // gets null.
            onSuccess(res.data != null ? res.data : res.datas);
        } else {
            // The message is used first and error only when the message is empty; if both are
            // empty, no toast shows.
            toast(!StringUtil.isEmpty(res.message) ? res.message : res.error);
        }
    }

    private void toast(String msg) {
        if (StringUtil.isEmpty(msg)) return;
        // With no root view, the toast uses the application context.
        Context context = rootView != null ? rootView.getContext() : BaseApp.getContext();
        ToolsUtils.toast(context, msg);
    }
}
