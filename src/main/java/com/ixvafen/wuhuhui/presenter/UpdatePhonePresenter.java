/*
 * Submits a phone number change through HttpUtils.UpdatePhone and passes the returned UserBean to
 * the attached EntityView's model method.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

public class UpdatePhonePresenter extends BasePresenter<EntityView<UserBean>> {
    /*修改手机*/
    public void UpdatePhone(View rootView, HashMap<String, Object> map) {
        HttpUtils.UpdatePhone(
                new SubscriberRes<UserBean>(rootView) {

                    @Override
                    public void completeDialog() {
                        super.completeDialog();
                    }

                    @Override
                    public void onSuccess(UserBean userBean) {
                        // Only success reaches the view; the completion override adds nothing to
                        // the inherited behaviour, so no dialog is shown or closed here.
                        view.model(userBean);
                    }
                }, HttpUtils.getMap(map));
    }
}
