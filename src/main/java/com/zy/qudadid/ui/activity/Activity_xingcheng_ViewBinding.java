/*
 * Connects Activity_xingcheng's twenty views, including the MapView, to its fields by resource id
 * in a single pass during construction. Plain fields use findRequiredViewAsType, while clickable
 * ones are looked up, cast, remembered in a ViewRef field and given a debounced listener, in that
 * order. A missing id or a wrong view type makes the constructor throw IllegalStateException, so
 * the layout and the field types have to stay in step. unbind, allowed once, clears every field on
 * the target and then removes the listeners.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.zy.qudadid.R;

/**
 * Binds Activity_xingcheng's views by id. Seven views get click listeners: photo, dengji, phone,
 * message, zhedie, daohang and sure. All of them call the same onViewClicked.
 */
public class Activity_xingcheng_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to reject a second call.
   */
  private Activity_xingcheng target;

  /**
   * One reference per clickable view, read only by unbind to detach its listener after the
   * target's own fields are already null.
   */
  private View photoViewRef;
  private View dengjiViewRef;
  private View phoneViewRef;
  private View messageViewRef;
  private View zhedieViewRef;
  private View daohangViewRef;
  private View sureViewRef;

  @UiThread
  public Activity_xingcheng_ViewBinding(Activity_xingcheng target) {
    // Looks everything up under the decor view, which requires the content view to have been set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_xingcheng_ViewBinding(final Activity_xingcheng target, View source) {
    this.target = target;

    View view;
    // This binding attaches no listener to imgBack; it is only located and typed.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // The MapView is only located and typed here; this class makes no lifecycle calls on it.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    // Casting after the lookup lets the same View object serve both the typed field and the
    // untyped reference used to set the listener.
    view = Utils.findRequiredView(source, R.id.photo, "field 'photo' and method 'onViewClicked'");
    target.photo = Utils.castView(view, R.id.photo, "field 'photo'", ImageView.class);
    photoViewRef = view;
    // Each debounced listener ignores further clicks until its posted re-enable runs, then hands
    // the clicked view to onViewClicked, which must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dengji, "field 'dengji' and method 'onViewClicked'");
    target.dengji = Utils.castView(view, R.id.dengji, "field 'dengji'", ImageView.class);
    dengjiViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClicked'");
    target.phone = Utils.castView(view, R.id.phone, "field 'phone'", ImageView.class);
    phoneViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message, "field 'message' and method 'onViewClicked'");
    target.message = Utils.castView(view, R.id.message, "field 'message'", ImageView.class);
    messageViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhedie, "field 'zhedie' and method 'onViewClicked'");
    target.zhedie = Utils.castView(view, R.id.zhedie, "field 'zhedie'", ImageView.class);
    zhedieViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three TextViews, like tishi, xiangqing and reddot below, are bound for display only
    // and get no listener.
    target.addTime = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'addTime'", TextView.class);
    target.departure = Utils.findRequiredViewAsType(source, R.id.departure, "field 'departure'", TextView.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destination'", TextView.class);
    view = Utils.findRequiredView(source, R.id.daohang, "field 'daohang' and method 'onViewClicked'");
    target.daohang = Utils.castView(view, R.id.daohang, "field 'daohang'", RelativeLayout.class);
    daohangViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    // sure is cast to TextView while daohang above is a RelativeLayout; both still share the
    // onViewClicked entry point.
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xiangqing = Utils.findRequiredViewAsType(source, R.id.xiangqing, "field 'xiangqing'", LinearLayout.class);
    target.reddot = Utils.findRequiredViewAsType(source, R.id.reddot, "field 'reddot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_xingcheng target = this.target;
    // Nulling this.target before the cleanup makes any later unbind call throw rather than repeat
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.map = null;
    target.photo = null;
    target.nickname = null;
    target.dengji = null;
    target.phone = null;
    target.message = null;
    target.zhedie = null;
    target.addTime = null;
    target.departure = null;
    target.destination = null;
    target.daohang = null;
    target.tishi = null;
    target.sure = null;
    target.xiangqing = null;
    target.reddot = null;

    // Listener removal comes last and goes through the ViewRef fields because the target's own
    // fields were just set to null; without it each anonymous listener would keep the activity
    // reachable from its view.
    photoViewRef.setOnClickListener(null);
    photoViewRef = null;
    dengjiViewRef.setOnClickListener(null);
    dengjiViewRef = null;
    phoneViewRef.setOnClickListener(null);
    phoneViewRef = null;
    messageViewRef.setOnClickListener(null);
    messageViewRef = null;
    zhedieViewRef.setOnClickListener(null);
    zhedieViewRef = null;
    daohangViewRef.setOnClickListener(null);
    daohangViewRef = null;
    sureViewRef.setOnClickListener(null);
    sureViewRef = null;
  }
}
