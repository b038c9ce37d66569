/*
 * Binds the amount EditText ipMoney of IndexPayCActivity and two buttons, ip_online and
 * ip_offline, which both send clicks to onClick(View). The button views are also kept here so that
 * unbind can remove their listeners after nulling the activity's fields.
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

public class IndexPayCActivity_ViewBinding implements Unbinder {
  private IndexPayCActivity target;

  private View ipOnlineView;

  private View ipOfflineView;

  @UiThread
  public IndexPayCActivity_ViewBinding(IndexPayCActivity target) {
    // Uses the decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexPayCActivity_ViewBinding(final IndexPayCActivity target, View source) {
    this.target = target;

    View view;
    // ipMoney is bound without a listener; if the layout lacks ip_money or it is not an EditText,
    // binding throws.
    target.ipMoney = Utils.findRequiredViewAsType(source, R.id.ip_money, "field 'ipMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ip_online, "field 'ipOnline' and method 'onClick'");
    // The cast accepts only the com.rey.material Button type, so the layout's ip_online must use
    // that widget.
    target.ipOnline = Utils.castView(view, R.id.ip_online, "field 'ipOnline'", Button.class);
    ipOnlineView = view;
    // Both buttons share onClick and are told apart by view id; rapid repeat taps are collapsed
    // into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ip_offline, "field 'ipOffline' and method 'onClick'");
    target.ipOffline = Utils.castView(view, R.id.ip_offline, "field 'ipOffline'", Button.class);
    ipOfflineView = view;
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
    IndexPayCActivity target = this.target;
    // A second unbind throws here, so the field and listener cleanup runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ipMoney = null;
    target.ipOnline = null;
    target.ipOffline = null;

    ipOnlineView.setOnClickListener(null);
    ipOnlineView = null;
    ipOfflineView.setOnClickListener(null);
    ipOfflineView = null;
  }
}
