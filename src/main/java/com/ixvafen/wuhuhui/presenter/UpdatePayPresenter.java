/*
 * Changes the payment password; on success it shows a toast and closes the screen instead of
 * handing data to the view.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.utils.ToolsUtils;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

public class UpdatePayPresenter extends BasePresenter<EntityView<Object>> {
    /*修改设置密码*/
    public void UpdatePay(View rootView, HashMap<String, Object> map) {
        HttpUtils.UpdatePay(
                new SubscriberRes<Object>(rootView) {

                    @Override
                    public void completeDialog() {
                        super.completeDialog();
                    }

                    @Override
                    public void onSuccess(Object updatePayBean) {
                        // The reply object is ignored and only its arrival matters; the toast is
                        // raised before finishActivity, while the context still belongs to a live
                        // screen.
                        ToolsUtils.toast(view.getContext(), "修改成功");
                        view.finishActivity();
                    }
                }, HttpUtils.getMap(map));
    }
}
