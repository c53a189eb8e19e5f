/*
 * Loads the index screen's data: IndexData sends the given params through HttpUtils.getMap to the
 * IndexData request and hands the resulting IndexBean to the attached EntityView through its model
 * callback.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.IndexBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

/**
 * 首页
 */
public class IndexPresenter extends BasePresenter<EntityView<IndexBean>> {

    /**
     * rootView goes only into the SubscriberRes constructor; the presenter itself never touches
     * it, and it supplies only the success path that forwards the model.
     */
    public void IndexData(final View rootView, HashMap<String, Object> params) {
        HttpUtils.IndexData(new SubscriberRes<IndexBean>(rootView) {
            @Override
            public void onSuccess(IndexBean model) {
                view.model(model);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));

    }
}
