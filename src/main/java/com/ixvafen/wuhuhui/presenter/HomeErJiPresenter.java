/*
 * Supplies paged HomeErJiBean items for a list screen driven by ListPresenter. The screen sets the
 * first-level category id through setType_class_f. getList then builds a map of the current member
 * id, that id, page and size, shows progress and sends the map through HttpUtils.consult_list. On
 * success the batch is appended through addNews together with the requested size, and progress is
 * hidden both on success and in the completion hook.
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

public class HomeErJiPresenter extends ListPresenter<ArrayView<HomeErJiBean>> {
    private String type_class_f;  //一级分类id
    private String type;
    private String divine_type;

    public void setType_class_f(String type_class_f) {
        this.type_class_f = type_class_f;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDivine_type(String divine_type) {
        this.divine_type = divine_type;
    }
    @Override
    public void getList(View rootView, int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        // BaseApp.getModel() is read on each call, so the id is whichever member is current when
        // the page is requested.
        params.put("memberId", BaseApp.getModel().getId());
        params.put( "type_class_f", type_class_f);
        params.put("page", page);
        params.put( "size", size);

        view.showProgress();
        HttpUtils.consult_list(new SubscriberRes<ArrayList<HomeErJiBean>>(rootView){
            @Override
            public void onSuccess(ArrayList<HomeErJiBean> bean) {
                view.hideProgress();
                view.addNews(bean,size);
            }
            @Override
            public void completeDialog() {
                super.completeDialog();
                view.hideProgress();
            }
        }, HttpUtils.getMap(params));
    }
}
