/*
 * Adapts a list of Carer items to a RecyclerView through BaseAdapter, inflating
 * activity_find_tuijian_item for each row. The holder binds no views and bindData writes nothing,
 * so rows show only the layout's own content.
 */
package com.zy.qudadid.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zy.qudadid.R;
import com.zy.qudadid.model.Carer;
import com.zy.qudadid.presenter.FindTuijianPresenter;
import com.zy.qudadid.ui.adapter.base.BaseAdapter;

public class FindTuijianAdapter extends BaseAdapter<FindTuijianAdapter.VHolder, Carer, FindTuijianPresenter> {
    public FindTuijianAdapter(Context context, FindTuijianPresenter presenter, View header) {
        super(context, presenter, header);
        // Set after super so this assignment is the final value of the inherited footer flag.
        isAddFooter = false;
    }

    public FindTuijianAdapter(Context context, FindTuijianPresenter presenter) {
        super(context, presenter);
        isAddFooter = false;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_find_tuijian_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int type, View view) {
        return new VHolder(view);
    }

    /**
     * Leaves the holder unchanged for every position, including an empty data list.
     */
    @Override
    public void bindData(VHolder holder, int position) {

    }

    class VHolder extends RecyclerView.ViewHolder {

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
