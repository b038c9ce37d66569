/*
 * Adapts a list of Stroke routes to rows from fragment_index_common_item, setting chufadi and
 * mudidi into two text views per row.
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
 * The usual routes on the older hitch home (IndexSFragment): start and end.
 */
public class IndexCommonAdapter extends RecyclerView.Adapter<IndexCommonAdapter.VHolder> {
    private final Context context;
    /**
     * The caller's list, held without copying. The row count follows its size, so changes must be
     * followed by a notify call.
     */
    private final ArrayList<Stroke> list;

    public IndexCommonAdapter(Context context, ArrayList<Stroke> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row layout params from the
        // RecyclerView, which attaches the row itself.
        return new VHolder(LayoutInflater.from(context).inflate(R.layout.fragment_index_common_item, parent, false));
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        Stroke stroke = list.get(position);
        holder.ici_start.setText(stroke.chufadi);
        holder.ici_end.setText(stroke.mudidi);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class VHolder extends RecyclerView.ViewHolder {
        TextView ici_start;
        TextView ici_end;

        /**
         * Views are looked up once per holder, so binding a recycled row only sets text.
         */
        VHolder(View itemView) {
            super(itemView);
            ici_start = itemView.findViewById(R.id.ici_start);
            ici_end = itemView.findViewById(R.id.ici_end);
        }
    }
}
