package com.ixvafen.wuhuhui.Emoji;

import android.content.Context;
import android.text.Spannable;

/**
 * Draws the emoji named by a token of a text: the drawable of that name over the token's range.
 */
public class EmojiDisplay {

    /**
     * Puts the emoji name (e.g. "a_3", from "[a_3]") over start..end of the text; a name without a
     * drawable leaves the text as it is.
     */
    public static void emojiDisplay(Context context, Spannable spannable, String name, int size, int start, int end) {
        // Looks the name up among this package's drawables at run time; 0 means no drawable of
        // that name exists.
        int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (resId == 0) return;
        // Exclusive at both ends, so text typed right before or after the token does not take the
        // image.
        spannable.setSpan(new EmojiSpan(context, resId, size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
