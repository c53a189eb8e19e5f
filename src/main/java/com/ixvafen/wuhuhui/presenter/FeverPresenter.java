/*
 * Loads a UserBean list into a pull-to-refresh screen. FeverList logs the converted params, sends
 * them through HttpUtils.FeverList, and on success stops the spinner and passes the list to the
 * view's model. On error it runs the subscriber's default handling and then failed(), an empty
 * hook a subclass can override to undo a page advance. The layout must be set before a request,
 * because onSuccess and completeDialog both use it directly.
 */
package com.ixvafen.wuhuhui.presenter;

import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class FeverPresenter extends BasePresenter<EntityView<ArrayList<UserBean>>> {
    private SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public void FeverList(View rootView ,HashMap<String, Object> params){
        Log.e("FeverList", ""+HttpUtils.getMap(params) );
        HttpUtils.FeverList(new SubscriberRes<ArrayList<UserBean>>(rootView){
            @Override
            public void onSuccess(ArrayList<UserBean> list) {
                swipeRefreshLayout.setRefreshing(false);
                view.model(list);
            }
            @Override
            public void completeDialog() {
                swipeRefreshLayout.setRefreshing(false);
                super.completeDialog();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // failed() is reached only from this error path, so a page advanced before the
                // request is kept whenever data arrives.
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
