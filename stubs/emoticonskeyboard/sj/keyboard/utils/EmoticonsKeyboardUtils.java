package sj.keyboard.utils;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * Stand-in for XhsEmoticonsKeyboard's helpers: the height of a text view's font.
 */
public class EmoticonsKeyboardUtils {

    /** The height in pixels of one line of the view's font, from its top to its bottom. */
    public static int getFontHeight(TextView textView) {
        Paint.FontMetrics metrics = textView.getPaint().getFontMetrics();
        return (int) Math.ceil(metrics.bottom - metrics.top);
    }
}
