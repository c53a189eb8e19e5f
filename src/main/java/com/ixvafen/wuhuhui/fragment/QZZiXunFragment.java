/*
 * Supplies the SwipeRefreshFragment base with a vertical LinearLayoutManager, a QZZiXunAdapter for
 * QZZiXunBean rows, a QZZiXunPresenter and the shared ui_fragment_list layout. It also defines the
 * tap action. No title is provided.
 */
package com.ixvafen.wuhuhui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.activity.ZiXunDetailActivity;
import com.ixvafen.wuhuhui.adapter.QZZiXunAdapter;
import com.ixvafen.wuhuhui.base.SwipeRefreshFragment;
import com.ixvafen.wuhuhui.beans.QZZiXunBean;
import com.ixvafen.wuhuhui.presenter.QZZiXunPresenter;

public class QZZiXunFragment extends SwipeRefreshFragment<QZZiXunPresenter, QZZiXunAdapter, QZZiXunBean> {




    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected QZZiXunAdapter provideAdapter() {
        return new QZZiXunAdapter(getContext());
    }

    /**
     * A tap opens ZiXunDetailActivity, passing the informationId of the row at that position as
     * the "id" extra. position indexes mData directly.
     */
    @Override
    public void onItemClick(View v, int position) {
        startActivity(new Intent(getContext(), ZiXunDetailActivity.class)
        .putExtra("id",adapter.mData.get(position).informationId));
    }



    @Override
    public QZZiXunPresenter createPresenter() {
        return new QZZiXunPresenter();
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
