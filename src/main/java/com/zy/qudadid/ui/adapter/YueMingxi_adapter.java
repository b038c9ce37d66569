/*
 * Lists balance-detail entries from MingxiBean.mingxi as yuemingxi_item rows, with the remark as
 * the title, the amount and the add time.
 */
package com.zy.qudadid.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zy.qudadid.R;
import com.zy.qudadid.beans.MingxiBean;

import java.util.ArrayList;

public class YueMingxi_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;

    ArrayList<MingxiBean.mingxi> list;

    public YueMingxi_adapter(Context mContext, ArrayList<MingxiBean.mingxi> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row root's layout params are ignored.
        return new NormalHolder(LayoutInflater.from(mContext).inflate(R.layout.yuemingxi_item, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormalHolder) {
            ((NormalHolder) holder).title.setText(list.get(position).remark);
            ((NormalHolder) holder).money.setText(list.get(position).type_p + list.get(position).price);
            ((NormalHolder) holder).time.setText(list.get(position).add_time);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class NormalHolder extends RecyclerView.ViewHolder {
        TextView money, time, title;

        public NormalHolder(View view) {
            super(view);
            money = view.findViewById(R.id.money);
            time = view.findViewById(R.id.time);
            title = view.findViewById(R.id.title);


        }
    }
}
