/*
 * Loads a FensiBean list into a pull-to-refresh screen. FensiList sends the converted params
 * through HttpUtils.FensiList, then on success stops the refresh spinner and passes the list to
 * the view's model method. The spinner is also stopped in the completion hook, before the
 * subscriber's own handling. setSwipeRefreshLayout must be called beforehand, as both callbacks
 * use the layout without a null check.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.FensiBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class FensiPresenter extends BasePresenter<EntityView<ArrayList<FensiBean>>> {
    private SwipeRefreshLayout swipeRefreshLayout;
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public void FensiList(View rootView ,HashMap<String, Object> params){
        HttpUtils.FensiList(new SubscriberRes<ArrayList<FensiBean>>(rootView){
            @Override
            public void onSuccess(ArrayList<FensiBean> bean) {
                swipeRefreshLayout.setRefreshing(false);
                view.model(bean);
            }
            @Override
            public void completeDialog() {
                swipeRefreshLayout.setRefreshing(false);
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }
}
