/*
 * Fetches a CashConfig from the server and passes it straight to the view's model callback; the
 * completeDialog override only defers to the base class.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.CashConfig;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

public class CashConfigPresenter extends BasePresenter<EntityView<CashConfig>> {
    /**
     * Parameters go through HttpUtils.getMap before the request, and nothing is logged.
     */
    public void CashConfig(View v, HashMap<String, Object> params) {
        HttpUtils.CashConfig(new SubscriberRes<CashConfig>(v) {
            @Override
            public void onSuccess(CashConfig message) {
                view.model(message);
            }
            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }
}
