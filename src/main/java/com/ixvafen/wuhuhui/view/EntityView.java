package com.ixvafen.wuhuhui.view;

/**
 * A screen that shows one result of type T.
 */
public interface EntityView<T> extends BaseView {
    /**
     * Receives the screen's one result.
     */
    void model(T t);
}
