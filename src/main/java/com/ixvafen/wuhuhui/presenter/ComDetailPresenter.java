/*
 * Fetches one comment's details and posts replies for a comment screen. Each method converts its
 * params with HttpUtils.getMap and sends one request. On success it notifies the CommentView:
 * model receives the fetched CommentBean, and Reply is called with no data once a reply is
 * accepted.
 */
package com.ixvafen.wuhuhui.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.CommentBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.CommentView;

import java.util.HashMap;

public class ComDetailPresenter extends BasePresenter<CommentView<CommentBean>> {
    public void CommentDetail(View view, HashMap<String, Object> params){
        Log.e("commentDetails", ""+ HttpUtils.getMap(params));
        HttpUtils.commentDetails(new SubscriberRes<CommentBean>(view){

            @Override
            public void onSuccess(CommentBean bean) {
                    // The method parameter named view shadows the presenter's field, so the
                    // qualified ComDetailPresenter.this.view is needed to reach the CommentView.
                    ComDetailPresenter.this.view.model(bean);
            }
            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }

    public void Reply(View view, HashMap<String, Object> params){
        HttpUtils.ReplyTiezi(new SubscriberRes<Object>(view){

            @Override
            public void onSuccess(Object bean) {
                ComDetailPresenter.this.view.Reply();
            }
            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }
}
