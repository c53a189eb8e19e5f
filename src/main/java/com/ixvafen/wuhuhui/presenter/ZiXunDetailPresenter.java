/*
 * Loads the detail of one information item by id and hands the ZiXunDetailBean to the attached
 * EntityView.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.ZiXunDetailBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

public class ZiXunDetailPresenter extends BasePresenter<EntityView<ZiXunDetailBean>> {
    public void Informationdetail(View rootView, String id) {
        HashMap<String, Object> map = new HashMap<>();
        // The caller passes only the id, which is wrapped in a one-entry map under the key id
        // before going through HttpUtils.getMap, so the screen never builds request parameters
        // itself.
        map.put("id", id);
        HttpUtils.Informationdetail(
                new SubscriberRes<ZiXunDetailBean>(rootView) {

                    @Override
                    public void completeDialog() {
                        super.completeDialog();
                    }

                    @Override
                    public void onSuccess(ZiXunDetailBean ziXunDetailBean) {
                        view.model(ziXunDetailBean);
                    }
                }, HttpUtils.getMap(map));
    }
}
