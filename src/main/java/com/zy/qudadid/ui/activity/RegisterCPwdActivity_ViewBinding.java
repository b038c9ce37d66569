/*
 * Binds a Button whose clicks forward to the activity's l_login method, and two EditText fields,
 * rcp_pwd and rcp_repwd. The button view is also kept in l_loginView so unbind can detach its
 * listener.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.zy.qudadid.R;

/**
 * Binds the button and the two password fields. Only l_login gets a click listener. A missing id
 * in the layout makes findRequiredView throw.
 */
public class RegisterCPwdActivity_ViewBinding implements Unbinder {
  private RegisterCPwdActivity target;

  /**
   * Kept apart from target.l_login so the listener can still be removed after that field has been
   * nulled.
   */
  private View l_loginView;

  @UiThread
  public RegisterCPwdActivity_ViewBinding(RegisterCPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterCPwdActivity_ViewBinding(final RegisterCPwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.l_login, "field 'l_login' and method 'l_login'");
    target.l_login = Utils.castView(view, R.id.l_login, "field 'l_login'", Button.class);
    l_loginView = view;
    // DebouncingOnClickListener drops repeat taps until the first is dispatched, so l_login does
    // not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.l_login();
      }
    });
    target.rcp_pwd = Utils.findRequiredViewAsType(source, R.id.rcp_pwd, "field 'rcp_pwd'", EditText.class);
    target.rcp_repwd = Utils.findRequiredViewAsType(source, R.id.rcp_repwd, "field 'rcp_repwd'", EditText.class);
  }

  /**
   * Clears the three fields that the constructor set and the button's listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisterCPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw rather than clear the fields twice.
    this.target = null;

    target.l_login = null;
    target.rcp_pwd = null;
    target.rcp_repwd = null;

    l_loginView.setOnClickListener(null);
    l_loginView = null;
  }
}
