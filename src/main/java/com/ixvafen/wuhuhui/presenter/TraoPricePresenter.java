/*
 * Requests price options and places a payment, reporting each result to a ModelView: the list of
 * PriceBean entries goes to Price and the resulting PayModel goes to SuccessPay. The two calls are
 * independent here, so any order between them, such as choosing a price before paying, is left to
 * the screen. Both methods log their converted parameters before sending.
 */
package com.ixvafen.wuhuhui.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.PayModel;
import com.ixvafen.wuhuhui.beans.PriceBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.ModelView;

import java.util.ArrayList;
import java.util.HashMap;

public class TraoPricePresenter extends BasePresenter<ModelView<PriceBean>> {
    public void ForePrice(View rootView, HashMap<String, Object> map) {
        Log.e("ForePrice", "" + HttpUtils.getMap(map));
        // Although the view is typed on PriceBean, this request delivers a whole ArrayList of them
        // to Price.
        HttpUtils.ForePrice(
                new SubscriberRes<ArrayList<PriceBean>>(rootView) {

                    @Override
                    public void completeDialog() {
                        super.completeDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<PriceBean> tracePriceBean) {
                        view.Price(tracePriceBean);
                    }
                }, HttpUtils.getMap(map));
    }

    public void PayPrice(View rootView, HashMap<String, Object> map) {
        Log.e("PayQuestion", "" + HttpUtils.getMap(map));
        HttpUtils.PayQuestion(
                new SubscriberRes<PayModel>(rootView) {

                    @Override
                    public void completeDialog() {
                        super.completeDialog();
                    }

                    @Override
                    public void onSuccess(PayModel payModel) {
                        view.SuccessPay(payModel);
                    }
                }, HttpUtils.getMap(map));
    }

}
