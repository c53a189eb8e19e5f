/*
 * Sends the given fields through HttpUtils.SetApilay and forwards the untyped reply to the
 * attached EntityView, with no dialog or refresh handling.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

public class SetAliPresenter extends BasePresenter<EntityView<Object>> {
    public void SetAli(View view, HashMap<String, Object> map) {
        HttpUtils.SetApilay(
                new SubscriberRes<Object>(view) {
                    @Override
                    public void completeDialog() {
                        super.completeDialog();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The method parameter named view hides the presenter's view field, so the
                        // outer instance is named explicitly to reach the EntityView rather than
                        // the Android View.
                        SetAliPresenter.this.view.model(o);
                    }
                }, HttpUtils.getMap(map));
    }
}
