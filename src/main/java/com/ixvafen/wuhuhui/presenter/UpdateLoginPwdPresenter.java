/*
 * Sends a password change request through HttpUtils.forget_pwd and passes the returned UserBean to
 * the attached EntityView, which decides how to use it.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

public class UpdateLoginPwdPresenter extends BasePresenter<EntityView<UserBean>> {
    /*修改密码*/
    public void forget_pwd(View rootView, HashMap<String, Object> map) {
        HttpUtils.forget_pwd(
                new SubscriberRes<UserBean>(rootView) {

                    @Override
                    public void completeDialog() {
                        super.completeDialog();
                    }

                    @Override
                    public void onSuccess(UserBean userBean) {
                        // This presenter handles no dialog or toast; on failure the view is not
                        // called, which leaves any error display to the inherited SubscriberRes
                        // handling.
                        view.model(userBean);
                    }
                }, HttpUtils.getMap(map));
    }
}
