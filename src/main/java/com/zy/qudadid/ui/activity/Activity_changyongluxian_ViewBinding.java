/*
 * Finds the views of Activity_changyongluxian's layout by id, assigns them to the activity's
 * fields and attaches click listeners. img_back, tv_action and cancel all go to
 * onViewClicked(View), while add goes to onTianjia. Each clickable view is also kept in a private
 * field, so unbind can detach its listener after the activity's fields have been nulled. unbind
 * can run only once: it clears target first and throws IllegalStateException if called again.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class Activity_changyongluxian_ViewBinding implements Unbinder {
  private Activity_changyongluxian target;

  private View imgBackView;

  private View tvActionView;

  private View cancelView;

  private View addView;

  @UiThread
  public Activity_changyongluxian_ViewBinding(Activity_changyongluxian target) {
    // Searching from the decor view means the content layout must be set before this constructor
    // runs, otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_changyongluxian_ViewBinding(final Activity_changyongluxian target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView followed by castView, so the same View object is both
    // stored on the activity and kept here for removing its listener later.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onViewClicked'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    tvActionView = view;
    // This listener and the cancel one pass on the clicked view, which is how onViewClicked
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // add is bound to a separate method that takes no argument, so the clicked view is not passed
    // on.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onTianjia'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTianjia();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_changyongluxian target = this.target;
    // target is read and cleared before anything else, so a second unbind hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.recyclerView = null;
    target.refresh = null;
    target.cancel = null;
    target.add = null;

    // All four listeners are removed, so the views no longer reference the anonymous listeners
    // that call into the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvActionView.setOnClickListener(null);
    tvActionView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
