/*
 * Adapts a list of Message items to a RecyclerView through BaseAdapter, giving it the
 * activity_own_msg_item layout and wrapping each inflated row in a VHolder. bindData writes
 * nothing, so every row shows the layout as it was inflated.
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

import com.zy.qudadid.R;
import com.zy.qudadid.model.Message;
import com.zy.qudadid.presenter.FindCustomerPresenter;
import com.zy.qudadid.ui.adapter.base.BaseAdapter;

public class FindCustomerAdapter extends BaseAdapter<FindCustomerAdapter.VHolder, Message, FindCustomerPresenter> {
    public FindCustomerAdapter(Context context, FindCustomerPresenter presenter, View header) {
        super(context, presenter, header);
        // Assigned after the base constructor has run, so false is the value left when
        // construction ends. Both constructors clear the flag the same way.
        isAddFooter = false;
    }

    public FindCustomerAdapter(Context context, FindCustomerPresenter presenter) {
        super(context, presenter);
        isAddFooter = false;
    }

    @Override
    public int provideItemLayoutId() {
        // Uses the same layout resource as OwnMsgAdapter, so the omi_ views exist in these rows as
        // well.
        return R.layout.activity_own_msg_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int type, View view) {
        return new VHolder(view);
    }

    /**
     * The position is not read and no view is touched, so recycled rows keep whatever text they
     * already held.
     */
    @Override
    public void bindData(VHolder holder, int position) {

    }

    class VHolder extends RecyclerView.ViewHolder {


        @Nullable
        @BindView(R.id.ii_title)
        TextView ii_title;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
