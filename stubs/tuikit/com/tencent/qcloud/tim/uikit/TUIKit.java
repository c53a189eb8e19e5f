package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

/**
 * In-process stand-in for TUIKit and Tencent's IM service, which can't be had here: it keeps who is
 * signed in on this device. Signing in needs a user id and the user's sign from the app server.
 */
public class TUIKit {
    private static Context appContext;
    private static String loginUser;

    public static void init(Context context, int appId) {
        appContext = context;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void login(String userId, String userSig, IUIKitCallBack callBack) {
        if (appContext == null) {
            callBack.onError("TUIKit", 6013, "not initialized");
        } else if (userId == null || userId.isEmpty() || userSig == null || userSig.isEmpty()) {
            callBack.onError("TUIKit", 70001, "userSig is empty");
        } else {
            loginUser = userId;
            callBack.onSuccess(null);
        }
    }

    public static void logout(IUIKitCallBack callBack) {
        loginUser = null;
        callBack.onSuccess(null);
    }

    public static String getLoginUser() {
        return loginUser;
    }
}
