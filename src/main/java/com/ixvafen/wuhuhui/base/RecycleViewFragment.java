/*
 * Abstract fragment base that turns a view containing recycle_view into a paged list backed by a
 * ListPresenter. After the parent's setup, initAllMembersView looks the list up in the given view,
 * installs the subclass's layout manager, adapter and optional decoration, and registers the
 * fragment for item clicks. loadData requests the first page from the presenter, and addNews
 * forwards delivered items with their page number to the adapter.
 */
package com.ixvafen.wuhuhui.base;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.presenter.ListPresenter;
import com.ixvafen.wuhuhui.view.ArrayView;

import java.util.List;

public abstract class RecycleViewFragment<P extends ListPresenter, A extends BaseAdapter, M> extends ToolBarFragment<P>
    implements BaseAdapter.OnItemClickListener, ArrayView<M> {

    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public A adapter;

    @Override protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        layoutManager = provideLayoutManager();
        recyclerView = view.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = provideAdapter();
        recyclerView.setAdapter(adapter);
        RecyclerView.ItemDecoration itemDecoration = provideItemDecoration();
        if (null != itemDecoration) recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.setOnItemClickListener(this);
    }

    /**
     * Returns null by default, which skips addItemDecoration; override to supply one.
     */
    protected RecyclerView.ItemDecoration provideItemDecoration() {
        return null;
    }

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    protected abstract A provideAdapter();

    @Override public void loadData() {
        // Asks for page 1 using the fragment's root view; the 0 is passed through unchanged.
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
