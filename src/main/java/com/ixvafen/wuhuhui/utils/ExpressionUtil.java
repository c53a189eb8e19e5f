package com.ixvafen.wuhuhui.utils;

import android.content.Context;
import android.text.SpannableString;
import android.widget.TextView;

import com.ixvafen.wuhuhui.Emoji.EmojiDisplay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the "[a_N]" tokens of a comment into emoji images for a text view.
 */
public class ExpressionUtil {

    /** The text with each emoji token drawn as its image, one line of the view high. */
    public static CharSequence parse(Context context, TextView textView, String text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        // Any bracketed text matches, not only a_N tokens. The text between the brackets is passed
        // on as it is, so "[a_3]" gives "a_3".
        Matcher matcher = Pattern.compile("\\[[^\\]]+\\]").matcher(spannable);
        while (matcher.find()) {
            String name = matcher.group().substring(1, matcher.group().length() - 1);
            // Spans do not change the text, so the offsets of later matches stay valid.
            EmojiDisplay.emojiDisplay(context, spannable, name, textView.getLineHeight(), matcher.start(), matcher.end());
        }
        return spannable;
    }
}
