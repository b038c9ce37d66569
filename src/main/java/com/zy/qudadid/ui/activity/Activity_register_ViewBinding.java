/*
 * Attaches Activity_register's fields and click methods to its layout, and detaches them in
 * unbind. The constructor looks up eight views under the given root and assigns each one to the
 * target. It wires get_code to onGetCodeClicked, sure to onSureClicked and shengming to
 * onViewClicked through DebouncingOnClickListener. References to those three clickable views are
 * kept so unbind can clear their listeners after nulling the target's fields; a second unbind
 * throws.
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

public class Activity_register_ViewBinding implements Unbinder {
  private Activity_register target;

  /**
   * These are the three views that got listeners, held so unbind can detach them independently of
   * the target.
   */
  private View getCodeClick;
  private View sureClick;
  private View shengmingClick;

  @UiThread
  public Activity_register_ViewBinding(Activity_register target) {
    // Searches the whole window from its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_register_ViewBinding(final Activity_register target, View source) {
    this.target = target;

    View view;
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    // The description string names both the field and the method, and is used in the failure
    // message when the id is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onGetCodeClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    getCodeClick = view;
    // The clicked View is not forwarded, since onGetCodeClicked takes no argument. Debouncing
    // drops a rapid second tap, so one tap sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCodeClicked();
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.password2 = Utils.findRequiredViewAsType(source, R.id.password2, "field 'password2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onSureClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.shengming, "field 'shengming' and method 'onViewClicked'");
    target.shengming = Utils.castView(view, R.id.shengming, "field 'shengming'", TextView.class);
    shengmingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // zhuceTxt has no click handler. initThings later sets its text from fangshi.
    target.zhuceTxt = Utils.findRequiredViewAsType(source, R.id.zhuce_txt, "field 'zhuceTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_register target = this.target;
    // Throws on a repeated call, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phonenumber = null;
    target.code = null;
    target.getCode = null;
    target.password = null;
    target.password2 = null;
    target.sure = null;
    target.shengming = null;
    target.zhuceTxt = null;

    // Listeners come off the stored views, since the target's own fields were just cleared.
    getCodeClick.setOnClickListener(null);
    getCodeClick = null;
    sureClick.setOnClickListener(null);
    sureClick = null;
    shengmingClick.setOnClickListener(null);
    shengmingClick = null;
  }
}
