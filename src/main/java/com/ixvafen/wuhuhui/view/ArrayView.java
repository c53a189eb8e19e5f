/*
 * Presenter callbacks for a paged list: load requests, delivered pages and the progress indicator.
 */
package com.ixvafen.wuhuhui.view;

import java.util.List;

/**
 * A paged list screen.
 */
public interface ArrayView<M> extends BaseView {
    void loadData();

    void addNews(List<M> data, int page);

    void showProgress();

    void hideProgress();
}
