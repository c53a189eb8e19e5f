package com.xiaosu.lib.permission;

/**
 * The answer to a permission request: all granted, or the first refused one and whether the user
 * asked not to be asked again.
 */
public interface OnRequestPermissionsCallBack {
    void onGrant();

    void onDenied(String permission, boolean checked);
}
