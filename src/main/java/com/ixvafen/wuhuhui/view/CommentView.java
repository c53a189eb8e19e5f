package com.ixvafen.wuhuhui.view;

/**
 * A comment with its replies.
 */
public interface CommentView<T> extends EntityView<T> {
    /**
     * The shown result itself arrives through model(T) from EntityView.
     */
    void Reply();
}
