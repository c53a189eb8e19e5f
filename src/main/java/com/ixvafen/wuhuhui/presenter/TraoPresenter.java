/*
 * Fetches another user's profile for display and files a report, both through the attached
 * EntityView<UserBean>. Only the profile request passes data to the view's model method. The
 * report request just shows a toast on success and passes nothing on.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.utils.ToolsUtils;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class TraoPresenter extends BasePresenter<EntityView<UserBean>> {
    public void OtherInfo(View rootView, HashMap<String, Object> map) {
        HttpUtils.OtherInfo(
                new SubscriberRes<UserBean>(rootView) {

                    @Override
                    public void completeDialog() {
                        super.completeDialog();
                    }

                    @Override
                    public void onSuccess(UserBean otherInfoBean) {
                        view.model(otherInfoBean);
                    }
                }, HttpUtils.getMap(map));
    }

    public void report_zhan(View rootView, HashMap<String, Object> map) {
        HttpUtils.report_zhan(
                new SubscriberRes<ArrayList>(rootView) {

                    @Override
                    public void completeDialog() {
                        super.completeDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList reportBean) {
                        ToolsUtils.toast(view.getContext(), "举报成功");
                    }
                }, HttpUtils.getMap(map));
    }
}
