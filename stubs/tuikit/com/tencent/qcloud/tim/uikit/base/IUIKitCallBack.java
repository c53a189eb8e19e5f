package com.tencent.qcloud.tim.uikit.base;

/**
 * Stand-in for TUIKit's callback (the real kit and Tencent's IM service can't be had here).
 */
public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
