/*
 * Binds the twelve fields of an Activity_chengjiaolv to their views and makes four of those views,
 * the two tabs and the two arrows, call onViewClicked with the tapped view. unbind clears all of
 * this. The one-argument constructor looks views up from the window's decor view. Each clickable
 * view is also kept in its own field so that unbind can detach its listener afterwards. unbind may
 * run only once per instance.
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

public class Activity_chengjiaolv_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind nulls it, and a null here makes a later unbind throw.
   */
  private Activity_chengjiaolv target;

  /**
   * Clickable view kept only so unbind can remove its listener.
   */
  private View view2131624120;

  private View view2131624121;

  private View view2131624123;

  private View view2131624125;

  @UiThread
  public Activity_chengjiaolv_ViewBinding(Activity_chengjiaolv target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_chengjiaolv_ViewBinding(final Activity_chengjiaolv target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // The lookup and the cast are separate steps so that the same view both fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.shishi, "field 'shishi' and method 'onViewClicked'");
    target.shishi = Utils.castView(view, R.id.shishi, "field 'shishi'", TextView.class);
    view2131624120 = view;
    // All four listeners call the single onViewClicked(View), which switches on the view id, so
    // these ids must match its cases.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yuyue, "field 'yuyue' and method 'onViewClicked'");
    target.yuyue = Utils.castView(view, R.id.yuyue, "field 'yuyue'", TextView.class);
    view2131624121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // chengjiaolv, riqi and guize are display-only and get no listener.
    target.chengjiaolv = Utils.findRequiredViewAsType(source, R.id.chengjiaolv, "field 'chengjiaolv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'onViewClicked'");
    target.left = Utils.castView(view, R.id.left, "field 'left'", ImageView.class);
    view2131624123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.riqi = Utils.findRequiredViewAsType(source, R.id.riqi, "field 'riqi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", ImageView.class);
    view2131624125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guize = Utils.findRequiredViewAsType(source, R.id.guize, "field 'guize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_chengjiaolv target = this.target;
    // A repeated unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.shishi = null;
    target.yuyue = null;
    target.chengjiaolv = null;
    target.left = null;
    target.riqi = null;
    target.right = null;
    target.guize = null;

    // The listeners capture target, so detaching them drops the views' reference to the activity.
    view2131624120.setOnClickListener(null);
    view2131624120 = null;
    view2131624121.setOnClickListener(null);
    view2131624121 = null;
    view2131624123.setOnClickListener(null);
    view2131624123 = null;
    view2131624125.setOnClickListener(null);
    view2131624125 = null;
  }
}
