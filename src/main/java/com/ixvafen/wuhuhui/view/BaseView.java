package com.ixvafen.wuhuhui.view;

import android.content.Context;

/**
 * What every presenter may ask of its screen.
 */
public interface BaseView {
    /**
     * Presenters reach a Context through their screen.
     */
    Context getContext();

    void showDialog();

    void dismissDialog();

    void finishActivity();

    void toast(String msg);
}
