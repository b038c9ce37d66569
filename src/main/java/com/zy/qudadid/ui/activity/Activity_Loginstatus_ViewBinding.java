/*
 * Binds the views of an Activity_Loginstatus screen into its fields and sends clicks on three of
 * them to its onViewClicked method. The constructor finds each view under a root and casts it to
 * the field's type. For each clickable view it keeps the view in a field of its own so that unbind
 * can later detach the listener. unbind undoes all of this exactly once.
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

public class Activity_Loginstatus_ViewBinding implements Unbinder {
  private Activity_Loginstatus target;

  private View view2131296581;

  private View view2131296407;

  private View view2131297131;

  @UiThread
  public Activity_Loginstatus_ViewBinding(Activity_Loginstatus target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Loginstatus_ViewBinding(final Activity_Loginstatus target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under the root, so a layout lacking any of
    // these views fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296581 = view;
    // All three clickable views share one onViewClicked, which tells them apart by view id. The
    // debouncing listener drops repeat clicks that come too quickly after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chuzu, "field 'chuzu' and method 'onViewClicked'");
    target.chuzu = Utils.castView(view, R.id.chuzu, "field 'chuzu'", TextView.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shunfeng, "field 'shunfeng' and method 'onViewClicked'");
    target.shunfeng = Utils.castView(view, R.id.shunfeng, "field 'shunfeng'", TextView.class);
    view2131297131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Loginstatus target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second call fails the check above instead of running again.
    this.target = null;

    target.imgBack = null;
    target.chuzu = null;
    target.shunfeng = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appBarLayout = null;

    // Detaching the listeners drops the references they hold to the screen.
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
  }
}
