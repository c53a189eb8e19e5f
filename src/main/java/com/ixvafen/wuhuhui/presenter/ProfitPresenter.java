/*
 * Loads a single ProfitModel for a pull-to-refresh screen and passes it to the attached
 * EntityView's model callback. The SwipeRefreshLayout set on the presenter is stopped on success
 * and again in completeDialog.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.ProfitModel;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

public class ProfitPresenter extends BasePresenter<EntityView<ProfitModel>> {
    /**
     * Required before ProfitRecord runs; a null layout makes both callbacks throw.
     */
    private SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public void ProfitRecord(final View rootView, HashMap<String, Object> params) {
        HttpUtils.ProfitRecord(new SubscriberRes<ProfitModel>(rootView) {
            @Override
            public void onSuccess(ProfitModel model) {
                // Unlike the list presenters, the result is one object rather than a list, but the
                // refresh handling is the same.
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



}
