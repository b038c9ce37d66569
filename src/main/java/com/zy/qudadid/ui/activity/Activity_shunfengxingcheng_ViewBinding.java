/*
 * Binds twenty-two views of Activity_shunfengxingcheng from the given root view, including the
 * MapView map and the LinearLayout xiangqing. Clicks on seven of those views go to the activity's
 * single onViewClicked(View). The constructor fills the activity's fields one by one. unbind nulls
 * each of them, removes all seven listeners and clears target, and a second unbind throws.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.zy.qudadid.R;

public class Activity_shunfengxingcheng_ViewBinding implements Unbinder {
  private Activity_shunfengxingcheng target;

  /**
   * Hold the clickable views in binding order: photo, phone, daohang, quxiao, sure, zhedie,
   * message. unbind uses them to detach listeners after the activity's fields are already nulled.
   */
  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;
  private View view7;

  @UiThread
  public Activity_shunfengxingcheng_ViewBinding(Activity_shunfengxingcheng target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_shunfengxingcheng_ViewBinding(final Activity_shunfengxingcheng target, View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched as a plain View, cast for the activity's field and then kept
    // for its listener. If the layout puts a different widget type under this id, castView throws,
    // and the message names the field.
    view = Utils.findRequiredView(source, R.id.photo, "field 'photo' and method 'onViewClicked'");
    target.photo = Utils.castView(view, R.id.photo, "field 'photo'", ImageView.class);
    view1 = view;
    // All seven listeners call the same handler with the clicked view, so the activity must tell
    // them apart by view id. Adding another clickable view means a new viewN field, a listener
    // here and its removal in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.dengji = Utils.findRequiredViewAsType(source, R.id.dengji, "field 'dengji'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClicked'");
    target.phone = Utils.castView(view, R.id.phone, "field 'phone'", ImageView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jiage = Utils.findRequiredViewAsType(source, R.id.jiage, "field 'jiage'", TextView.class);
    target.departure = Utils.findRequiredViewAsType(source, R.id.departure, "field 'departure'", TextView.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destination'", TextView.class);
    view = Utils.findRequiredView(source, R.id.daohang, "field 'daohang' and method 'onViewClicked'");
    target.daohang = Utils.castView(view, R.id.daohang, "field 'daohang'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addTime = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'addTime'", TextView.class);
    // The MapView reference is only stored here; binding makes no lifecycle calls on it.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    view = Utils.findRequiredView(source, R.id.quxiao, "field 'quxiao' and method 'onViewClicked'");
    target.quxiao = Utils.castView(view, R.id.quxiao, "field 'quxiao'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    view5 = view;
    // Debouncing is shared across all debounced views. Once a click on sure is accepted, a click
    // on quxiao in the same main-thread turn is dropped, so the two cannot both fire from one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
    target.xiangqing = Utils.findRequiredViewAsType(source, R.id.xiangqing, "field 'xiangqing'", LinearLayout.class);
    // zhedie is both a field and a click source, so the activity can change the icon from inside
    // its own click handling.
    view = Utils.findRequiredView(source, R.id.zhedie, "field 'zhedie' and method 'onViewClicked'");
    target.zhedie = Utils.castView(view, R.id.zhedie, "field 'zhedie'", ImageView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message, "field 'message' and method 'onViewClicked'");
    target.message = Utils.castView(view, R.id.message, "field 'message'", ImageView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // reddot is a plain field with no listener, so the activity can change it but taps on it do
    // nothing here.
    target.reddot = Utils.findRequiredViewAsType(source, R.id.reddot, "field 'reddot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_shunfengxingcheng target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order of these steps does not matter: fields and listeners are nulled separately,
    // because viewN are this binding's own references to the same views.
    target.photo = null;
    target.nickname = null;
    target.dengji = null;
    target.phone = null;
    target.jiage = null;
    target.departure = null;
    target.destination = null;
    target.daohang = null;
    target.addTime = null;
    target.map = null;
    target.quxiao = null;
    target.sure = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.tishi = null;
    target.xiangqing = null;
    target.zhedie = null;
    target.message = null;
    target.reddot = null;

    // Each removal breaks the link from the view to the captured target. If one were skipped, that
    // view would keep the activity reachable after unbind.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
  }
}
