/*
 * Loads one page of QZZiXunBean items into an ArrayView; the response arrives wrapped in a
 * QZZiXunHomeBean and only its list field is passed on.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.ixvafen.wuhuhui.beans.QZZiXunBean;
import com.ixvafen.wuhuhui.beans.QZZiXunHomeBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.ArrayView;

import java.util.HashMap;

public class QZZiXunPresenter extends ListPresenter<ArrayView<QZZiXunBean>>{
    @Override
    public void getList(final View rootView, final int page, final int size) {
        HashMap<String, Object> params = new HashMap<>();
        // This endpoint names its paging keys p and num, so page 3 with size 20 goes out as p=3,
        // num=20; no member id is sent.
        params.put("p",page);
        params.put("num",size);
        view.showProgress();
        HttpUtils.Information(new SubscriberRes<QZZiXunHomeBean>(rootView) {
            @Override
            public void onSuccess(QZZiXunHomeBean model) {
                view.hideProgress();
                view.addNews(model.list,size);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
                view.hideProgress();
            }
        }, HttpUtils.getMap(params));
    }
}
