package com.ixvafen.wuhuhui.wheel;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog showing the given layout in the given theme; callers find its views and dismiss it.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        // The layout is set in the constructor, so callers can find its views as soon as the
        // dialog exists.
        setContentView(layoutResId);
    }
}
