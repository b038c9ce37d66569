/*
 * Looks up eight views of an Activity_qianbao in the given root view and stores them in its
 * fields. Clicks on the tx and cz views go to the activity's onViewClicked(View). unbind clears
 * those fields, detaches both click listeners and drops the target, so the activity must not use
 * the bound fields afterwards.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class Activity_qianbao_ViewBinding implements Unbinder {
  private Activity_qianbao target;

  /**
   * Keep the tx and cz views so unbind can detach their listeners without going back through the
   * activity's fields.
   */
  private View view1;
  private View view2;

  @UiThread
  public Activity_qianbao_ViewBinding(Activity_qianbao target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_qianbao_ViewBinding(final Activity_qianbao target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The raw view is fetched first because it is needed twice: it is cast for the tx field and
    // kept for the listener. A view of the wrong type makes castView throw, and the message names
    // the field.
    view = Utils.findRequiredView(source, R.id.tx, "field 'tx' and method 'onViewClicked'");
    target.tx = Utils.castView(view, R.id.tx, "field 'tx'", TextView.class);
    view1 = view;
    // Debouncing drops further clicks on any debounced view until the main thread's next turn. So
    // a quick double tap calls onViewClicked only once, and p0 lets the one handler tell tx from
    // cz by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cz, "field 'cz' and method 'onViewClicked'");
    target.cz = Utils.castView(view, R.id.cz, "field 'cz'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'yue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_qianbao target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.tx = null;
    target.cz = null;
    target.yue = null;

    // Removing the listeners drops the anonymous listeners' captured references to the activity,
    // so the views no longer keep it reachable.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
