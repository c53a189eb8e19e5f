/*
 * Loads the user's answer records as an ArrayBean of QuestionBean and hands them to the view. The
 * swipe layout must be set first, because onSuccess and completeDialog both stop its refresh
 * animation before deferring to the view or to the base class.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.ArrayBean;
import com.ixvafen.wuhuhui.beans.QuestionBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

public class AnswerRecordPresenter extends BasePresenter<EntityView<ArrayBean<QuestionBean>>> {
    private SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    /**
     * Callers pass their raw HashMap, and it goes through HttpUtils.getMap before sending; nothing
     * is logged here.
     */
    public void AnswerRecord(View v, HashMap<String, Object> params) {
        HttpUtils.AnswerRecord(new SubscriberRes<ArrayBean<QuestionBean>>(v) {
            @Override
            public void onSuccess(ArrayBean<QuestionBean> message) {
                swipeRefreshLayout.setRefreshing(false);
                view.model(message);
            }

            @Override
            public void completeDialog() {
                swipeRefreshLayout.setRefreshing(false);
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }
}
