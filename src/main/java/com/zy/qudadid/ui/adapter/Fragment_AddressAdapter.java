/*
 * Lists saved trips as fragment_addressitem rows in a RecyclerView, showing each
 * AddressBean.Address's start place, end place and time. The context and list fields are public
 * and held by reference, so callers can change the list and then notify the adapter.
 */
package com.zy.qudadid.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zy.qudadid.R;
import com.zy.qudadid.beans.AddressBean;

import java.util.ArrayList;

public class Fragment_AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<AddressBean.Address> list;

    public Fragment_AddressAdapter(Context context, ArrayList<AddressBean.Address> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so layout params on the row's root are dropped.
        // The RecyclerView then gives the row its own default params instead.
        return new NormalHolder(LayoutInflater.from(context).inflate(R.layout.fragment_addressitem, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates NormalHolder, so this check always passes here.
        if (holder instanceof NormalHolder) {
            ((NormalHolder) holder).departure.setText(list.get(position).start_place);
            ((NormalHolder) holder).destination.setText(list.get(position).end_place);
            ((NormalHolder) holder).time.setText(list.get(position).time_for);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the three TextViews once per inflated row, so binding does no view lookups.
     */
    class NormalHolder extends RecyclerView.ViewHolder {
        TextView departure, destination, time;

        public NormalHolder(View view) {
            super(view);
            departure = view.findViewById(R.id.departure);
            destination = view.findViewById(R.id.destination);
            time = view.findViewById(R.id.time);
        }
    }
}
