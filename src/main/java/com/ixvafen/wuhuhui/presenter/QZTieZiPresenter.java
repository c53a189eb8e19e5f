/*
 * Loads one page of CollectBean items for the current member into an ArrayView. getList builds the
 * page params, shows progress before sending, and hides it on success and again in completeDialog.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.beans.CollectBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;

public class QZTieZiPresenter extends ListPresenter<ArrayView<CollectBean>> {
    @Override
    public void getList(final View rootView, final int page, final int size) {
        HashMap<String, Object> params = new HashMap<>();
        // The member id comes from BaseApp's current model; for page 2 and size 10 the map holds
        // memberId, page=2 and size=10.
        params.put("memberId", BaseApp.getModel().getId());
        params.put("page", page);
        params.put("size", size);
        view.showProgress();
        HttpUtils.AllTiezi(new SubscriberRes<ArrayList<CollectBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<CollectBean> model) {
                view.hideProgress();
                view.addNews(model, size);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
                view.hideProgress();
            }
        }, HttpUtils.getMap(params));
    }

}
