/*
 * Fills the activity's recyclerView field from the view with id recycler_view once the parent
 * binding has bound its own views, and unbind clears that field before handing off to the parent's
 * unbind. The one-argument constructor searches the window's decor view. A second unbind throws,
 * because the first one sets target to null.
 */
package com.zy.qudadid.ui.activity.base;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class SwipeRecycleViewActivity_ViewBinding extends SwipeRefreshActivity_ViewBinding {

    private SwipeRecycleViewActivity target;

    @UiThread
    public SwipeRecycleViewActivity_ViewBinding(SwipeRecycleViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SwipeRecycleViewActivity_ViewBinding(SwipeRecycleViewActivity target, View view) {
        super(target, view);
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view,
                "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SwipeRecycleViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;

        super.unbind();
    }
}
