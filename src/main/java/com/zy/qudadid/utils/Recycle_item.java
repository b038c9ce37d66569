/*
 * Adds space pixels under every item, the last one included, and nothing above or beside. The
 * value is in pixels, so callers convert dp themselves.
 */
package com.zy.qudadid.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A list decoration: space (px) below each item. */
public class Recycle_item extends RecyclerView.ItemDecoration {

    private final int space;

    public Recycle_item(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
