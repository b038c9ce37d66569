/*
 * Shows trip orders as rows with departure, destination, booked departure time, the ordering
 * user's username and a status label. onBindViewHolder turns each order's state string into a
 * status text and colour, and for state 7 it also uses driver_ping. Clicks and long clicks pass
 * the row's current layout position to the listener from setOnItemClickListener.
 */
package com.zy.qudadid.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zy.qudadid.R;
import com.zy.qudadid.beans.OrderBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Chuxingdingdan_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    ArrayList<OrderBean.Order> list;
    Context mContext;
    Chuxingdingdan_adapter.onItemClickListener mOnItemClickListener;
    public String pay_type = "";
    Map<String, Object> mMap;
    PopupWindow popupWindow;
    PopupWindow popupWindow1;
    public interface onItemClickListener{
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
    public void setOnItemClickListener(Chuxingdingdan_adapter.onItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
    public Chuxingdingdan_adapter(ArrayList<OrderBean.Order> list, Context context){
        this.list = list;
        this.mContext = context;
        mMap = new HashMap<>();
    }
    /**
     * Every row uses the chuxing_item layout inflated with no parent; the viewType argument is not
     * consulted.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext)
                .inflate(R.layout.chuxing_item, null);
        return new Chuxingdingdan_adapter.NormalHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Handlers are set again on every bind and read the layout position when they fire, so a
        // recycled row reports where it sits now.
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
        // The type view shows the ordering user's username, so each order needs a non-null user.
        if (holder != null && holder instanceof Chuxingdingdan_adapter.NormalHolder){
            ((NormalHolder)holder).departure.setText(list.get(position).departure);
            ((NormalHolder)holder).destination.setText(list.get(position).destination);
            ((NormalHolder)holder).add_time.setText(list.get(position).yuyueche_departtime);
            ((NormalHolder)holder).type.setText(list.get(position).user.username);
            // State 6 reads as awaiting payment, 8 as completed, 9 and 10 as cancelled and 0 as
            // awaiting acceptance, each in normal_textcolor. Any state not listed, such as 3,
            // falls to the last branch and reads as in progress in normal_gold.
            if (list.get(position).state.equals("6")){
                ((NormalHolder)holder).status.setText("待支付");
                ((NormalHolder)holder).status.setTextColor(mContext.getResources().getColor(R.color.normal_textcolor));
            }else if (list.get(position).state.equals("7")){
                // State 7 splits on driver_ping: 1 shows rated and 0 shows awaiting rating. Any
                // other value sets nothing, so a recycled row keeps the status text and colour
                // from its previous order.
                if (list.get(position).driver_ping==1){
                    ((NormalHolder)holder).status.setText("已评价");
                    ((NormalHolder)holder).status.setTextColor(mContext.getResources().getColor(R.color.normal_textcolor));
                }else if (list.get(position).driver_ping==0){
                    ((NormalHolder)holder).status.setText("待评价");
                    ((NormalHolder)holder).status.setTextColor(mContext.getResources().getColor(R.color.normal_textcolor));
                }
            }else if (list.get(position).state.equals("8")){
                ((NormalHolder)holder).status.setText("已完成");
                ((NormalHolder)holder).status.setTextColor(mContext.getResources().getColor(R.color.normal_textcolor));
            }else if (list.get(position).state.equals("9")){
                ((NormalHolder)holder).status.setText("已取消");
                ((NormalHolder)holder).status.setTextColor(mContext.getResources().getColor(R.color.normal_textcolor));
            }else if (list.get(position).state.equals("0")){
                ((NormalHolder)holder).status.setText("待接单");
                ((NormalHolder)holder).status.setTextColor(mContext.getResources().getColor(R.color.normal_textcolor));
            }else if (list.get(position).state.equals("10")){
                ((NormalHolder)holder).status.setText("已取消");
                ((NormalHolder)holder).status.setTextColor(mContext.getResources().getColor(R.color.normal_textcolor));
            }else {
                ((NormalHolder)holder).status.setText("行程中");
                ((NormalHolder)holder).status.setTextColor(mContext.getResources().getColor(R.color.normal_gold));

            }
        }
    }
    /**
     * The row count follows the backing list directly; changes to the list need a notify call from
     * the caller before they show.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Caches the five text views once per inflated row, so binding only sets text and colour.
     */
    class NormalHolder extends RecyclerView.ViewHolder{
        TextView departure,destination,add_time,type,status;
        public NormalHolder(View itemView) {
            super(itemView);
            departure = itemView.findViewById(R.id.departure);
            destination = itemView.findViewById(R.id.destination);
            add_time = itemView.findViewById(R.id.add_time);
            type = itemView.findViewById(R.id.type);
            status = itemView.findViewById(R.id.status);
        }
    }
}
