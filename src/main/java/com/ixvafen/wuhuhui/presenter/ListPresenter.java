/*
 * Base for paged presenters with an ArrayView; each subclass builds and sends one page request in
 * getList.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.view.ArrayView;

public abstract class ListPresenter<V extends ArrayView> extends BasePresenter<V> {
    public abstract void getList(final View rootView, int page, int size);
}
