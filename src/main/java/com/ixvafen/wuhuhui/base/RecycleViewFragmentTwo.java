/*
 * Abstract fragment base for a RecyclerView list driven by a generic BasePresenter, where
 * ButterKnife injects the list view instead of it being looked up. Its setup installs the
 * subclass's layout manager, adapter and optional decoration and registers the fragment for item
 * clicks. addNews hands each page of items to the adapter, while loadData fetches nothing unless
 * overridden.
 */
package com.ixvafen.wuhuhui.base;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.view.ArrayView;

import java.util.List;

public abstract class RecycleViewFragmentTwo<P extends BasePresenter,A extends BaseAdapter, M> extends ToolBarFragment<P>
        implements BaseAdapter.OnItemClickListener,ArrayView<M> {

    @BindView(R.id.recycle_view) public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public A adapter;

    @Override protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        layoutManager = provideLayoutManager();
        // ButterKnife must already have bound recyclerView before this runs; if binding has not
        // happened, the field is still null and this call throws.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = provideAdapter();
        recyclerView.setAdapter(adapter);
        RecyclerView.ItemDecoration itemDecoration = provideItemDecoration();
        if (null != itemDecoration) recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.setOnItemClickListener(this);
    }

    protected RecyclerView.ItemDecoration provideItemDecoration() {
        return null;
    }

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    protected abstract A provideAdapter();

    @Override public void loadData() {

    }

    @Override public void addNews(List<M> beans, int page) {
        adapter.addDatas(beans,page);
    }

    @Override public void showProgress() {

    }

    @Override public void hideProgress() {

    }
}
