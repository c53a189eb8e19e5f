/*
 * Extends EntityView with one callback that receives the sign request's String result.
 */
package com.ixvafen.wuhuhui.presenter;

import com.ixvafen.wuhuhui.view.EntityView;

public interface LoginView<T> extends EntityView<T> {
    void SuccessSign(String string);
}
