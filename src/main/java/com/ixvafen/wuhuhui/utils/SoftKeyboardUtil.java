/*
 * Hides or shows the soft keyboard through InputMethodManager: hiding needs a window token, and
 * showing needs a focused editor.
 */
package com.ixvafen.wuhuhui.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard.
 */
public class SoftKeyboardUtil {

    public static void hideSoftKeyboard(Activity activity) {
        // With nothing focused, the decor view still supplies the window's token, so hiding works
        // either way.
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Focuses the input and opens the keyboard on it. */
    public static void showInput(Activity activity, EditText editText) {
        // showSoftInput acts on the focused view, so focus is requested first.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
