package com.zy.qudadid.ui.activity.base;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.zy.qudadid.R;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.adapter.base.BaseAdapter;
import com.zy.qudadid.ui.view.base.LoadMoreView;

import java.util.ArrayList;

/**
 * A toolbar screen whose content holds one list, R.id.recycler_view. Subclasses give the adapter
 * and the layout manager, and get taps on rows through onItemClick.
 */
public abstract class RecycleViewActivity<P extends BasePresenterImp, A extends BaseAdapter<?, T, ?>, T>
        extends ToolBarActivity<P> implements BaseAdapter.OnItemClickListener<T>, LoadMoreView {

    protected RecyclerView recyclerView;
    protected A adapter;

    protected abstract A provideAdapter();

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(provideLayoutManager());
        adapter = provideAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows list in place of the rows shown so far.
     */
    protected void setData(ArrayList<T> list) {
        adapter.setData(list);
    }

    @Override
    public void hasMore() {
        adapter.setHasMore(true);
    }

    @Override
    public void noMore() {
        adapter.setHasMore(false);
    }
}
