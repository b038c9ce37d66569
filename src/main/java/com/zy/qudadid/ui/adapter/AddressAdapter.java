/*
 * Shows AddressBean.Address trips as rows with departure, destination, time and a select icon.
 * Each bind attaches click and long-click handlers that pass the row's current layout position to
 * the listener given through setOnItemClickListener. The is_show flag, flipped by setboolean,
 * shows or hides the icon on every row, and selectedPosition picks the one row drawn with the
 * select drawable.
 */
package com.zy.qudadid.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.qudadid.R;
import com.zy.qudadid.beans.AddressBean;

import java.util.ArrayList;

public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private static final int NORMAL_VIEW = 0;
    private static final int FOOT_VIEW = 1;
    public Context context;
    public ArrayList<AddressBean.Address> list;
    public  boolean is_show;
    /**
     * Index of the row drawn with the select drawable; every other row gets unselect. It starts at
     * 0, so the first row is marked until setSelect is called.
     */
    private int selectedPosition = 0;
    public AddressAdapter(Context context, ArrayList<AddressBean.Address> list){
        this.context = context;
        this.list = list;
    }
    AddressAdapter.onItemClickListener mOnItemClickListener;
    public interface onItemClickListener{
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
    public void setOnItemClickListener(AddressAdapter.onItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item root's layout attributes have no RecyclerView
        // to resolve against.
        View view = LayoutInflater.from(context).inflate(R.layout.address_item,null);
        return new NormalHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than taken from the bound
                // position, so the listener gets the row's place in the current layout even if
                // items moved after binding.
                int position = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(holder.itemView, position);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getLayoutPosition();
                mOnItemClickListener.onItemLongClick(holder.itemView, position);
                return true;
            }
        });
        if (holder != null && holder instanceof AddressAdapter.NormalHolder){
            ((NormalHolder)holder).departure.setText(list.get(position).start_place);
            ((NormalHolder)holder).destination.setText(list.get(position).end_place);
            // Visibility follows the shared is_show flag, so all rows show or hide the icon
            // together.
            if(is_show){
                ((NormalHolder)holder).select.setVisibility(View.VISIBLE);
            }else{
                ((NormalHolder)holder).select.setVisibility(View.GONE);
            }
            ((NormalHolder)holder).select.setImageResource(position == selectedPosition ? R.drawable.select : R.drawable.unselect);
            ((NormalHolder)holder).time.setText(list.get(position).time_for);
        }
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Only stores the index; rows are not redrawn until they rebind, for example through
     * setboolean or a notify call by the caller.
     */
    public void setSelect(int position){
        selectedPosition = position;
    }
    public void setboolean(){
        is_show=!is_show;
        notifyDataSetChanged();
    }
    class FootHolder extends RecyclerView.ViewHolder{
        TextView add;
        public FootHolder(View itemView) {
            super(itemView);
            add = itemView.findViewById(R.id.add);

        }
    }
    class NormalHolder extends RecyclerView.ViewHolder{
        TextView departure,destination,time;
        ImageView select;


        public NormalHolder(View itemView) {
            super(itemView);
            departure = itemView.findViewById(R.id.departure);
            destination = itemView.findViewById(R.id.destination);
            time = itemView.findViewById(R.id.time);
            select = itemView.findViewById(R.id.select);
        }
    }
}
