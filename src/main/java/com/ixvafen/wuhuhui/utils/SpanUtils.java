package com.ixvafen.wuhuhui.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Builds a styled text piece by piece: each style applies to the piece appended just before it.
 */
public class SpanUtils {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Where the last appended piece starts. setForegroundColor colours from here to the end.
     */
    private int start;

    /** A new text for this view. */
    public static SpanUtils with(TextView textView) {
        // The view is not used. The caller puts the result on it.
        return new SpanUtils();
    }

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        // Exclusive at both ends, so text appended later does not take this colour.
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        // Returns the builder itself, so later appends still change the result.
        return builder;
    }
}
