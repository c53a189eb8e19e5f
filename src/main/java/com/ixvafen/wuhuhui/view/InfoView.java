package com.ixvafen.wuhuhui.view;

import com.ixvafen.wuhuhui.beans.ProvinceBean;
import com.ixvafen.wuhuhui.beans.UserBean;

import java.util.ArrayList;

/**
 * A profile form: provinces for its region picker and the account the server made.
 */
public interface InfoView<T> extends EntityView<T> {
    /**
     * These provinces fill the region picker.
     */
    void Success(ArrayList<ProvinceBean> provinces);

    void SuccessRegister(UserBean userBean);

    void WeChat(UserBean userBean);
}
