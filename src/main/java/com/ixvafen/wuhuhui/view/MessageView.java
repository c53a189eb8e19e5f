package com.ixvafen.wuhuhui.view;

/**
 * A notice list.
 */
public interface MessageView<T> extends EntityView<T> {
    /**
     * Takes T, as model(T) from EntityView also does.
     */
    void Success(T t);
}
