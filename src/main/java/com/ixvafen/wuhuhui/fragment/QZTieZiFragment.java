/*
 * Supplies the SwipeRefreshFragment base with a vertical LinearLayoutManager, a CollectAdapter for
 * CollectBean rows, a QZTieZiPresenter and the shared ui_fragment_list layout. It also decides
 * what a tap on a row opens. No title is provided.
 */
package com.ixvafen.wuhuhui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.activity.TieziDetailActivity;
import com.ixvafen.wuhuhui.adapter.CollectAdapter;
import com.ixvafen.wuhuhui.base.SwipeRefreshFragment;
import com.ixvafen.wuhuhui.beans.CollectBean;
import com.ixvafen.wuhuhui.presenter.QZTieZiPresenter;

public class QZTieZiFragment extends SwipeRefreshFragment<QZTieZiPresenter, CollectAdapter, CollectBean> {
    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected CollectAdapter provideAdapter() {
        return new CollectAdapter(getContext(),0);
    }

    /**
     * A tap opens TieziDetailActivity with the id of the CollectBean at that position. position
     * indexes the adapter's mData directly, so the list has no header offset.
     */
    @Override
    public void onItemClick(View v, int position) {
        //帖子
        startActivity(new Intent(getContext(), TieziDetailActivity.class)
        .putExtra("id",adapter.mData.get(position).id));
    }
    @Override
    public QZTieZiPresenter createPresenter() {
        return new QZTieZiPresenter();
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_list;
    }
}
