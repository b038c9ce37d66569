/*
 * Shows pending trip orders as rows with the user's avatar, an action label, an order status
 * label, the booked departure time and a departure-to-destination route line. On each bind Glide
 * loads the avatar into touxiang as a circle, and the order's state string picks the two labels.
 * Clicks and long clicks pass the row's current layout position to the listener from
 * setOnItemClickListener.
 */
package com.zy.qudadid.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.OrderBean;

import java.util.ArrayList;

public class Daichuli_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    ArrayList<OrderBean.Order> list;
    Context mContext;
    Daichuli_adapter.onItemClickListener mOnItemClickListener;
    public interface onItemClickListener{
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
    public void setOnItemClickListener(Daichuli_adapter.onItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show after a
     * notify call.
     */
    public Daichuli_adapter(ArrayList<OrderBean.Order> list, Context context){
        this.list = list;
        this.mContext = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates daichuli_item with no parent, whatever the viewType.
        View inflate = LayoutInflater.from(mContext)
                .inflate(R.layout.daichuli_item, null);
        return new Daichuli_adapter.NormalHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Set on every bind; the position is read when the click happens, so it matches the
        // current layout.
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
                return true;
            }
        });
        // The avatar check uses contains, so http anywhere in the value, not only at its start,
        // counts as a full URL.
        if (holder != null && holder instanceof Daichuli_adapter.NormalHolder){
            // Logs a fixed verbose message on every bind.
            Log.v("daichuli","1111111");
            // Crops the avatar to a circle and shows group76 if loading fails.
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .error(R.drawable.group76);
            // Relative avatar paths are resolved against the image host
            Glide.with(mContext).load(list.get(position).user.avatar.contains("http") ? list.get(position).user.avatar : "http://images.example/"+list.get(position).user.avatar).apply(options)
                    .into(((NormalHolder)holder).touxiang);
            // States 0 through 6 all give the action start trip and the status in progress, and 7
            // keeps start trip but shows awaiting rating. Any other state, such as 8, sets neither
            // label, so a recycled row keeps the texts of the order it showed before.
            if (list.get(position).state.equals("0")){
                ((NormalHolder)holder).zhuangtai.setText("开始行程");
                ((NormalHolder)holder).dingdanzhuangtai.setText("行程中");
            }else if (list.get(position).state.equals("1")){
                ((NormalHolder)holder).zhuangtai.setText("开始行程");
                ((NormalHolder)holder).dingdanzhuangtai.setText("行程中");
            }else if (list.get(position).state.equals("2")){
                ((NormalHolder)holder).zhuangtai.setText("开始行程");
                ((NormalHolder)holder).dingdanzhuangtai.setText("行程中");
            }else if (list.get(position).state.equals("3")){
                ((NormalHolder)holder).zhuangtai.setText("开始行程");
                ((NormalHolder)holder).dingdanzhuangtai.setText("行程中");
            }else if (list.get(position).state.equals("4")){
                ((NormalHolder)holder).zhuangtai.setText("开始行程");
                ((NormalHolder)holder).dingdanzhuangtai.setText("行程中");
            }else if (list.get(position).state.equals("5")){
                ((NormalHolder)holder).zhuangtai.setText("开始行程");
                ((NormalHolder)holder).dingdanzhuangtai.setText("行程中");
            }else if (list.get(position).state.equals("6")){
                ((NormalHolder)holder).zhuangtai.setText("开始行程");
                ((NormalHolder)holder).dingdanzhuangtai.setText("行程中");
            }else if (list.get(position).state.equals("7")){
                ((NormalHolder)holder).zhuangtai.setText("开始行程");
                ((NormalHolder)holder).dingdanzhuangtai.setText("待评价");
            }
            ((NormalHolder)holder).chufashijian.setText(list.get(position).yuyueche_departtime);
            ((NormalHolder)holder).luxian.setText(list.get(position).departure+"  →  "+list.get(position).destination);

        }
    }
    /**
     * The row count is the backing list's size, read on each call.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Holds the four text views and the avatar image, found once per inflated row.
     */
    class NormalHolder extends RecyclerView.ViewHolder{
        TextView zhuangtai,dingdanzhuangtai,chufashijian,luxian;
        ImageView touxiang;
        public NormalHolder(View itemView) {
            super(itemView);
            zhuangtai = itemView.findViewById(R.id.zhuangtai);
            dingdanzhuangtai = itemView.findViewById(R.id.dingdanzhuangtai);
            chufashijian = itemView.findViewById(R.id.chufashijian);
            luxian = itemView.findViewById(R.id.luxian);
            touxiang = itemView.findViewById(R.id.touxiang);
        }
    }}
