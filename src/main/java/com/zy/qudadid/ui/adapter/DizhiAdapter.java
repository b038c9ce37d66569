/*
 * Shows a list of Didian places, each row with the place's name and its address. getView inflates
 * item_dizhi once per new row and keeps its two TextViews in a ViewHolder stored as the view's
 * tag. Recycled rows reuse that holder and only get new text. The list is kept by reference, so
 * edits to it appear after the owner refreshes the adapter.
 */
package com.zy.qudadid.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zy.qudadid.R;
import com.zy.qudadid.model.Didian;

import java.util.ArrayList;

public class DizhiAdapter extends BaseAdapter {

    Context context;
    ArrayList<Didian> arrayList;
    String biaoshi;

    public DizhiAdapter(Context context, ArrayList<Didian> arrayList, String biaoshi) {
        this.context = context;
        this.arrayList = arrayList;
        this.biaoshi = biaoshi;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means there is no recycled row to reuse. Otherwise the holder saved with
        // setTag is read back, which avoids calling findViewById again on every scroll.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_dizhi, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.address = view.findViewById(R.id.address);
            viewHolder.adname = view.findViewById(R.id.adname);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Both fields are set on every call, so a recycled row never keeps the text of the
        // position it showed before.
        viewHolder.adname.setText(arrayList.get(position).getAdname());
        viewHolder.address.setText(arrayList.get(position).getAddress());
        return view;
    }


    class ViewHolder {
        TextView address, adname;
    }


}
