package com.tencent.imsdk;

import com.tencent.qcloud.tim.uikit.TUIKit;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the IM SDK's profile manager: keeps the signed-in user's IM profile (nickname,
 * avatar...) on this device. Changing it needs a signed-in user.
 */
public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();
    private final Map<String, Map<String, Object>> profiles = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    /**
     * Answers before returning; the real SDK answers after its server replies.
     */
    public synchronized void modifySelfProfile(HashMap<String, Object> values, TIMCallBack callBack) {
        String user = TUIKit.getLoginUser();
        if (user == null) {
            callBack.onError(6014, "not logged in");
            return;
        }
        if (!profiles.containsKey(user)) profiles.put(user, new HashMap<String, Object>());
        profiles.get(user).putAll(values);
        callBack.onSuccess();
    }
}
