package sj.keyboard.interfaces;

/**
 * Stand-in for XhsEmoticonsKeyboard's emoticon tap callback.
 */
public interface EmoticonClickListener<T> {
    void onEmoticonClick(T o, int actionType, boolean isDelBtn);
}
