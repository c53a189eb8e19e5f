package com.ixvafen.wuhuhui.Emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

/**
 * An emoji drawn in text: the emoji's image, size x size pixels, in place of its "[a_N]" token.
 */
public class EmojiSpan extends ImageSpan {

    public EmojiSpan(Context context, int resId, int size) {
        super(sized(ContextCompat.getDrawable(context, resId), size));
    }

    /**
     * The bounds are set on the drawable itself before ImageSpan takes it, since the span draws it
     * at those bounds.
     */
    private static Drawable sized(Drawable drawable, int size) {
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}
