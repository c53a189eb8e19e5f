/*
 * Fetches a list of AppealBean items and forwards it to the view while managing a pull-to-refresh
 * spinner.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.AppealBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class AppealPresenter extends BasePresenter<EntityView<ArrayList<AppealBean>>> {
    private SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Requires setSwipeRefreshLayout to have been called. Both the success and completion
     * callbacks call setRefreshing(false) on the stored layout, so a null field fails there. The
     * view receives the list unchanged through model.
     */
    public void Appeal(View v, HashMap<String, Object> params) {
        HttpUtils.Appeal(new SubscriberRes<ArrayList<AppealBean>>(v) {
            @Override
            public void onSuccess(ArrayList<AppealBean> message) {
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
