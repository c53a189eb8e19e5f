package com.tencent.qcloud.tim.uikit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Stand-in for TUIKit's permission check: true when granted, else asks for it.
 */
public class PermissionUtils {

    public static boolean checkPermission(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) return true;
        if (context instanceof Activity) ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 1);
        return false;
    }
}
