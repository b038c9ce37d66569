/*
 * Lays out adapter positions as an optional header, then the data rows, then a footer unless
 * isAddFooter is false. Each position maps to a view type and, for rows, back to a data index.
 * Subclasses give the row layout, make the row holder and fill it for a data index, while the
 * adapter adds click handling that reports the row's item to one listener. setData and setHasMore
 * replace the rows or the footer text and redraw the whole list.
 */
package com.zy.qudadid.ui.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zy.qudadid.network.Const;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of T rows (one layout, one view holder VH), after an optional header view and before a
 * footer that says whether more rows can be loaded. Subclasses turn the footer off with
 * isAddFooter = false.
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder, T, P> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Tapping a row reports the row's view, its position among the rows and its item.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, int pos, T item);
    }

    protected Context context;
    protected P presenter;
    /**
     * Rows live in the adapter's own list. setData copies the given items into it, so later
     * changes to the caller's list do not show.
     */
    protected ArrayList<T> data = new ArrayList<>();
    protected boolean isAddFooter = true;
    private View header;
    private boolean hasMore = true;
    private OnItemClickListener<T> onItemClickListener;

    public BaseAdapter(Context context, P presenter, View header) {
        this.context = context;
        this.presenter = presenter;
        this.header = header;
    }

    public BaseAdapter(Context context, P presenter) {
        this(context, presenter, null);
    }

    public abstract int provideItemLayoutId();

    public abstract VH createVH(ViewGroup parent, int type, View view);

    public abstract void bindData(VH holder, int position);

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Shows list in place of the rows shown so far.
     */
    public void setData(List<T> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    private int headerCount() {
        return header == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // With a header, three rows and the footer, the count is 5: position 0 is the header, 1 to
        // 3 are the rows and 4 is the footer.
        return headerCount() + data.size() + (isAddFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return Const.VIEW_TYPE_HEADER;
        }
        // Subtracting the header count turns the adapter position into a data index. In that
        // example position 3 is data index 2, and position 4 falls past the rows into the footer.
        if (position - headerCount() < data.size()) {
            return Const.VIEW_TYPE_NORMAL;
        }
        return Const.VIEW_TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == Const.VIEW_TYPE_HEADER) {
            // The header holder wraps the view given to the constructor. The footer holder wraps a
            // plain TextView whose text is set in onBindViewHolder.
            return new RecyclerView.ViewHolder(header) {
            };
        }
        if (viewType == Const.VIEW_TYPE_FOOTER) {
            return new RecyclerView.ViewHolder(new TextView(context)) {
            };
        }
        View view = LayoutInflater.from(context).inflate(provideItemLayoutId(), parent, false);
        return createVH(parent, viewType, view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == Const.VIEW_TYPE_FOOTER) {
            ((TextView) holder.itemView).setText(hasMore ? "加载更多" : "没有更多了");
        } else if (type == Const.VIEW_TYPE_NORMAL) {
            // The click listener captures this data index, so a tap reports data.get(pos) as
            // bound. The listener is set on each bind and replaces the previous one.
            final int pos = position - headerCount();
            bindData((VH) holder, pos);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps on rows do nothing.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, pos, data.get(pos));
                    }
                }
            });
        }
    }
}
