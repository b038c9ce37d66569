/*
 * Binds the splash screen's image, countdown text and root layout into Activity_WelcomeActivity's
 * fields and sends clicks on the countdown text to its onViewClicked. The clickable view is kept
 * in a field so that unbind can detach its listener. unbind may run only once.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class Activity_WelcomeActivity_ViewBinding implements Unbinder {
  private Activity_WelcomeActivity target;

  private View view2131296453;

  @UiThread
  public Activity_WelcomeActivity_ViewBinding(Activity_WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_WelcomeActivity_ViewBinding(final Activity_WelcomeActivity target, View source) {
    this.target = target;

    View view;
    target.welcome = Utils.findRequiredViewAsType(source, R.id.welcome, "field 'welcome'", ImageView.class);
    // findRequiredView throws if the id is absent, so the layout must contain the countdown view.
    view = Utils.findRequiredView(source, R.id.daojishi, "field 'daojishi' and method 'onViewClicked'");
    target.daojishi = Utils.castView(view, R.id.daojishi, "field 'daojishi'", TextView.class);
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.welcomeLl = Utils.findRequiredViewAsType(source, R.id.welcome_ll, "field 'welcomeLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared so that any second call fails the check above.
    this.target = null;

    target.welcome = null;
    target.daojishi = null;
    target.welcomeLl = null;

    view2131296453.setOnClickListener(null);
    view2131296453 = null;
  }
}
