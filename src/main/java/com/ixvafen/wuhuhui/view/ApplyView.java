package com.ixvafen.wuhuhui.view;

/**
 * The diviner application: the server's answer to it.
 */
public interface ApplyView<T> extends BaseView {
    /**
     * T is not used by any method here.
     */
    void SuccessApply(String message);

    void ErrorApply(String message);
}
