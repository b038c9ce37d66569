package com.zy.qudadid.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.qudadid.R;

public class OwnSettingActivity$$ViewBinder<T extends OwnSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.os_info, "field 'os_info' and method 'os_info'");
    target.os_info = finder.castView(view, R.id.os_info, "field 'os_info'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.os_info();
      }
    });
    view = finder.findRequiredView(source, R.id.os_about, "field 'os_about' and method 'os_about'");
    target.os_about = finder.castView(view, R.id.os_about, "field 'os_about'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.os_about();
      }
    });
    view = finder.findRequiredView(source, R.id.os_resetpwd, "field 'os_resetpwd' and method 'os_resetpwd'");
    target.os_resetpwd = finder.castView(view, R.id.os_resetpwd, "field 'os_resetpwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.os_resetpwd();
      }
    });
    view = finder.findRequiredView(source, R.id.os_yijian, "field 'os_yijian' and method 'os_yijian'");
    target.os_yijian = finder.castView(view, R.id.os_yijian, "field 'os_yijian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.os_yijian();
      }
    });
    view = finder.findRequiredView(source, R.id.os_contact, "field 'os_contact' and method 'os_contact'");
    target.os_contact = finder.castView(view, R.id.os_contact, "field 'os_contact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.os_contact();
      }
    });
    view = finder.findRequiredView(source, R.id.os_exit, "field 'os_exit' and method 'os_exit'");
    target.os_exit = finder.castView(view, R.id.os_exit, "field 'os_exit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.os_exit();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.os_info = null;
    target.os_about = null;
    target.os_resetpwd = null;
    target.os_yijian = null;
    target.os_contact = null;
    target.os_exit = null;
  }
}
