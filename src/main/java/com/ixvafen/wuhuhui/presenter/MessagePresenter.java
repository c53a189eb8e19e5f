/*
 * Loads two message lists into the same MessageView through the same model callback: MessageList
 * uses the MessageList request and PingtaiMsg the SystemList request. Both stop the shared
 * SwipeRefreshLayout spinner on success and in completeDialog, so the layout must be set before
 * either call. Only PingtaiMsg reports errors to the failed hook.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.MessageBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.MessageView;

import java.util.ArrayList;
import java.util.HashMap;

public class MessagePresenter extends BasePresenter<MessageView<ArrayList<MessageBean>>> {
    /**
     * Shared by both requests; a null value makes either callback throw.
     */
    private SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public void MessageList(final View rootView,HashMap<String,Object> params) {
        HttpUtils.MessageList(new SubscriberRes<ArrayList<MessageBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<MessageBean> model) {
                swipeRefreshLayout.setRefreshing(false);
                view.model(model);
            }

            @Override
            public void completeDialog() {
                swipeRefreshLayout.setRefreshing(false);
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }

    /**
     * Both message requests deliver through model, so the view cannot tell which list arrived
     * except by which method it called.
     */
    public void PingtaiMsg(final View rootView,HashMap<String,Object> params){
        HttpUtils.SystemList(new SubscriberRes<ArrayList<MessageBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<MessageBean> model) {
                swipeRefreshLayout.setRefreshing(false);
                view.model(model);
            }

            @Override
            public void completeDialog() {
                swipeRefreshLayout.setRefreshing(false);
                super.completeDialog();
            }

            // Runs the base error handling first, then failed; MessageList has no such override,
            // so its errors never reach failed.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                failed();
            }
        }, HttpUtils.getMap(params));
    }

    /**
     * Called when a request fails; a screen that advanced its page for the request steps it back.
     */
    public void failed() {
    }
}
