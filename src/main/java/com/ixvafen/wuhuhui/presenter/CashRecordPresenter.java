/*
 * Loads cash records as CashRecordBean items for a pull-to-refresh list. On success the list goes
 * to the view, and both success and completion stop the spinner, so setSwipeRefreshLayout must
 * come first. Errors go through the base handling and then to failed, an overridable hook that
 * does nothing here.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.CashRecordBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class CashRecordPresenter extends BasePresenter<EntityView<ArrayList<CashRecordBean>>> {

    private SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public void CashRecordList(View v, HashMap<String, Object> params) {
        HttpUtils.CashRecord(new SubscriberRes<ArrayList<CashRecordBean>>(v) {
            @Override
            public void onSuccess(ArrayList<CashRecordBean> message) {
                swipeRefreshLayout.setRefreshing(false);
                view.model(message);
            }
            @Override
            public void completeDialog() {
                swipeRefreshLayout.setRefreshing(false);
                super.completeDialog();
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs before failed, so a subclass that overrides failed
                // sees that work already done.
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
