/*
 * Loads the followed list of FollowBean items into a pull-to-refresh screen. FollowList sends the
 * converted params through HttpUtils.FollowList; on success it stops the spinner and hands the
 * list to the view's model method. The completion hook stops the spinner again before the
 * subscriber's own handling. setSwipeRefreshLayout must be called before the first request, since
 * both callbacks use the layout without a null check.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.FollowBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class FollowPresenter extends BasePresenter<EntityView<ArrayList<FollowBean>>> {

    private SwipeRefreshLayout swipeRefreshLayout;
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    //关注列表
    public void FollowList(View rootView ,HashMap<String, Object> params){
        HttpUtils.FollowList(new SubscriberRes<ArrayList<FollowBean>>(rootView){
            @Override
            public void onSuccess(ArrayList<FollowBean> bean) {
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
