/*
 * Loads a paged list of answers for an order into a pull-to-refresh screen, and submits
 * evaluations for that order. DiceDetai sends the converted params, stops the spinner and hands
 * the ArrayBean of AnswerBean to the view. Evaluate posts the evaluation and shows a toast, then
 * reloads the first page by calling DiceDetai with a fresh map, so the list reflects the new
 * evaluation. setSwipeRefreshLayout must be called first, because the reload path uses the layout
 * too.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.AnswerBean;
import com.ixvafen.wuhuhui.beans.ArrayBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

public class DiceDetailPresenter extends BasePresenter<EntityView<ArrayBean<AnswerBean>>> {
    private SwipeRefreshLayout swipeRefreshLayout;
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
     public void DiceDetai(View view, HashMap<String, Object> params){
         HttpUtils.DiceDetail(new SubscriberRes<ArrayBean<AnswerBean>>(view){
             @Override
             public void onSuccess(ArrayBean<AnswerBean> bean) {
                 swipeRefreshLayout.setRefreshing(false);
                     DiceDetailPresenter.this.view.model(bean);
             }
             @Override
             public void completeDialog() {
                 swipeRefreshLayout.setRefreshing(false);
                 super.completeDialog();
             }
         }, HttpUtils.getMap(params));

     }
     //评价
    public void Evaluate(View view, HashMap<String, Object> params,String id){
        HttpUtils.Evaluate(new SubscriberRes<Object>(view){
            @Override
            public void onSuccess(Object bean) {
                ToastUtil.toastLongMessage("评价成功");
                // A new map is built rather than reusing Evaluate's params, which hold the
                // evaluation request. This one asks for page 1 with size 20, for the current
                // member and the given order id.
                HashMap<String,Object> params = new HashMap<>();
                params.put("memberId", BaseApp.getModel().getId());
                params.put("orderId",id);
                params.put("page", 1);
                params.put("size",20);
                 DiceDetai(rootView,params);
            }
            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }
}
