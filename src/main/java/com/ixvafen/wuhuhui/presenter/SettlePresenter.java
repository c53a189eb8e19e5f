/*
 * Sends the given fields through HttpUtils.VoiceHangUp and hands the SettleBean reply to the
 * attached EntityView. The completion override only defers to the inherited behaviour, and this
 * class manages no dialog or spinner.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.SettleBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

public class SettlePresenter extends BasePresenter<EntityView<SettleBean>> {
    public void Settle(View rootView, HashMap<String, Object> map) {
        HttpUtils.VoiceHangUp(
                new SubscriberRes<SettleBean>(rootView) {

                    @Override
                    public void completeDialog() {
                        super.completeDialog();
                    }

                    @Override
                    public void onSuccess(SettleBean settleBean) {
                        // Only the success path reaches the view; on failure this presenter passes
                        // nothing to the view.
                        view.model(settleBean);
                    }
                }, HttpUtils.getMap(map));
    }
}
