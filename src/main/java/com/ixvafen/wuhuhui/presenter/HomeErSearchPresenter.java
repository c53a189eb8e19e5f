/*
 * Runs a paged search for a list screen. setName stores the query, and each getList call sends
 * that name with the page and size through HttpUtils.search. Progress is shown before the request
 * and hidden on success and in the completion hook. Results are appended through addNews together
 * with the requested size.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.ixvafen.wuhuhui.beans.HomeErJiBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeErSearchPresenter extends ListPresenter<ArrayView<HomeErJiBean>> {
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void getList(View rootView, int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("page", page);
        params.put( "size", size);

        view.showProgress();
        HttpUtils.search(new SubscriberRes<ArrayList<HomeErJiBean>>(rootView){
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
