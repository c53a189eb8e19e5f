/*
 * Loads one page of HomeErJiBean items, filtered by the stored type_class_f value, into an
 * ArrayView. setType_class_f must be called before getList, which builds member, filter and paging
 * params, shows progress, and hides it on success and in completeDialog.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.beans.HomeErJiBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;

public class QuanBuPresenter extends ListPresenter<ArrayView<HomeErJiBean>> {
    /**
     * Unset, it stays null and getList puts that null into the request params.
     */
    private String type_class_f;

    public void setType_class_f(String type_class_f) {
        this.type_class_f = type_class_f;
    }

    @Override
    public void getList(final View rootView, final int page, final int size) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("memberId",BaseApp.getModel().getId());
        params.put("type_class_f",type_class_f);
        params.put("page",page);
        params.put("size",size);
        view.showProgress();
        HttpUtils.consult_list(new SubscriberRes<ArrayList<HomeErJiBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<HomeErJiBean> model) {
                view.hideProgress();
                // size is passed along with the items so the view receives the requested page
                // size.
                view.addNews(model,size);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
                view.hideProgress();
            }
        }, HttpUtils.getMap(params));
    }
}
