/*
 * Binds the six input and button views of Activity_forgetpassword and sends clicks on the get-code
 * and confirm buttons to its onViewClicked. The two clickable views are also kept in this binding,
 * so unbind can detach their listeners after nulling the activity's fields. unbind works once and
 * throws on a second call.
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

public class Activity_forgetpassword_ViewBinding implements Unbinder {
  private Activity_forgetpassword target;

  /**
   * Kept only so unbind can remove this view's click listener without looking it up again.
   */
  private View getCodeView;

  private View sureView;

  @UiThread
  public Activity_forgetpassword_ViewBinding(Activity_forgetpassword target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_forgetpassword_ViewBinding(final Activity_forgetpassword target, View source) {
    this.target = target;

    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    View view;
    // The raw view is fetched first because it is needed for the listener. castView then checks
    // its type, and any error message names just the field.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    getCodeView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap does not start two countdowns or two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.password2 = Utils.findRequiredViewAsType(source, R.id.password2, "field 'password2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_forgetpassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phonenumber = null;
    target.code = null;
    target.getCode = null;
    target.password = null;
    target.password2 = null;
    target.sure = null;

    // Removing the listeners stops these views from calling into the activity after the binding is
    // cleared.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
