/*
 * Sends either an answer or a follow-up answer and passes the server's AnswerDataBean to the view.
 * Both methods log their parameters, then use the same subscriber shape. As a result, the view
 * receives results from either call through the same model callback and cannot tell them apart by
 * that callback alone.
 */
package com.ixvafen.wuhuhui.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.AnswerDataBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

public class AnswerPresenter extends BasePresenter<EntityView<AnswerDataBean>> {
    public void AnswerData(View v, HashMap<String, Object> params) {
        Log.e("AnswerData",""+HttpUtils.getMap(params));
        HttpUtils.AnswerData(new SubscriberRes<AnswerDataBean>(v) {
            @Override
            public void onSuccess(AnswerDataBean message) {
                view.model(message);
            }
            // Only delegates to the base class, so removing the override changes nothing.
            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }
    public void ContinueAnswer(View v, HashMap<String, Object> params) {
        Log.e("ContinueAnswer",""+HttpUtils.getMap(params));
        HttpUtils.ContinueAnswer(new SubscriberRes<AnswerDataBean>(v) {
            @Override
            public void onSuccess(AnswerDataBean message) {
                view.model(message);
            }
            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }
}
