/*
 * Sends login fields and passes the returned UserBean to the view, with a progress dialog shown
 * while the call runs.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

public class RegisterPresenter extends BasePresenter<EntityView<UserBean>> {
    public void Login(View rootView, HashMap<String, Object> map) {
        // The dialog is shown before the request and dismissed in both completeDialog and
        // onSuccess, so it closes whichever of those two callbacks fires.
        view.showDialog();
        HttpUtils.Login(new SubscriberRes<UserBean>(rootView) {
            @Override
            public void completeDialog() {
                view.dismissDialog();
                super.completeDialog();
            }

            @Override
            public void onSuccess(UserBean userBean) {
                view.dismissDialog();
                view.model(userBean);
            }
        }, HttpUtils.getMap(map));
    }
}
