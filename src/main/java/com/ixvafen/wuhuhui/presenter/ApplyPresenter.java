/*
 * Submits a user verification request as multipart parts and reports the outcome to an ApplyView
 * by reply code rather than through onSuccess.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.squareup.okhttp.RequestBody;
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.network.BaseEntityRes;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.ApplyView;

import java.util.HashMap;

public class ApplyPresenter extends BasePresenter<ApplyView<Object>> {
    /**
     * The RequestBody map goes to HttpUtils as given, without the getMap step the other presenters
     * use.
     */
    public void Apply(View v, HashMap<String, RequestBody> params) {
        HttpUtils.Apply(new SubscriberRes<Object>(v) {
            @Override
            public void onNext(BaseEntityRes<Object> baseEntityRes) {
                super.onNext(baseEntityRes);
                // Code 200 reports the server message as success and 400 passes it on as an error.
                // Any other code, for example 500, shows a fixed server-busy message.
                if (baseEntityRes.code==Const.OK)
                    view.SuccessApply(baseEntityRes.message);
                 else if (baseEntityRes.code==400)
                    view.ErrorApply(baseEntityRes.message);
                else
                    view.ErrorApply("服务器繁忙，请稍后重试");
            }
            @Override
            public void completeDialog() {
                super.completeDialog();
            }
            @Override
            public void onSuccess(Object message) {
            }
        }, params);
    }
}
