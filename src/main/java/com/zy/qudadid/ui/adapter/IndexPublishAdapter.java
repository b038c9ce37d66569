/*
 * Adapts a list of Stroke trips to rows from fragment_index_publish_item. Each bind copies four
 * fields of one Stroke into the holder's four text views, which are looked up once when the holder
 * is made.
 */
package com.zy.qudadid.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zy.qudadid.R;
import com.zy.qudadid.model.Stroke;

import java.util.ArrayList;

/**
 * The trips the driver published (IndexSFragment): start, end, departure time and seats.
 */
public class IndexPublishAdapter extends RecyclerView.Adapter<IndexPublishAdapter.VHolder> {
    private final Context context;
    /**
     * The caller's list, held without copying, so the row count changes only after the adapter is
     * notified.
     */
    private final ArrayList<Stroke> list;

    public IndexPublishAdapter(Context context, ArrayList<Stroke> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Attaching is left to the RecyclerView, while parent still supplies the row's layout
        // params.
        return new VHolder(LayoutInflater.from(context).inflate(R.layout.fragment_index_publish_item, parent, false));
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        Stroke stroke = list.get(position);
        holder.ipi_start.setText(stroke.chufadi);
        holder.ipi_end.setText(stroke.mudidi);
        holder.ipi_time.setText(stroke.yuyueche_departtime);
        // The seat count is joined to the 人 suffix by string concatenation, so a value of 3 shows
        // as 3人.
        holder.ipi_people.setText(stroke.people + "人");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class VHolder extends RecyclerView.ViewHolder {
        TextView ipi_start;
        TextView ipi_end;
        TextView ipi_time;
        TextView ipi_people;

        VHolder(View itemView) {
            super(itemView);
            ipi_start = itemView.findViewById(R.id.ipi_start);
            ipi_end = itemView.findViewById(R.id.ipi_end);
            ipi_time = itemView.findViewById(R.id.ipi_time);
            ipi_people = itemView.findViewById(R.id.ipi_people);
        }
    }
}
