/*
 * Connects the login screen's phone and password inputs and its three text buttons to
 * Activity_login. Each button's click goes through a debouncing listener to its own handler
 * method, so no id switch is needed. The clicked views are kept so unbind can remove those
 * listeners. After unbind the target fields are null, and a second call throws.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class Activity_login_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and used as the already-released marker.
   */
  private Activity_login target;

  private View sureView;

  private View zhuceView;

  private View forgetpasswordView;

  @UiThread
  public Activity_login_ViewBinding(Activity_login target) {
    // The decor view spans the whole window, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_login_ViewBinding(final Activity_login target, View source) {
    this.target = target;

    View view;
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onSureClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handlers take no View argument because each button has its own method.
        target.onSureClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuce, "field 'zhuce' and method 'onZhuceClicked'");
    target.zhuce = Utils.castView(view, R.id.zhuce, "field 'zhuce'", TextView.class);
    zhuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZhuceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetpassword, "field 'forgetpassword' and method 'onForgetpasswordClicked'");
    target.forgetpassword = Utils.castView(view, R.id.forgetpassword, "field 'forgetpassword'", TextView.class);
    forgetpasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetpasswordClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_login target = this.target;
    // target was nulled by the first unbind, so calling it again fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phonenumber = null;
    target.password = null;
    target.sure = null;
    target.zhuce = null;
    target.forgetpassword = null;

    // The stored views are used here because the target's fields were already set to null above.
    sureView.setOnClickListener(null);
    sureView = null;
    zhuceView.setOnClickListener(null);
    zhuceView = null;
    forgetpasswordView.setOnClickListener(null);
    forgetpasswordView = null;
  }
}
