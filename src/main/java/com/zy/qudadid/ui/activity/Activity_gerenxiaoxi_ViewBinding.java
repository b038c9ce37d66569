/*
 * Binds the activity's recyclerView field to the view with id recyclerView, and clears that field
 * again on unbind. The one-argument constructor searches the activity's window decor view, and
 * binding fails if that view is missing.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class Activity_gerenxiaoxi_ViewBinding implements Unbinder {
  private Activity_gerenxiaoxi target;

  @UiThread
  public Activity_gerenxiaoxi_ViewBinding(Activity_gerenxiaoxi target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_gerenxiaoxi_ViewBinding(Activity_gerenxiaoxi target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_gerenxiaoxi target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
