package com.ixvafen.wuhuhui.view;

import com.ixvafen.wuhuhui.beans.UserBean;

/**
 * A consultant's own profile screen.
 */
public interface TraoInfoView<T> extends EntityView<T> {
    /**
     * The consultant's profile.
     */
    void Success(UserBean userBean);
}
