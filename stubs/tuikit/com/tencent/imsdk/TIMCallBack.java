package com.tencent.imsdk;

/**
 * Stand-in for the IM SDK's callback of a request without a result.
 */
public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
