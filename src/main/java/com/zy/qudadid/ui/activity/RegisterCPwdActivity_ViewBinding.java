package com.zy.qudadid.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.qudadid.R;

/**
 * Binds the button and the two password fields. Only l_login gets a click listener. A missing id
 * in the layout makes findRequiredView throw.
 */
public class RegisterCPwdActivity$$ViewBinder<T extends RegisterCPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.l_login, "field 'l_login' and method 'l_login'");
    target.l_login = finder.castView(view, R.id.l_login, "field 'l_login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.l_login();
      }
    });
    view = finder.findRequiredView(source, R.id.rcp_pwd, "field 'rcp_pwd'");
    target.rcp_pwd = finder.castView(view, R.id.rcp_pwd, "field 'rcp_pwd'");
    view = finder.findRequiredView(source, R.id.rcp_repwd, "field 'rcp_repwd'");
    target.rcp_repwd = finder.castView(view, R.id.rcp_repwd, "field 'rcp_repwd'");
  }

  /**
   * Clears the three fields that bind set.
   */
  @Override
  public void unbind(T target) {
    target.l_login = null;
    target.rcp_pwd = null;
    target.rcp_repwd = null;
  }
}
