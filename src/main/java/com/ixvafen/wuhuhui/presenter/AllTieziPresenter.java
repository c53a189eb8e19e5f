/*
 * Requests the full post list and feeds the resulting CollectBean list to the view, keeping a
 * pull-to-refresh spinner in step with the request. The screen must call setSwipeRefreshLayout
 * before AllTieZi, because both callbacks stop that spinner and would fail on a null field.
 */
package com.ixvafen.wuhuhui.presenter;

import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.CollectBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class AllTieziPresenter extends BasePresenter<EntityView<ArrayList<CollectBean>>> {
    private SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public void AllTieZi(View v, HashMap<String, Object> params) {
        Log.e("AllTiezi",""+HttpUtils.getMap(params));
        // The parameter map goes through HttpUtils.getMap twice, once for the log line and once
        // for the request itself.
        HttpUtils.AllTiezi(new SubscriberRes<ArrayList<CollectBean>>(v) {
            @Override
            public void onSuccess(ArrayList<CollectBean> message) {
                swipeRefreshLayout.setRefreshing(false);
                view.model(message);
            }

            @Override
            public void completeDialog() {
                swipeRefreshLayout.setRefreshing(false);
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }
}
