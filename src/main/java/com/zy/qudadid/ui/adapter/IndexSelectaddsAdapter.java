/*
 * Lists PoiItem search results from the AMap services library in a RecyclerView on top of
 * BaseAdapter. The base is given activity_index_selectadds_item, createVH wraps each row in a
 * VHolder filled by IndexSelectaddsAdapter$VHolder_ViewBinding, and bindData writes a place's
 * title and its region into two text views.
 */
package com.zy.qudadid.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.zy.qudadid.R;
import com.zy.qudadid.presenter.IndexSelectaddsPresenter;
import com.zy.qudadid.ui.adapter.base.BaseAdapter;

public class IndexSelectaddsAdapter extends BaseAdapter<IndexSelectaddsAdapter.VHolder, PoiItem, IndexSelectaddsPresenter> {
    public IndexSelectaddsAdapter(Context context, IndexSelectaddsPresenter presenter, View header) {
        super(context, presenter, header);
        // Assigned after super, so the inherited footer flag is false once construction ends.
        isAddFooter = false;
    }

    public IndexSelectaddsAdapter(Context context, IndexSelectaddsPresenter presenter) {
        super(context, presenter);
        isAddFooter = false;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_index_selectadds_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int type, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, int pos) {
        // pos indexes data directly; an index outside the list throws.
        PoiItem item = data.get(pos);
        // Province, city and area names are joined with no separator, e.g. 广东省, 深圳市 and 南山区 give
        // 广东省深圳市南山区; a null part appears as the text null.
        holder.isi_address.setText(item.getProvinceName() + item.getCityName() + item.getAdName());
        // The item's title is shown as the place name line.
        holder.isi_name.setText(item.getTitle());
    }

    class VHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.isi_address)
        TextView isi_address;
        @Nullable
        @BindView(R.id.isi_name)
        TextView isi_name;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
