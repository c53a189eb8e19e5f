/*
 * Fetches a list of questions for a pull-to-refresh screen and hands the result to the attached
 * EntityView. The screen must call setSwipeRefreshLayout before QuestionList, because both the
 * completion and success callbacks stop the refresh spinner through that field.
 */
package com.ixvafen.wuhuhui.presenter;

import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.ArrayBean;
import com.ixvafen.wuhuhui.beans.QuestionBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

public class QuestionPresenter extends BasePresenter<EntityView<ArrayBean<QuestionBean>>> {
    /**
     * This spinner belongs to the screen and stays null until it is set; any callback that reaches
     * it while it is null throws a NullPointerException.
     */
    private SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public void QuestionList(View rootView, HashMap<String, Object> map) {
        // Logs the converted parameters; getMap is called again for the request itself, so the
        // logged map and the sent map are produced separately.
        Log.e("TiWenList", "" + HttpUtils.getMap(map));
        HttpUtils.TiWenList(new SubscriberRes<ArrayBean<QuestionBean>>(rootView) {
            @Override
            public void completeDialog() {
                swipeRefreshLayout.setRefreshing(false);
                super.completeDialog();
            }

            @Override
            public void onSuccess(ArrayBean<QuestionBean> tiWenBean) {
                swipeRefreshLayout.setRefreshing(false);
                view.model(tiWenBean);
            }
        }, HttpUtils.getMap(map));
    }
}
