package com.ixvafen.wuhuhui.activity;

import android.app.Activity;
import android.view.View;

/**
 * PLACEHOLDER, filled by the "Messages, chat and voice calls" issue: src/main holds the real one
 * (it needs that TRTC stand-ins), still left out of the build; this stands in so the
 * consultant's page compiles, and starts no call. Delete this file when that issue lands.
 */
public class StartAudio02Activity {

    public static void startYuYin(Activity mActivity, String userId, String userName, View rootView) {
    }
}
