/*
 * Shows a list of Bill orders in a RecyclerView on top of BaseAdapter. The layout id
 * fragment_index_item is handed to the base, createVH wraps each inflated row in a VHolder, and
 * IndexAdapter$VHolder_ViewBinding fills its fields. bindData copies the bill at a position into
 * four text views. ii_length, ii_qiangdan and ii_img are bound but never written here.
 */
package com.zy.qudadid.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zy.qudadid.R;
import com.zy.qudadid.model.Bill;
import com.zy.qudadid.presenter.IndexPresenter;
import com.zy.qudadid.ui.adapter.base.BaseAdapter;

public class IndexAdapter extends BaseAdapter<IndexAdapter.VHolder, Bill, IndexPresenter> {
    public IndexAdapter(Context context, IndexPresenter presenter, View header) {
        super(context, presenter, header);
        isAddFooter = false;
    }

    public IndexAdapter(Context context, IndexPresenter presenter) {
        super(context, presenter);
        isAddFooter = false;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.fragment_index_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int type, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        // position is used directly as an index into data; a value outside the list throws.
        Bill bill = data.get(position);
        // Plain string concatenation, so a null departure shows as 起点：null rather than failing.
        holder.ii_start.setText("起点：" + bill.departure);
        holder.ii_end.setText("终点：" + bill.destination);
        // car_type "2" shows 实时 and any other value shows 预约; a null car_type throws because
        // equals is called on it.
        holder.ii_shishi.setText(bill.car_type.equals("2") ? "实时" : "预约");
        // Example: a price of 25 is shown as 25元.
        holder.ii_title.setText(bill.price + "元");
    }

    class VHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.ii_shishi)
        TextView ii_shishi;
        @Nullable
        @BindView(R.id.ii_title)
        TextView ii_title;
        @Nullable
        @BindView(R.id.ii_end)
        TextView ii_end;
        @Nullable
        @BindView(R.id.ii_start)
        TextView ii_start;
        @Nullable
        @BindView(R.id.ii_length)
        TextView ii_length;
        @Nullable
        @BindView(R.id.ii_qiangdan)
        LinearLayout ii_qiangdan;
        @Nullable
        @BindView(R.id.ii_img)
        ImageView ii_img;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
