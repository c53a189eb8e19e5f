/*
 * Fetches the list of users returned by HttpUtils.tuiRecommen and hands it to the view's model
 * method on success. The method parameter named view shadows the presenter's field, which is why
 * the callback qualifies it as ExtensionPresenter.this.view.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class ExtensionPresenter extends BasePresenter<EntityView<ArrayList<UserBean>>> {

    public void ExtensionPeople(View view, HashMap<String, Object> params){
        HttpUtils.tuiRecommen(new SubscriberRes<ArrayList<UserBean>>(view){

            @Override
            public void onSuccess(ArrayList<UserBean> bean) {
                ExtensionPresenter.this.view.model(bean);
                }
            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }

}
