/*
 * Fetches a UserBean with the PersenterInfo request, params converted by HttpUtils.getMap, and
 * passes it to the attached EntityView's model callback; PersonInfoPreseneter.UserInfo and
 * QuanZiPresenter send the same request.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

public class PresenterInfoPresenter extends BasePresenter<EntityView<UserBean>> {
    /**
     * rootView goes only into the SubscriberRes constructor.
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
