/*
 * Shows a list of KuachengBean.Kuachenglist entries, one row per entry with its area name and
 * count. Taps and long presses go to the listener given by setOnItemClickListener. The listener
 * gets the row view and the row's layout position at tap time, not the item.
 */
package com.zy.qudadid.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zy.qudadid.R;
import com.zy.qudadid.beans.KuachengBean;

import java.util.ArrayList;

public class KuachengAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context mContext;
    public ArrayList<KuachengBean.Kuachenglist> list;

    public KuachengAdapter(Context mContext, ArrayList<KuachengBean.Kuachenglist> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * The callbacks receive no item, so a caller maps the position back into list itself.
     */
    public interface onItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    onItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalHolder(LayoutInflater.from(mContext).inflate(R.layout.kuacheng_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Listeners are set again on every bind, replacing those of the row's previous item. The
        // position is read at tap time, so it stays current after rows move.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(holder.itemView, pos);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onItemLongClick(holder.itemView, pos);
                // Consuming the long press keeps a click from firing after it.
                return true;
            }
        });
        // Area name and count are joined with one space, so area X with count 5 shows as X 5.
        if (holder instanceof NormalHolder) {
            ((NormalHolder) holder).area.setText(list.get(position).area_name + " " + list.get(position).count);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class NormalHolder extends RecyclerView.ViewHolder {
        TextView area;

        public NormalHolder(View view) {
            super(view);
            area = view.findViewById(R.id.area);

        }
    }
}
