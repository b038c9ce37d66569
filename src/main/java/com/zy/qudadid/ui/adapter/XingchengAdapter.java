/*
 * Shows trips as xingcheng_item rows, each with time, start and end place, and a selection icon.
 * Each item's is_select picks the icon, and is_show controls whether that icon is visible at all.
 */
package com.zy.qudadid.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.AddressBean;

import java.util.List;

public class XingchengAdapter extends BaseQuickAdapter<AddressBean.Address, BaseViewHolder> {
    public boolean is_show;
    private int selectedPosition = 0;//选中的位置

    public XingchengAdapter(@Nullable List<AddressBean.Address> data) {
        super(R.layout.xingcheng_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.Address item) {
        helper.setText(R.id.add_time, item.time_for);
        helper.setText(R.id.departure, item.start_place);
        helper.setText(R.id.destination, item.end_place);
        // The icon follows the item's own is_select, so callers change the selection by editing
        // items and then refreshing.
        helper.setImageResource(R.id.select, item.is_select ? R.drawable.select : R.drawable.unselect);
        // is_show is the same for every row, so toggling it changes the icon's visibility in all
        // rows at once.
        if (is_show) {
            helper.setGone(R.id.select, true);
        } else {
            helper.setGone(R.id.select, false);
        }
    }

    /**
     * Flips is_show and rebinds every row so the visibility change appears straight away.
     */
    public void setboolean() {
        is_show = !is_show;
        notifyDataSetChanged();
    }
}
