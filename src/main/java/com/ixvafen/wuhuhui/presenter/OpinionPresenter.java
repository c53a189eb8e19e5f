/*
 * Submits an opinion: Opinion passes the RequestBody map unchanged to the Oponione request and
 * forwards whatever Object the server returns to the view's model callback.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.squareup.okhttp.RequestBody;
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.Map;

public class OpinionPresenter extends BasePresenter<EntityView<Object>> {
    /**
     * Accepts any Map, not only HashMap, since params skips getMap.
     */
    public void Opinion(final View rootView, Map<String, RequestBody> params) {
        HttpUtils.Oponione(new SubscriberRes<Object>(rootView) {
            @Override
            public void onSuccess(Object model) {
                view.model(model);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, params);

    }
}
