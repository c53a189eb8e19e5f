/*
 * Loads a list of QuestionBean items for a pull-to-refresh screen and passes it to the attached
 * EntityView. The screen's SwipeRefreshLayout is kept on the presenter and its spinner is stopped
 * both on success and in completeDialog.
 */
package com.ixvafen.wuhuhui.presenter;

import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.QuestionBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class ProblemPresenter extends BasePresenter<EntityView<ArrayList<QuestionBean>>> {
    /**
     * Must be set before QuestionList; both callbacks call it without a null check.
     */
    private SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public void QuestionList(final View rootView, HashMap<String, Object> params) {
        // getMap runs twice per call, once for this log line and once for the request itself.
        Log.e("QuestionList","" +HttpUtils.getMap(params) );
        HttpUtils.QuestionList(new SubscriberRes<ArrayList<QuestionBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<QuestionBean> model) {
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
