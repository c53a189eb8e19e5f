/*
 * Abstract activity base for a RecyclerView list screen driven by a generic BasePresenter. Setup
 * in initAllMembersView runs after the parent's, takes the layout manager and adapter from the
 * subclass, and attaches them with an optional decoration. It also makes the activity the
 * adapter's item click listener, and addNews passes each page of items to the adapter.
 */
package com.ixvafen.wuhuhui.base;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.view.ArrayView;

import java.util.List;

public abstract class RecycleViewActivityTwo<P extends BasePresenter,A extends BaseAdapter, M> extends ToolBarActivity<P>
        implements BaseAdapter.OnItemClickListener,ArrayView<M> {

    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public A adapter;

    @Override protected void initAllMembersView() {
        super.initAllMembersView();
        layoutManager = provideLayoutManager();
        recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = provideAdapter();
        recyclerView.setAdapter(adapter);
        RecyclerView.ItemDecoration itemDecoration = provideItemDecoration();
        if (null != itemDecoration) recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // provideAdapter must not return null: setAdapter accepts null, but this call would then
        // throw.
        adapter.setOnItemClickListener(this);
    }

    protected RecyclerView.ItemDecoration provideItemDecoration() {
        return null;
    }

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    protected abstract A provideAdapter();

    /**
     * Fetches nothing here, so a subclass that wants data must override it.
     */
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
