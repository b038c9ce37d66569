/*
 * Binds a list of FenhongBean.fenhong records to fenhong_item rows in a RecyclerView. Each row
 * loads the user's avatar into a circle through Glide and shows the add time, mobile number and
 * username. The is_show flag, fixed in the constructor, decides whether the price column is hidden
 * or filled in. The holder only caches the row's views, and onBindViewHolder does all the filling.
 */
package com.zy.qudadid.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.FenhongBean;

import java.util.ArrayList;

public class FenhongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    ArrayList<FenhongBean.fenhong> list;
    /**
     * When true, rows hide the money view; when false, rows show it with the record's price.
     */
    boolean is_show;


    public FenhongAdapter(Context mContext, ArrayList<FenhongBean.fenhong> list, boolean is_show) {
        this.mContext = mContext;
        this.list = list;
        this.is_show = is_show;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so layout params declared on the row's root are
        // not applied against the RecyclerView.
        return new FenhongAdapter.NormalHolder(LayoutInflater.from(mContext).inflate(R.layout.fenhong_item, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FenhongAdapter.NormalHolder) {
            Glide.with(mContext).load(list.get(position).user.avatar.contains("http") ? list.get(position).user.avatar : ("http://app.example/" + list.get(position).user.avatar)).apply(new RequestOptions().circleCrop()).into(((NormalHolder) holder).photo);
            // Both branches set the visibility of money explicitly, because a recycled holder may
            // come from a row that was bound under the other setting.
            if (is_show) {
                ((NormalHolder) holder).time.setText(list.get(position).add_time);
                ((NormalHolder) holder).money.setVisibility(View.GONE);
                ((NormalHolder) holder).phonenum.setText(list.get(position).user.mobile);
                ((NormalHolder) holder).nickname.setText(list.get(position).user.username);

            } else {
                ((NormalHolder) holder).time.setText(list.get(position).add_time);
                ((NormalHolder) holder).money.setVisibility(View.VISIBLE);
                ((NormalHolder) holder).money.setText(list.get(position).price);
                ((NormalHolder) holder).phonenum.setText(list.get(position).user.mobile);
                ((NormalHolder) holder).nickname.setText(list.get(position).user.username);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class NormalHolder extends RecyclerView.ViewHolder {
        TextView money, time, phonenum, nickname;
        ImageView photo;


        public NormalHolder(View view) {
            super(view);
            money = view.findViewById(R.id.money);
            time = view.findViewById(R.id.time);
            phonenum = view.findViewById(R.id.phonenum);
            photo = view.findViewById(R.id.photo);
            nickname = view.findViewById(R.id.nickname);
        }
    }
}
