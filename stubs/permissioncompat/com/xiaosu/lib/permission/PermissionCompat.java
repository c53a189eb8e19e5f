package com.xiaosu.lib.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.xiaosu.lib.permission (not served): asks Android for the permissions not yet
 * granted through a fragment without a view, which receives the answer; with retry, a refusal
 * not marked "don't ask again" is asked once more.
 */
public class PermissionCompat {
    private static final String TAG = "PermissionCompat";
    private final Activity activity;
    private String[] permissions = new String[0];
    private boolean retry;
    private OnRequestPermissionsCallBack callBack;

    private PermissionCompat(Activity activity) {
        this.activity = activity;
    }

    public static PermissionCompat create(Activity activity) {
        return new PermissionCompat(activity);
    }

    public PermissionCompat permissions(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionCompat retry(boolean retry) {
        this.retry = retry;
        return this;
    }

    public PermissionCompat callBack(OnRequestPermissionsCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public PermissionCompat build() {
        return this;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callBack.onGrant();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.owner = this;
        fragment.missing = missing.toArray(new String[0]);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
    }

    /** Asks for the missing permissions and hands the answer to the callback. */
    public static class RequestFragment extends Fragment {
        PermissionCompat owner;
        String[] missing;
        private boolean retried;

        @Override
        public void onStart() {
            super.onStart();
            if (missing != null) requestPermissions(missing, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] results) {
            for (int i = 0; i < permissions.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) continue;
                boolean checked = !shouldShowRequestPermissionRationale(permissions[i]);
                if (owner.retry && !checked && !retried) {
                    retried = true;
                    requestPermissions(missing, 1);
                    return;
                }
                finish();
                owner.callBack.onDenied(permissions[i], checked);
                return;
            }
            finish();
            owner.callBack.onGrant();
        }

        private void finish() {
            missing = null;
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
