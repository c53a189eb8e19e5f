/*
 * Sends login and sign requests for a login screen. Login forwards the returned UserBean to the
 * view's model callback, while UserSign forwards the returned String to SuccessSign, a callback
 * LoginView adds on top of EntityView.
 */
package com.ixvafen.wuhuhui.presenter;

import android.util.Log;
import android.view.View;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter<LoginView<UserBean>> {

    /**
     * Logs the names of the params, not their values (the credentials), before sending the login
     * request.
     */
    public void Login(final View rootView, HashMap<String, Object> params) {
        Log.e("Login","" +params.keySet() );
        HttpUtils.Login(new SubscriberRes<UserBean>(rootView) {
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


    /**
     * Shares the presenter's view with Login, so a screen using both receives the two results on
     * separate callbacks: a UserBean on model and a String on SuccessSign.
     */
    public void UserSign(final View rootView, HashMap<String, Object> params) {
        HttpUtils.UserSign(new SubscriberRes<String>(rootView) {
            @Override
            public void onSuccess(String model) {
                view.SuccessSign(model);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }
}
