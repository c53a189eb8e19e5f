/*
 * Backs a personal-info screen with four requests reporting to one PersenView. UserInfo loads the
 * profile through the PersenterInfo request into model; UpdateInfo and UpdateInfoImg both end in
 * the no-argument UpdateInfo callback, discarding the returned UserBean except that UpdateInfoImg
 * first pushes its new head image to the IM profile; GetProvince delivers the province list to
 * Success. Object maps go through getMap, while the image upload sends its RequestBody map
 * unchanged.
 */
package com.ixvafen.wuhuhui.presenter;

import android.util.Log;
import android.view.View;

import com.squareup.okhttp.RequestBody;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.ProvinceBean;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.view.PersenView;

import java.util.ArrayList;
import java.util.HashMap;

public class PersonInfoPreseneter extends BasePresenter<PersenView<UserBean>> {
    public void UserInfo(final View rootView, HashMap<String, Object> params) {
        HttpUtils.PersenterInfo(new SubscriberRes<UserBean>(rootView) {
            @Override
            public void onSuccess(UserBean model) {
                view.model(model);
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }


    public void UpdateInfo(final View rootView, HashMap<String, Object> params) {
        HttpUtils.UpdateInfo(new SubscriberRes<UserBean>(rootView) {
            @Override
            public void onSuccess(UserBean model) {
                // The returned UserBean is ignored; the view is only told the update finished.
                view.UpdateInfo();
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(params));
    }


    /**
     * params holds RequestBody values and is sent without getMap.
     */
    public void UpdateInfoImg(final View rootView, HashMap<String, RequestBody> params) {
        HttpUtils.UpdateInfoImg(new SubscriberRes<UserBean>(rootView) {
            @Override
            public void onSuccess(UserBean model) {
                HashMap<String, Object> values = new HashMap<>();
                // An empty image_head leaves values empty, yet the profile change below is still
                // requested with that empty map.
                if (!StringUtil.isEmpty(model.image_head)) {
                    values.put("Tag_Profile_IM_Image", Const.getbase(model.image_head));
                }

                // The IM update is asynchronous and only logs its outcome, so the view is notified
                // below without waiting and regardless of success.
                TIMFriendshipManager.getInstance().modifySelfProfile(values, new TIMCallBack() {//修改个人资料
                    @Override
                    public void onError(int code, String desc) {
                        //错误码code和错误描述desc，可用于定位请求失败原因
                        Log.e("modifySelfProfile", "modifySelfProfile err code = " + code + ", desc = " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        Log.e("modifySelfProfile", "modifySelfProfile  Success");
                    }
                });
                view.UpdateInfo();
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, params);
    }


    /**
     * Same province request as InfoPresenter.GetProvince, reported to this presenter's view.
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


}
