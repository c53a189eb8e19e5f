package com.ixvafen.wuhuhui.view;

/**
 * A form that sends an SMS code before it submits.
 */
public interface StateView extends BaseView {
    /**
     * The SMS-code step, which comes before the submit.
     */
    void verification();

    void success();
}
