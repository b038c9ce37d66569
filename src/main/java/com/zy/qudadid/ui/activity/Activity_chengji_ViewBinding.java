/*
 * Binds the views of an Activity_chengji to its fields and attaches three click listeners, then
 * undoes both in unbind. The one-argument constructor looks views up from the window's decor view.
 * The two-argument constructor finds each required view by id, casts it and stores it on the
 * target. It also keeps each clickable view so that unbind can detach its listener. unbind may run
 * only once per instance; it nulls every field it set.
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

public class Activity_chengji_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private Activity_chengji target;

  /**
   * Clickable view kept only so unbind can remove its listener.
   */
  private View view2131624081;

  private View view2131624082;

  private View view2131624084;

  @UiThread
  public Activity_chengji_ViewBinding(Activity_chengji target) {
    // The whole window hierarchy is the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_chengji_ViewBinding(final Activity_chengji target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted text only names the field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.jiaruTime = Utils.findRequiredViewAsType(source, R.id.jiaru_time, "field 'jiaruTime'", TextView.class);
    target.jiedanTime = Utils.findRequiredViewAsType(source, R.id.jiedan_time, "field 'jiedanTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'onViewClicked'");
    target.left = Utils.castView(view, R.id.left, "field 'left'", ImageView.class);
    view2131624081 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on an arrow moves
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.riqi = Utils.findRequiredViewAsType(source, R.id.riqi, "field 'riqi'", TextView.class);
    // jiesuan is not stored on the target; it only gets a listener, which calls the no-argument
    // onViewClicked overload, unlike left and right, which pass the clicked view.
    view = Utils.findRequiredView(source, R.id.jiesuan, "method 'onViewClicked'");
    view2131624082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", ImageView.class);
    view2131624084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wanchengshu = Utils.findRequiredViewAsType(source, R.id.wanchengshu, "field 'wanchengshu'", TextView.class);
    target.liushui = Utils.findRequiredViewAsType(source, R.id.liushui, "field 'liushui'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_chengji target = this.target;
    // A second call fails immediately instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.jiaruTime = null;
    target.jiedanTime = null;
    target.left = null;
    target.riqi = null;
    target.right = null;
    target.wanchengshu = null;
    target.liushui = null;

    // The anonymous listeners capture target, so detaching them drops the views' reference to the
    // activity.
    view2131624081.setOnClickListener(null);
    view2131624081 = null;
    view2131624082.setOnClickListener(null);
    view2131624082 = null;
    view2131624084.setOnClickListener(null);
    view2131624084 = null;
  }
}
