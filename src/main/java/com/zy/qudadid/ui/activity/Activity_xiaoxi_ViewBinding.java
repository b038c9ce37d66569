/*
 * Wires Activity_xiaoxi's views to its fields by resource id and sends clicks on four of them
 * (ivBack, xitongxiaoxi, jiedanxiaoxi, gerenxiaoxi) to the single onViewClicked, which has to tell
 * them apart by the view it receives. The constructor does every lookup at once, so each view must
 * exist in the layout with the expected type or construction throws. unbind reverses this: it
 * clears the eight fields, then detaches the four listeners through the references kept here, and
 * it may run only once.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class Activity_xiaoxi_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind treats null as the sign that it already
   * ran.
   */
  private Activity_xiaoxi target;

  /**
   * Kept apart from the target's fields so unbind can still reach each clickable view after those
   * fields have been nulled.
   */
  private View ivBackViewRef;
  private View xitongxiaoxiViewRef;
  private View jiedanxiaoxiViewRef;
  private View gerenxiaoxiViewRef;

  @UiThread
  public Activity_xiaoxi_ViewBinding(Activity_xiaoxi target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_xiaoxi_ViewBinding(final Activity_xiaoxi target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing, and the description
    // string names the field and method in that message; castView then checks that the view really
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackViewRef = view;
    // DebouncingOnClickListener drops further clicks until a runnable it posts re-enables them, so
    // a fast double tap reaches onViewClicked once, with the clicked view passed through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.xitongxiaoxi, "field 'xitongxiaoxi' and method 'onViewClicked'");
    target.xitongxiaoxi = Utils.castView(view, R.id.xitongxiaoxi, "field 'xitongxiaoxi'", RelativeLayout.class);
    xitongxiaoxiViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiedanxiaoxi, "field 'jiedanxiaoxi' and method 'onViewClicked'");
    target.jiedanxiaoxi = Utils.castView(view, R.id.jiedanxiaoxi, "field 'jiedanxiaoxi'", RelativeLayout.class);
    jiedanxiaoxiViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gerenxiaoxi, "field 'gerenxiaoxi' and method 'onViewClicked'");
    target.gerenxiaoxi = Utils.castView(view, R.id.gerenxiaoxi, "field 'gerenxiaoxi'", RelativeLayout.class);
    gerenxiaoxiViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reddot = Utils.findRequiredViewAsType(source, R.id.reddot, "field 'reddot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_xiaoxi target = this.target;
    // A second unbind call fails here instead of calling setOnClickListener on references that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.xitongxiaoxi = null;
    target.jiedanxiaoxi = null;
    target.gerenxiaoxi = null;
    target.reddot = null;

    // Removing the listeners matters because each anonymous listener holds the final target, so a
    // view that outlives the activity would otherwise keep it reachable.
    ivBackViewRef.setOnClickListener(null);
    ivBackViewRef = null;
    xitongxiaoxiViewRef.setOnClickListener(null);
    xitongxiaoxiViewRef = null;
    jiedanxiaoxiViewRef.setOnClickListener(null);
    jiedanxiaoxiViewRef = null;
    gerenxiaoxiViewRef.setOnClickListener(null);
    gerenxiaoxiViewRef = null;
  }
}
