/*
 * Binds Activity_genggaimima's views by resource id into its fields and connects the confirm
 * button's click to onViewClicked; unbind nulls those fields and removes the listener. The
 * one-argument constructor uses the activity's decor view as the root to search.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class Activity_genggaimima_ViewBinding implements Unbinder {
  private Activity_genggaimima target;

  private View sureView;

  @UiThread
  public Activity_genggaimima_ViewBinding(Activity_genggaimima target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_genggaimima_ViewBinding(final Activity_genggaimima target, View source) {
    this.target = target;

    View view;
    // Throws if a required id is missing or has the wrong view type, naming the field in the
    // message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.pw1 = Utils.findRequiredViewAsType(source, R.id.pw1, "field 'pw1'", EditText.class);
    target.pw2 = Utils.findRequiredViewAsType(source, R.id.pw2, "field 'pw2'", EditText.class);
    // The confirm view is kept in sureView so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureView = view;
    // The debouncing listener drops repeated taps that arrive while an earlier one is being
    // handled, so the code is not submitted twice from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_genggaimima target = this.target;
    // Binding can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.code = null;
    target.pw1 = null;
    target.pw2 = null;
    target.sure = null;

    // Clearing the listener stops the button from keeping a reference to the activity.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
