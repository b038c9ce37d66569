/*
 * Connects RegisterCInfoActivity's annotated fields to views under a root view and routes taps on
 * four of those views to the activity's handler methods. The constructor has to run after the
 * layout is set, because every lookup requires its id to be present. unbind undoes each assignment
 * and listener and may be called only once.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.zy.qudadid.R;
import com.zy.qudadid.ui.widget.RoundCornerImageView;

public class RegisterCInfoActivity_ViewBinding implements Unbinder {
  private RegisterCInfoActivity target;

  /**
   * Kept so that unbind can remove the click listeners set in the constructor; the EditText fields
   * get no listener and so are not kept.
   */
  private View l_loginView;

  private View rci_addressView;

  private View rci_address_textView;

  private View rci_imageView;

  @UiThread
  public RegisterCInfoActivity_ViewBinding(RegisterCInfoActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterCInfoActivity_ViewBinding(final RegisterCInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error Butter Knife raises when the id is missing or the
    // view has another type.
    view = Utils.findRequiredView(source, R.id.l_login, "field 'l_login' and method 'l_login'");
    target.l_login = Utils.castView(view, R.id.l_login, "field 'l_login'", Button.class);
    l_loginView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first is handled, so
    // a quick double tap runs l_login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.l_login();
      }
    });
    view = Utils.findRequiredView(source, R.id.rci_address, "field 'rci_address' and method 'rci_address'");
    target.rci_address = Utils.castView(view, R.id.rci_address, "field 'rci_address'", LinearLayout.class);
    rci_addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rci_address();
      }
    });
    view = Utils.findRequiredView(source, R.id.rci_address_text, "field 'rci_address_text' and method 'rci_address_text'");
    target.rci_address_text = Utils.castView(view, R.id.rci_address_text, "field 'rci_address_text'", TextView.class);
    rci_address_textView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rci_address_text();
      }
    });
    // These four are only read by the activity, so each is found and cast in one step and gets no
    // listener.
    target.rci_name = Utils.findRequiredViewAsType(source, R.id.rci_name, "field 'rci_name'", EditText.class);
    target.rci_company = Utils.findRequiredViewAsType(source, R.id.rci_company, "field 'rci_company'", EditText.class);
    target.rci_carnumber = Utils.findRequiredViewAsType(source, R.id.rci_carnumber, "field 'rci_carnumber'", EditText.class);
    target.rci_zhunjia = Utils.findRequiredViewAsType(source, R.id.rci_zhunjia, "field 'rci_zhunjia'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rci_image, "field 'rci_image' and method 'rci_image'");
    target.rci_image = Utils.castView(view, R.id.rci_image, "field 'rci_image'", RoundCornerImageView.class);
    rci_imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rci_image();
      }
    });
  }

  /**
   * Clears every field set by the constructor and drops the click listeners. Any handler that
   * runs after this would find these fields null.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisterCInfoActivity target = this.target;
    // A second unbind finds target already null and throws, which makes unbinding a one-time step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.l_login = null;
    target.rci_address = null;
    target.rci_address_text = null;
    target.rci_name = null;
    target.rci_company = null;
    target.rci_carnumber = null;
    target.rci_zhunjia = null;
    target.rci_image = null;

    // The listeners are cleared before the view references are dropped, so the views no longer
    // hold the activity through the anonymous listeners.
    l_loginView.setOnClickListener(null);
    l_loginView = null;
    rci_addressView.setOnClickListener(null);
    rci_addressView = null;
    rci_address_textView.setOnClickListener(null);
    rci_address_textView = null;
    rci_imageView.setOnClickListener(null);
    rci_imageView = null;
  }
}
