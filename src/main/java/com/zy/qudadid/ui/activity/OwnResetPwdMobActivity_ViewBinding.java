/*
 * Binds the form of OwnResetPwdMobActivity: four EditTexts (or_phone, or_checknum, or_pwd and
 * or_cpwd) and two buttons, or_resend and or_reset. Clicks on both buttons go to onClick(View),
 * which receives the clicked view. The button views are also kept here so that unbind can detach
 * their listeners after clearing the activity's fields.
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

public class OwnResetPwdMobActivity_ViewBinding implements Unbinder {
  private OwnResetPwdMobActivity target;

  /**
   * Kept only so that unbind can remove the listener from or_resend.
   */
  private View orResendView;

  private View orResetView;

  @UiThread
  public OwnResetPwdMobActivity_ViewBinding(OwnResetPwdMobActivity target) {
    // Uses the decor view as the root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnResetPwdMobActivity_ViewBinding(final OwnResetPwdMobActivity target, View source) {
    this.target = target;

    View view;
    target.orPhone = Utils.findRequiredViewAsType(source, R.id.or_phone, "field 'orPhone'", EditText.class);
    target.orChecknum = Utils.findRequiredViewAsType(source, R.id.or_checknum, "field 'orChecknum'", EditText.class);
    // findRequiredView throws if or_resend is missing, and castView throws if it is not a
    // com.rey.material Button.
    view = Utils.findRequiredView(source, R.id.or_resend, "field 'orResend' and method 'onClick'");
    target.orResend = Utils.castView(view, R.id.or_resend, "field 'orResend'", Button.class);
    orResendView = view;
    // The debouncing listener ignores a second tap until the first has been handled, and it passes
    // the clicked view through to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orPwd = Utils.findRequiredViewAsType(source, R.id.or_pwd, "field 'orPwd'", EditText.class);
    target.orCpwd = Utils.findRequiredViewAsType(source, R.id.or_cpwd, "field 'orCpwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.or_reset, "field 'orReset' and method 'onClick'");
    target.orReset = Utils.castView(view, R.id.or_reset, "field 'orReset'", Button.class);
    orResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnResetPwdMobActivity target = this.target;
    // Calling unbind again throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orPhone = null;
    target.orChecknum = null;
    target.orResend = null;
    target.orPwd = null;
    target.orCpwd = null;
    target.orReset = null;

    // Detaching the listeners releases the anonymous classes that capture the activity; the stored
    // views are then dropped.
    orResendView.setOnClickListener(null);
    orResendView = null;
    orResetView.setOnClickListener(null);
    orResetView = null;
  }
}
