package com.ixvafen.wuhuhui.base;

/**
 * Holds the screen that a presenter reports to.
 */
public abstract class BasePresenter<V> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        // After this, view is null, so any code that reads it later has to allow for null.
        this.view = null;
    }
}
