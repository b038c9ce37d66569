package com.zy.qudadid.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.qudadid.R;

/**
 * Wires the three views and the two click handlers of IndexPayMeActivity by resource id.
 */
public class IndexPayMeActivity$$ViewBinder<T extends com.zy.qudadid.ui.activity.IndexPayMeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required view: if the layout lacks ip_c, binding fails here rather than leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.ip_c, "field 'ip_c' and method 'ip_c'");
    target.ip_c = finder.castView(view, R.id.ip_c, "field 'ip_c'");
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ip_c();
      }
    });
    view = finder.findRequiredView(source, R.id.ip_p, "field 'ip_p' and method 'ip_p'");
    target.ip_p = finder.castView(view, R.id.ip_p, "field 'ip_p'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ip_p();
      }
    });
    view = finder.findRequiredView(source, R.id.ip_paymoney, "field 'ip_paymoney'");
    target.ip_paymoney = finder.castView(view, R.id.ip_paymoney, "field 'ip_paymoney'");
  }

  /**
   * Clears the view fields so the activity holds no views once unbound.
   */
  @Override public void unbind(T target) {
    target.ip_c = null;
    target.ip_p = null;
    target.ip_paymoney = null;
  }
}
