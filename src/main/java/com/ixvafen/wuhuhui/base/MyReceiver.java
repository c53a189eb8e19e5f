/*
 * Receives broadcasts; on each one it looks up the system notification manager, caching it in a
 * field, and then reads the intent's extras bundle.
 */
package com.ixvafen.wuhuhui.base;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    public String str = "你失散多年的老友";
    public static int type = 0;
    private static final String TAG = "MyReceiver";

    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The lookup runs only while the field is still null, so later broadcasts on the same
        // receiver instance reuse the cached manager.
        if (null == nm) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
    }

    private void receivingNotification(Context context, Bundle bundle) {
    }

    private void openNotification(Context context, Bundle bundle) {

    }


}
