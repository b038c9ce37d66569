/*
 * Shows a list of CityBean.City rows, each with its name. The first row of each initial-letter
 * group also gets a letter header taken from topc. Taps and long presses go to the listener set
 * through setOnItemClickListener, which receives the row view and its current layout position. A
 * row shows the header only when it is the first row found for its letter, so rows must arrive
 * sorted by topc for each letter to get exactly one header.
 */
package com.zy.qudadid.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zy.qudadid.R;
import com.zy.qudadid.beans.CityBean;

import java.util.ArrayList;

public class CzgongsiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Held by reference and read on every bind and count, so changes to it show only after a
     * notify call.
     */
    ArrayList<CityBean.City> list;
    Context mContext;
    ChengshiAdapter.onItemClickListener mOnItemClickListener;
    public interface onItemClickListener{
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
    public void setOnItemClickListener(ChengshiAdapter.onItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
    public CzgongsiAdapter(ArrayList<CityBean.City> list, Context context){
        this.list = list;
        this.mContext = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext)
                .inflate(R.layout.activity_suoshugongsi_item, null);
        return new CzgongsiAdapter.NormalHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The listeners read getLayoutPosition when tapped instead of using the bound position, so
        // a tap reports where the row sits at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(holder.itemView, position);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getLayoutPosition();
                mOnItemClickListener.onItemLongClick(holder.itemView, position);
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
        if (holder != null && holder instanceof CzgongsiAdapter.NormalHolder){
            // Show the letter header only on the first item of each letter group
            if(position==getPositionForSection(getSectionForPosition(position))){
                ((NormalHolder)holder).zimu.setVisibility(View.VISIBLE);
                ((NormalHolder)holder).zimu.setText(list.get(position).topc);
            }else{
                ((NormalHolder)holder).zimu.setVisibility(View.GONE);
            }
            ((NormalHolder)holder).city.setText(list.get(position).name);
        }
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * The section is the character code of topc's first letter in upper case, so topc values a and
     * A fall in the same section.
     */
    public int getSectionForPosition(int position) {
        return (int) list.get(position).topc.toUpperCase().charAt(0);
    }
    /**
     * Scans from the top and returns the first row whose topc starts with the same upper-case
     * letter, or -1 if none does. For topc values a, B, b, row 2 maps to section B and then to row
     * 1, so row 2 hides its header.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            char firstChar = list.get(i).topc.toUpperCase().charAt(0);
            Log.e("TAG", "firstChar=" + firstChar);
            if (firstChar == section) {
                Log.e("TAG", "走了这里");
                return i;
            }
        }
        return -1;
    }
    class NormalHolder extends RecyclerView.ViewHolder{
        TextView city,zimu;
        public NormalHolder(View itemView) {
            super(itemView);
            city = itemView.findViewById(R.id.city);
            zimu = itemView.findViewById(R.id.zimu);
        }
    }
}
