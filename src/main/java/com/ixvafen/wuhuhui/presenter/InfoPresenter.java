/*
 * Serves a registration-completion screen with three independent requests, each reporting back on
 * a different InfoView callback: GetProvince delivers the province list to Success,
 * CompleteRegister delivers the resulting UserBean to SuccessRegister, and WeiChat delivers the
 * UserBean from the WeChat request to WeChat. The two user requests take RequestBody maps and pass
 * them to HttpUtils unchanged, unlike the Object maps elsewhere that go through getMap.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.squareup.okhttp.RequestBody;
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.ProvinceBean;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.InfoView;

import java.util.ArrayList;
import java.util.HashMap;

public class InfoPresenter extends BasePresenter<InfoView<ArrayList<ProvinceBean>>> {


    /**
     * Takes no params; the province request is sent with only the subscriber.
     */
    public void GetProvince(final View rootView) {
        HttpUtils.Province(new SubscriberRes<ArrayList<ProvinceBean>>(rootView) {
            @Override
            public void onSuccess(ArrayList<ProvinceBean> model) {
                view.Success(model);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        });

    }

    /**
     * params is forwarded as is, so callers must already wrap each value in a RequestBody.
     */
    public void CompleteRegister(final View rootView, HashMap<String, RequestBody> params) {
        HttpUtils.CompleteRegister(new SubscriberRes<UserBean>(rootView) {
            @Override
            public void onSuccess(UserBean model) {
                view.SuccessRegister(model);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, params);

    }


    public void WeiChat(final View rootView, HashMap<String, RequestBody> params) {
        HttpUtils.WeChat(new SubscriberRes<UserBean>(rootView) {
            @Override
            public void onSuccess(UserBean model) {
                view.WeChat(model);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, params);

    }
}
