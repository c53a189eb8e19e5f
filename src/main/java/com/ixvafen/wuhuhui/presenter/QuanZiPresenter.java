/*
 * Fetches a UserBean with the PersenterInfo request, converting params with HttpUtils.getMap, and
 * passes the result to the attached EntityView's model callback; its body matches
 * PresenterInfoPresenter.PersenterInfo.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

public class QuanZiPresenter extends BasePresenter<EntityView<UserBean>> {
    /**
     * rootView is used only to build the SubscriberRes.
     */
    public void PersenterInfo(final View rootView, HashMap<String, Object> params) {
        HttpUtils.PersenterInfo(new SubscriberRes<UserBean>(rootView) {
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
