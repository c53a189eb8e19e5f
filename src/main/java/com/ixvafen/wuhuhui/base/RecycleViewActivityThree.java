/*
 * Abstract activity base that builds a RecyclerView list screen around a ListPresenter. During
 * view setup it asks the subclass for a layout manager and an adapter, installs them on the view
 * with id recycle_view, adds an optional decoration and registers itself for item clicks. loadData
 * then asks the presenter for the first page, and addNews passes each delivered page of items to
 * the adapter.
 */
package com.ixvafen.wuhuhui.base;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.presenter.ListPresenter;
import com.ixvafen.wuhuhui.view.ArrayView;

import java.util.List;

public abstract class RecycleViewActivityThree<P extends ListPresenter, A extends BaseAdapterTwo, M> extends ToolBarActivity<P>
    implements BaseAdapterTwo.OnItemClickListener, ArrayView<M> {

    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public A adapter;

    @Override protected void initAllMembersView() {
        super.initAllMembersView();
        layoutManager = provideLayoutManager();
        // The layout must contain recycle_view; otherwise findViewById returns null and the next
        // call throws.
        recyclerView = findViewById(R.id.recycle_view);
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
        presenter.getList(rootView, 1, 0);
    }

    @Override public void addNews(List<M> beans, int page) {
        adapter.addDatas(beans,page);
    }

    @Override public void showProgress() {

    }

    @Override public void hideProgress() {

    }
}
