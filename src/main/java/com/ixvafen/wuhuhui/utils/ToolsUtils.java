package com.ixvafen.wuhuhui.utils;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

public class ToolsUtils {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static and shared by every caller, so an accepted click anywhere blocks clicks everywhere
     * for a second.
     */
    private static long lastClickTime;

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * True when at least a second has passed since the last accepted click, so a double tap
     * submits once.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean allowed = now - lastClickTime >= MIN_CLICK_DELAY_TIME;
        // Only accepted clicks move the mark, so rejected taps do not lengthen the wait.
        if (allowed) lastClickTime = now;
        return allowed;
    }

    /**
     * Joins the items with commas: [a, b] becomes "a,b".
     */
    public static String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        // An empty list gives "". A null item appears as "null".
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) sb.append(",");
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
