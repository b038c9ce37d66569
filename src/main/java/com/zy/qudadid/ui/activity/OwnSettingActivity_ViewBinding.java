/*
 * Binds six clickable rows of the activity. Each row is looked up by id, cast to LinearLayout,
 * stored in the activity field of the same name and given a click listener that calls the activity
 * method of that name. The found views are also kept in view1 to view6. This lets unbind remove
 * their listeners after the activity's fields have been cleared.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class OwnSettingActivity_ViewBinding implements Unbinder {
  private OwnSettingActivity target;

  /**
   * view1 to view6 hold the row views in binding order, os_info through os_exit, apart from the
   * activity's own fields.
   */
  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;

  @UiThread
  public OwnSettingActivity_ViewBinding(OwnSettingActivity target) {
    // With no explicit root, the whole window decor view is searched, so this form needs
    // setContentView to have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnSettingActivity_ViewBinding(final OwnSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // LinearLayout; binding stops at the first failure.
    view = Utils.findRequiredView(source, R.id.os_info, "field 'os_info' and method 'os_info'");
    target.os_info = Utils.castView(view, R.id.os_info, "field 'os_info'", LinearLayout.class);
    view1 = view;
    // The debouncing listener drops extra taps until the first has been dispatched, so a quick
    // double tap runs each handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.os_info();
      }
    });
    view = Utils.findRequiredView(source, R.id.os_about, "field 'os_about' and method 'os_about'");
    target.os_about = Utils.castView(view, R.id.os_about, "field 'os_about'", LinearLayout.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.os_about();
      }
    });
    view = Utils.findRequiredView(source, R.id.os_resetpwd, "field 'os_resetpwd' and method 'os_resetpwd'");
    target.os_resetpwd = Utils.castView(view, R.id.os_resetpwd, "field 'os_resetpwd'", LinearLayout.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.os_resetpwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.os_yijian, "field 'os_yijian' and method 'os_yijian'");
    target.os_yijian = Utils.castView(view, R.id.os_yijian, "field 'os_yijian'", LinearLayout.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.os_yijian();
      }
    });
    view = Utils.findRequiredView(source, R.id.os_contact, "field 'os_contact' and method 'os_contact'");
    target.os_contact = Utils.castView(view, R.id.os_contact, "field 'os_contact'", LinearLayout.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.os_contact();
      }
    });
    view = Utils.findRequiredView(source, R.id.os_exit, "field 'os_exit' and method 'os_exit'");
    target.os_exit = Utils.castView(view, R.id.os_exit, "field 'os_exit'", LinearLayout.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.os_exit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call throws instead of touching the
    // activity again.
    this.target = null;

    target.os_info = null;
    target.os_about = null;
    target.os_resetpwd = null;
    target.os_yijian = null;
    target.os_contact = null;
    target.os_exit = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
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
  }
}
