/*
 * Loads recharge records into an EntityView list and keeps the screen's pull-to-refresh spinner in
 * step with the request. setSwipeRefreshLayout has to be called first, since completion and
 * success both clear the spinner through the stored field. On error the inherited handling runs
 * and then the overridable failed hook, which lets a paging screen undo its page advance.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.RechargeRecordBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class RechargeRecordPresenter extends
        BasePresenter<EntityView<ArrayList<RechargeRecordBean>>> {
    /**
     * This field is null until setSwipeRefreshLayout is called, and the request callbacks use it
     * without a null check.
     */
    private SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public void RechargeRecord(View rootView, HashMap<String, Object> map) {
        HttpUtils.RechargeRecord(
                new SubscriberRes<ArrayList<RechargeRecordBean>>(rootView) {

                    @Override
                    public void completeDialog() {
                        swipeRefreshLayout.setRefreshing(false);
                        super.completeDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<RechargeRecordBean> rechargeRecordBean) {
                        swipeRefreshLayout.setRefreshing(false);
                        view.model(rechargeRecordBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The inherited handling completes before failed runs; failed receives no
                        // exception, so a hook cannot tell kinds of error apart.
                        super.onError(e);
                        failed();
                    }
                }, HttpUtils.getMap(map));
    }
    /**
     * Called when a request fails; a screen that advanced its page for the request steps it back.
     */
    public void failed() {
    }
}
