/*
 * Loads a ConsulationBean list into a pull-to-refresh screen. Consulation sends the converted
 * params through HttpUtils.ConsulationList, and on success it stops the spinner and passes the
 * list to the view. An error goes to the subscriber's default handling and then to failed(), an
 * empty hook that a subclass can override to roll back its paging. setSwipeRefreshLayout must run
 * before any request, because the success and completion callbacks use the layout directly.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.ConsulationBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class ConsulationPresenter extends BasePresenter<EntityView<ArrayList<ConsulationBean>>> {
    private SwipeRefreshLayout swipeRefreshLayout;
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public void Consulation(View rootView ,HashMap<String, Object> params){
        HttpUtils.ConsulationList(new SubscriberRes<ArrayList<ConsulationBean>>(rootView){
            @Override
            public void onSuccess(ArrayList<ConsulationBean> bean) {
                swipeRefreshLayout.setRefreshing(false);
                view.model(bean);
            }
            @Override
            public void completeDialog() {
                swipeRefreshLayout.setRefreshing(false);
                super.completeDialog();
            }
            @Override
            public void onError(Throwable e) {
                // super.onError runs first, so the subscriber's default error handling still
                // happens before the failed() hook.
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
