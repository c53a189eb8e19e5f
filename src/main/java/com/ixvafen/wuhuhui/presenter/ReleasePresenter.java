/*
 * Publishes a post either as plain fields or as multipart bodies, and in both cases reports the
 * untyped reply to an EntityView<Object>. Each call shows a progress dialog first and closes it in
 * both the completion and the success callback.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.squareup.okhttp.RequestBody;
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

public class ReleasePresenter extends BasePresenter<EntityView<Object>> {
    public void Release(View rootView, HashMap<String, Object> map) {
        view.showDialog();
        HttpUtils.Release(new SubscriberRes<Object>(rootView) {
            @Override
            public void completeDialog() {
                view.dismissDialog();
                super.completeDialog();
            }

            @Override
            public void onSuccess(Object o) {
                view.dismissDialog();
                view.model(o);
            }
        }, HttpUtils.getMap(map));
    }

    /**
     * Unlike Release, this method hands the map of OkHttp RequestBody parts to
     * HttpUtils.ReleaseImg unchanged instead of passing it through HttpUtils.getMap.
     */
    public void ReleaseImg(View rootView, HashMap<String, RequestBody> map) {
        view.showDialog();
        HttpUtils.ReleaseImg(new SubscriberRes<Object>(rootView) {

            @Override
            public void completeDialog() {
                view.dismissDialog();
                super.completeDialog();
            }

            @Override
            public void onSuccess(Object o) {
                view.dismissDialog();
                view.model(o);
            }
        }, map);
    }
}
