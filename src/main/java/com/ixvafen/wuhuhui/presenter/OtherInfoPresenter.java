/*
 * Fetches a UserBean with the OtherInfo request: params are converted with HttpUtils.getMap and
 * the result goes to the attached EntityView's model callback.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

public class OtherInfoPresenter extends BasePresenter<EntityView<UserBean>> {
    /**
     * rootView is used only to construct the SubscriberRes, which receives the success callback
     * defined here.
     */
    public void OtherInfo(final View rootView, HashMap<String, Object> params) {
        HttpUtils.OtherInfo(new SubscriberRes<UserBean>(rootView) {
            @Override
            public void onSuccess(UserBean model) {
                view.model(model);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }
}
