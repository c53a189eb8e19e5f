/*
 * Resets a password after checking the phone number and both password fields locally, and drives
 * SMS verification through SMSSDK. validphone asks for a code and validDate submits the one the
 * user typed; neither reads the SMS outcome here.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import cn.smssdk.SMSSDK;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.utils.TextUtil;
import com.ixvafen.wuhuhui.utils.ToolsUtils;
import com.ixvafen.wuhuhui.view.StateView;

import java.util.HashMap;

public class ChangePresenter extends BasePresenter<StateView> {

    /**
     * Checks run in order, and only the first failure shows as a toast; the request goes out only
     * when all of them pass. Only mobile and password are sent, since repwd serves just for the
     * match check.
     */
    public void forget(View v, final String mobile, String pwd, String repwd) {
        if (StringUtil.isEmpty(mobile)) {
            ToolsUtils.toast(view.getContext(), "手机号不能为空！");
        } else if (!TextUtil.isMobile(mobile)) {
            ToolsUtils.toast(view.getContext(), "手机号格式无效！");
        } else if (StringUtil.isEmpty(pwd)) {
            ToolsUtils.toast(view.getContext(), "密码不能为空！");
        } else if (StringUtil.isEmpty(repwd)) {
            ToolsUtils.toast(view.getContext(), "请再次输入密码！");
        } else if (!pwd.equals(repwd)) {
            ToolsUtils.toast(view.getContext(), "两次密码不一致！");
        } else {

            HashMap<String, Object> params = new HashMap<>();
            params.put("mobile",mobile);
            params.put("password",pwd);

            HttpUtils.forget(new SubscriberRes<UserBean>(v) {
                // Left empty, so the base class's completion handling is skipped for this request.
                @Override
                public void completeDialog() {
                }

                @Override
                public void onSuccess(UserBean message) {
                    ToolsUtils.toast(view.getContext(), "修改成功");
                    view.finishActivity();
                }

            }, HttpUtils.getMap(params));
        }
    }

    //短信验证码
    public void validphone(String phone) {
        if (StringUtil.isEmpty(phone)) {
            ToolsUtils.toast(view.getContext(), "手机号不能为空");
            return;
        }

        if (!TextUtil.isMobile(phone)) {
            ToolsUtils.toast(view.getContext(), "手机格式无效");
            return;
        }

       // The country code is fixed at 86, and verification() runs right after the request call,
       // without waiting for any delivery result.
       SMSSDK.getVerificationCode("86",phone);
       view.verification();

    }
    //提交短信验证码
    public void validDate(String phone, String code) {
        if (StringUtil.isEmpty(phone)) {
            ToolsUtils.toast(view.getContext(), "手机号不能为空");
            return;
        }

        if (!TextUtil.isMobile(phone)) {
            ToolsUtils.toast(view.getContext(), "手机号格式无效");
            return;
        }
        SMSSDK.submitVerificationCode("86", phone,  code);

    }
}
