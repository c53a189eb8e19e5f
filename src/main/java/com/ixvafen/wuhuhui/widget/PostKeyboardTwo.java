package com.ixvafen.wuhuhui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The reply bar of a comment: the input, the emoji button and a send button, without collect and
 * like.
 */
public class PostKeyboardTwo extends PostKeyboard {

    public PostKeyboardTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after the parent constructor has inflated the layout and filled these fields.
        rlCollect.setVisibility(GONE);
        rlZan.setVisibility(GONE);
        tvSend.setVisibility(VISIBLE);
    }
}
