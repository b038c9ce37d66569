/*
 * Shows withdrawal records as tixian_item rows, with the amount, the time, and a status label
 * chosen from the record's state code.
 */
package com.zy.qudadid.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.TixianBean;

import java.util.List;

public class TixianmingxiAdapter extends BaseQuickAdapter<TixianBean.tixian, BaseViewHolder> {
    public TixianmingxiAdapter(@Nullable List<TixianBean.tixian> data) {
        super(R.layout.tixian_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TixianBean.tixian item) {
        helper.setText(R.id.title, item.money);
        helper.setText(R.id.time, item.addtime);
        // State "0" maps to under review, "1" to credited and "2" to rejected. Any other value
        // leaves the type text unchanged, and a null state throws.
        if (item.state.equals("0")) {
            helper.setText(R.id.type, "审核中");
        } else if (item.state.equals("1")) {
            helper.setText(R.id.type, "已到账");
        } else if (item.state.equals("2")) {
            helper.setText(R.id.type, "被驳回");
        }
    }
}
