/*
 * Requests a ForecastBean list: Forecast logs the converted params, sends them through
 * HttpUtils.Forecast, and on success passes the list to the view's model method. The qualified
 * ForecastPresenter.this.view is needed because the View parameter named view shadows the
 * presenter's field.
 */
package com.ixvafen.wuhuhui.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.ForecastBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class ForecastPresenter extends BasePresenter<EntityView<ArrayList<ForecastBean>>> {
    public void Forecast(View view, HashMap<String, Object> params){
        Log.e("Forecast", ""+HttpUtils.getMap(params) );
        HttpUtils.Forecast(new SubscriberRes<ArrayList<ForecastBean>>(view){
            @Override
            public void onSuccess(ArrayList<ForecastBean> bean) {
                ForecastPresenter.this.view.model(bean);
            }
            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }
}
