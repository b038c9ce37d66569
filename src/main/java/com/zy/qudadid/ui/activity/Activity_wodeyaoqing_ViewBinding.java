/*
 * Binds the activity's recyclerView and refresh fields from the given root view, and nulls both on
 * unbind. The one-argument constructor searches the window decor view, and binding fails if either
 * id is missing from the layout.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class Activity_wodeyaoqing_ViewBinding implements Unbinder {
  private Activity_wodeyaoqing target;

  @UiThread
  public Activity_wodeyaoqing_ViewBinding(Activity_wodeyaoqing target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_wodeyaoqing_ViewBinding(Activity_wodeyaoqing target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_wodeyaoqing target = this.target;
    // After the first unbind target is null, so a second call throws rather than touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
  }
}
