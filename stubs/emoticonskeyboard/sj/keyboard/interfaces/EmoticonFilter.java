package sj.keyboard.interfaces;

import android.widget.EditText;

/**
 * Stand-in for XhsEmoticonsKeyboard's text filter: told of each change of an EmoticonsEditText's
 * text, so it can draw the emoticons the text names.
 */
public abstract class EmoticonFilter {
    public abstract void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter);
}
