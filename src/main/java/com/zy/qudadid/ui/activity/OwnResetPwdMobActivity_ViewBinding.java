package com.zy.qudadid.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;
import com.zy.qudadid.R;

public class OwnResetPwdMobActivity$$ViewBinder<T extends OwnResetPwdMobActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.or_phone, "field 'orPhone'");
    target.orPhone = finder.castView(view, R.id.or_phone, "field 'orPhone'");
    view = finder.findRequiredView(source, R.id.or_checknum, "field 'orChecknum'");
    target.orChecknum = finder.castView(view, R.id.or_checknum, "field 'orChecknum'");
    view = finder.findRequiredView(source, R.id.or_resend, "field 'orResend' and method 'onClick'");
    target.orResend = finder.castView(view, R.id.or_resend, "field 'orResend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.or_pwd, "field 'orPwd'");
    target.orPwd = finder.castView(view, R.id.or_pwd, "field 'orPwd'");
    view = finder.findRequiredView(source, R.id.or_cpwd, "field 'orCpwd'");
    target.orCpwd = finder.castView(view, R.id.or_cpwd, "field 'orCpwd'");
    view = finder.findRequiredView(source, R.id.or_reset, "field 'orReset' and method 'onClick'");
    target.orReset = finder.castView(view, R.id.or_reset, "field 'orReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.orPhone = null;
    target.orChecknum = null;
    target.orResend = null;
    target.orPwd = null;
    target.orCpwd = null;
    target.orReset = null;
  }
}
