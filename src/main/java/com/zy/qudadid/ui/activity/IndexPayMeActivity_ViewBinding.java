/*
 * Butter Knife view binding for IndexPayMeActivity. The constructor finds the two buttons and the
 * amount text view under a root view and writes them into the activity's fields. It routes each
 * button's clicks to the activity method of the same name. The clickable views are also kept here
 * so that unbind can detach their listeners after clearing the activity's fields.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.zy.qudadid.R;

public class IndexPayMeActivity_ViewBinding implements Unbinder {
  private IndexPayMeActivity target;

  private View ip_cView;

  private View ip_pView;

  @UiThread
  public IndexPayMeActivity_ViewBinding(IndexPayMeActivity target) {
    // With no root given, the window's decor view is used, so the ids are looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexPayMeActivity_ViewBinding(final IndexPayMeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is absent, and the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.ip_c, "field 'ip_c' and method 'ip_c'");
    target.ip_c = Utils.castView(view, R.id.ip_c, "field 'ip_c'", Button.class);
    ip_cView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ip_c();
      }
    });
    view = Utils.findRequiredView(source, R.id.ip_p, "field 'ip_p' and method 'ip_p'");
    target.ip_p = Utils.castView(view, R.id.ip_p, "field 'ip_p'", Button.class);
    ip_pView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ip_p();
      }
    });
    target.ip_paymoney = Utils.findRequiredViewAsType(source, R.id.ip_paymoney, "field 'ip_paymoney'", TextView.class);
  }

  /**
   * Clears the view fields and the listeners, so the activity holds no views once unbound.
   */
  @Override
  @CallSuper
  public void unbind() {
    IndexPayMeActivity target = this.target;
    // Each binding can be released once; a second unbind throws because target was cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ip_c = null;
    target.ip_p = null;
    target.ip_paymoney = null;

    ip_cView.setOnClickListener(null);
    ip_cView = null;
    ip_pView.setOnClickListener(null);
    ip_pView = null;
  }
}
