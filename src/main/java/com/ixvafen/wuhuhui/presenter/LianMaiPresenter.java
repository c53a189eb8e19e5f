/*
 * Loads a list of LianMaiBean records for a pull-to-refresh screen and hands it to the attached
 * EntityView. The screen's SwipeRefreshLayout is stored on the presenter so the request callbacks
 * can stop its spinner.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.LianMaiBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class LianMaiPresenter extends BasePresenter<EntityView<ArrayList<LianMaiBean>>> {
    /**
     * Must be set before LianMai is called; both callbacks dereference it without a null check.
     */
    private SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public void LianMai(final View rootView, HashMap<String, Object> params) {
        HttpUtils.LianMaiRecord(new SubscriberRes<ArrayList<LianMaiBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<LianMaiBean> model) {
                swipeRefreshLayout.setRefreshing(false);
                view.model(model);
            }

            @Override
            public void completeDialog() {
                // Stopping the spinner here as well as in onSuccess means it also stops when
                // completeDialog runs without onSuccess having run.
                swipeRefreshLayout.setRefreshing(false);
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }

}
