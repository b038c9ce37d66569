/*
 * Lists push messages from TongzhiBean.Tongzhi records as tuisong_item rows. Each row shows the
 * message content and its add time, using views cached once in NormalHolder.
 */
package com.zy.qudadid.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zy.qudadid.R;
import com.zy.qudadid.beans.TongzhiBean;

import java.util.ArrayList;

public class TuisongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    ArrayList<TongzhiBean.Tongzhi> list;

    public TuisongAdapter(Context mContext, ArrayList<TongzhiBean.Tongzhi> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalHolder(LayoutInflater.from(mContext).inflate(R.layout.tuisong_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only content and addtime are written here; the record's title is not shown in this row.
        if (holder instanceof NormalHolder) {
            ((NormalHolder) holder).neirong.setText(list.get(position).content);
            ((NormalHolder) holder).shijian.setText(list.get(position).addtime);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class NormalHolder extends RecyclerView.ViewHolder {
        TextView biaoti, shijian, neirong;

        public NormalHolder(View view) {
            super(view);
            biaoti = view.findViewById(R.id.biaoti);
            shijian = view.findViewById(R.id.shijian);
            neirong = view.findViewById(R.id.neirong);
        }
    }
}
