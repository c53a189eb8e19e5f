/*
 * Loads a user's profile into a TraoInfoView and closes that user's account; the two requests are
 * independent and share only the view. The profile reply goes to the view's Success method. A
 * successful cancellation shows a toast and then finishes the hosting activity.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.utils.ToolsUtils;
import com.ixvafen.wuhuhui.view.TraoInfoView;

import java.util.HashMap;

public class TraoInfoPresenter extends BasePresenter<TraoInfoView<UserBean>> {
    public void PersonInfo(View rootView, HashMap<String, Object> map) {
        HttpUtils.PersenterInfo(
                new SubscriberRes<UserBean>(rootView) {

                    @Override
                    public void completeDialog() {
                        super.completeDialog();
                    }

                    @Override
                    public void onSuccess(UserBean infoBean) {
                        view.Success(infoBean);
                    }
                }, HttpUtils.getMap(map));

    }

    public void user_cancel(View rootView, HashMap<String, Object> map) {
        // Uses a raw SubscriberRes, so onSuccess receives an untyped Object and the reply content
        // is ignored.
        HttpUtils.user_cancel(
                new SubscriberRes(rootView) {

                    @Override
                    public void completeDialog() {
                        super.completeDialog();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        ToolsUtils.toast(view.getContext(), "注销成功");
                        view.finishActivity();
                    }
                }, HttpUtils.getMap(map));
    }
}
