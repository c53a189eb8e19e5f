/*
 * Backs a screen that loads a random ForecastBean list, loads its prices and pays for a question.
 * Each method logs the converted params, sends one request through HttpUtils and reports success
 * to a different ModelView callback. model receives the ForecastBean list, Price receives the
 * PriceBean list, and SuccessPay receives the PayModel returned by the payment request.
 */
package com.ixvafen.wuhuhui.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.ForecastBean;
import com.ixvafen.wuhuhui.beans.PayModel;
import com.ixvafen.wuhuhui.beans.PriceBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.ModelView;

import java.util.ArrayList;
import java.util.HashMap;

public class DiceRadmPresenter extends BasePresenter<ModelView<ArrayList<ForecastBean>>> {
    public void RaomFore(View view,HashMap<String,Object> params){
        Log.e("Forecast", ""+HttpUtils.getMap(params) );
        HttpUtils.RadomFore(new SubscriberRes<ArrayList<ForecastBean>>(view){
            @Override
            public void onSuccess(ArrayList<ForecastBean> bean) {
                DiceRadmPresenter.this.view.model(bean);
            }
            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }

    public void ForePrice(View view,HashMap<String,Object> params){
        Log.e("ForePrice", ""+HttpUtils.getMap(params) );
        // The subscriber is typed to ArrayList<PriceBean>, not the presenter's ForecastBean type,
        // because prices are delivered through the separate Price callback.
        HttpUtils.ForePrice(new SubscriberRes<ArrayList<PriceBean>>(view){
            @Override
            public void onSuccess(ArrayList<PriceBean> bean) {
                DiceRadmPresenter.this.view.Price(bean);
            }
            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }
    //发针提问
    public void PayPrice(View view,HashMap<String,Object> params){

        Log.e("PayQuestion", ""+HttpUtils.getMap(params) );
        HttpUtils.PayQuestion(new SubscriberRes<PayModel>(view){
            @Override
            public void onSuccess(PayModel bean) {
                // The PayModel is passed on unchanged; what to do with it is left to the view.
                DiceRadmPresenter.this.view.SuccessPay(bean);
            }
            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }
}
