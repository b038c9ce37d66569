package com.zy.qudadid.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;
import com.zy.qudadid.R;

public class IndexPayCActivity$$ViewBinder<T extends IndexPayCActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ip_money, "field 'ipMoney'");
    target.ipMoney = finder.castView(view, R.id.ip_money, "field 'ipMoney'");
    view = finder.findRequiredView(source, R.id.ip_online, "field 'ipOnline' and method 'onClick'");
    target.ipOnline = finder.castView(view, R.id.ip_online, "field 'ipOnline'");
    // Both buttons share onClick and are told apart by view id; rapid repeat taps are collapsed
    // into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ip_offline, "field 'ipOffline' and method 'onClick'");
    target.ipOffline = finder.castView(view, R.id.ip_offline, "field 'ipOffline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the field references; listeners remain on the views.
   */
  @Override public void unbind(T target) {
    target.ipMoney = null;
    target.ipOnline = null;
    target.ipOffline = null;
  }
}
