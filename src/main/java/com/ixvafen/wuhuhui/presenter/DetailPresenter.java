/*
 * Drives a post detail screen: loading the post, replying, reporting, following, collecting and
 * liking. Every method follows one pattern: convert params with HttpUtils.getMap, send one
 * request, and on success call the matching InvitationView callback. Loading passes the
 * InvitationBean to model. The other actions call a no-argument notice: Reply, Report, Follow,
 * Collect or DianZan. The methods keep no presenter state, so they can be called in any order, and
 * each result reaches the screen only through the view.
 */
package com.ixvafen.wuhuhui.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.InvitationBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;

import java.util.HashMap;

/**
 * 帖子详情
 */
public class DetailPresenter extends BasePresenter<InvitationView<InvitationBean>> {
    /**
     * Logs the converted request map, then loads the post; the map is converted a second time for
     * the request itself.
     */
    public void InvitDetail(View view, HashMap<String, Object> params){
        Log.e("InviaDetail", ""+HttpUtils.getMap(params) );
        HttpUtils.InviaDetail(new SubscriberRes<InvitationBean>(view){
            @Override
            public void onSuccess(InvitationBean bean) {
                // Qualified with DetailPresenter.this because the View parameter named view
                // shadows the presenter's view field; the same applies in every callback below.
                DetailPresenter.this.view.model(bean);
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
                // The response body is ignored; only the fact of success reaches the view.
                DetailPresenter.this.view.Reply();
            }
            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }

    public void Report(View view, HashMap<String, Object> params){
        HttpUtils.report(new SubscriberRes<Object>(view){

            @Override
            public void onSuccess(Object bean) {
                DetailPresenter.this.view.Report();
            }
            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }

    public void ToFollow(View view, HashMap<String, Object> params){
        HttpUtils.ToFollow(new SubscriberRes<Object>(view){

            @Override
            public void onSuccess(Object bean) {
                DetailPresenter.this.view.Follow();
            }
            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }

    //收藏
    public void  Collect(View view,HashMap<String,Object> params){
        // As with the other actions, only success is signalled to the view. On failure the view is
        // told nothing beyond the subscriber's own handling.
        HttpUtils.Collect(new SubscriberRes<Object>(view){

            @Override
            public void onSuccess(Object bean) {
                DetailPresenter.this.view.Collect();
            }
            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }

    //点赞
    public void  DianZan(View view,HashMap<String,Object> params){
        HttpUtils.DianZan(new SubscriberRes<Object>(view){

            @Override
            public void onSuccess(Object bean) {
                DetailPresenter.this.view.DianZan();
            }
            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }
}
