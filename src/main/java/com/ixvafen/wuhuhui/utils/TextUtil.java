package com.ixvafen.wuhuhui.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.network.Const;

import java.util.regex.Pattern;

public class TextUtil {
    /**
     * The second digit must be 3 to 9, so numbers starting 10, 11 or 12 fail.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Shows the text, or nothing when it is empty.
     */
    public static void setText(TextView textView, String text) {
        // The text "null" from the server also shows nothing.
        textView.setText(StringUtil.isEmpty(text) ? "" : text);
    }

    /**
     * Eleven digits starting with 1, as mainland mobile numbers are.
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * The full address of a server path.
     */
    public static String getImagePath(String path) {
        return Const.getbase(path);
    }

    /**
     * Loads the server image into the view with corners rounded by radius dp; an empty path shows
     * the placeholder.
     */
    public static void getImagePath(Context context, String path, ImageView imageView, int radius) {
        // At least 1 px, because RoundedCorners needs a positive radius. A radius of 0 therefore
        // still rounds by one pixel.
        int px = Math.max(1, (int) (radius * context.getResources().getDisplayMetrics().density));
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(px))
                .placeholder(R.mipmap.zhanwietu).error(R.mipmap.zhanwietu);
        // The cast lets both branches feed one load call. An empty path loads the placeholder
        // resource itself.
        Glide.with(context).load(StringUtil.isEmpty(path) ? (Object) R.mipmap.zhanwietu : getImagePath(path))
                .apply(options).into(imageView);
    }
}
