/*
 * Converts dp to whole pixels, rounding to the nearest: 15 dp at density 3 gives 45 px.
 */
package com.ixvafen.wuhuhui.TraoUtil;

import android.content.Context;

/**
 * Screen size conversions.
 */
public class ScreenUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
