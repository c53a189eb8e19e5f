/*
 * Loads a CollectBean list into a pull-to-refresh screen. CollectList logs the request map, sends
 * it through HttpUtils.CollectList, and on success stops the refresh spinner and hands the list to
 * the view's model method. The completion hook also stops the spinner before deferring to the
 * subscriber's own handling. setSwipeRefreshLayout must be called before any request, because both
 * callbacks use the layout without a null check.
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

public class CollectPresenter extends BasePresenter<EntityView<ArrayList<CollectBean>>> {
    private SwipeRefreshLayout swipeRefreshLayout;
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public void CollectList(View rootView ,HashMap<String, Object> params){
        // HttpUtils.getMap is called a second time for the request below; this call only feeds the
        // log.
        Log.e("CollectList", ""+HttpUtils.getMap(params) );
        HttpUtils.CollectList(new SubscriberRes<ArrayList<CollectBean>>(rootView){
            @Override
            public void onSuccess(ArrayList<CollectBean> list) {
                swipeRefreshLayout.setRefreshing(false);
                view.model(list);
            }
            @Override
            public void completeDialog() {
                swipeRefreshLayout.setRefreshing(false);
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }
}
