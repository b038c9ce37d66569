package com.zy.qudadid.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;
import com.zy.qudadid.R;

public class IndexOrderActivity$$ViewBinder<T extends IndexOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is absent, so every bound id has to exist in the layout.
    view = finder.findRequiredView(source, R.id.ini_img, "field 'ini_img'");
    target.ini_img = finder.castView(view, R.id.ini_img, "field 'ini_img'");
    view = finder.findRequiredView(source, R.id.ini_name, "field 'ini_name'");
    target.ini_name = finder.castView(view, R.id.ini_name, "field 'ini_name'");
    view = finder.findRequiredView(source, R.id.ini_phone, "field 'ini_phone'");
    target.ini_phone = finder.castView(view, R.id.ini_phone, "field 'ini_phone'");
    view = finder.findRequiredView(source, R.id.ini_time, "field 'ini_time'");
    target.ini_time = finder.castView(view, R.id.ini_time, "field 'ini_time'");
    view = finder.findRequiredView(source, R.id.ini_startadds, "field 'ini_startadds'");
    target.ini_startadds = finder.castView(view, R.id.ini_startadds, "field 'ini_startadds'");
    view = finder.findRequiredView(source, R.id.ini_endadds, "field 'ini_endadds'");
    target.ini_endadds = finder.castView(view, R.id.ini_endadds, "field 'ini_endadds'");
    view = finder.findRequiredView(source, R.id.io_jiedan, "field 'io_jiedan' and method 'onClick'");
    target.io_jiedan = finder.castView(view, R.id.io_jiedan, "field 'io_jiedan'");
    // The debouncing listener collapses rapid repeat taps into one onClick call; all four buttons
    // share that method and are told apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.io_message, "field 'io_message' and method 'onClick'");
    target.io_message = finder.castView(view, R.id.io_message, "field 'io_message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.io_phone, "field 'io_phone' and method 'onClick'");
    target.io_phone = finder.castView(view, R.id.io_phone, "field 'io_phone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ig_publish, "field 'igPublish' and method 'onClick'");
    target.igPublish = finder.castView(view, R.id.ig_publish, "field 'igPublish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.ini_img = null;
    target.ini_name = null;
    target.ini_phone = null;
    target.ini_time = null;
    target.ini_startadds = null;
    target.ini_endadds = null;
    target.io_jiedan = null;
    target.io_message = null;
    target.io_phone = null;
    target.igPublish = null;
  }
}
