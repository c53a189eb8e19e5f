package com.ixvafen.wuhuhui.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open screens of a flow so they can be closed together.
 */
public class ActivityUtil {
    public static List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public static void finishAll() {
        // Screens that are already finishing are skipped.
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) activity.finish();
        }
        // The list is emptied afterwards, so it no longer holds the closed screens.
        activityList.clear();
    }
}
