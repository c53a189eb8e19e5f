/*
 * Presenter callbacks for editing a profile: the update result and provinces for the region
 * picker.
 */
package com.ixvafen.wuhuhui.view;

import com.ixvafen.wuhuhui.beans.ProvinceBean;

import java.util.ArrayList;

/**
 * The edit-profile screen.
 */
public interface PersenView<T> extends EntityView<T> {
    void UpdateInfo();

    void Success(ArrayList<ProvinceBean> provinces);
}
