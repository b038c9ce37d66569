package com.zy.qudadid.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.qudadid.R;

/**
 * Binds RegisterCInfoActivity's views and click methods. findRequiredView throws if the layout
 * lacks one of these ids, so the layout and these ids must stay in step.
 */
public class RegisterCInfoActivity$$ViewBinder<T extends RegisterCInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.l_login, "field 'l_login' and method 'l_login'");
    target.l_login = finder.castView(view, R.id.l_login, "field 'l_login'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one is handled,
    // so a fast double tap does not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.l_login();
      }
    });
    // Both rci_address and rci_address_text get listeners, so tapping either one opens the city
    // picker.
    view = finder.findRequiredView(source, R.id.rci_address, "field 'rci_address' and method 'rci_address'");
    target.rci_address = finder.castView(view, R.id.rci_address, "field 'rci_address'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rci_address();
      }
    });
    view = finder.findRequiredView(source, R.id.rci_address_text, "field 'rci_address_text' and method 'rci_address_text'");
    target.rci_address_text = finder.castView(view, R.id.rci_address_text, "field 'rci_address_text'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rci_address_text();
      }
    });
    // The four text fields are bound without any listener.
    view = finder.findRequiredView(source, R.id.rci_name, "field 'rci_name'");
    target.rci_name = finder.castView(view, R.id.rci_name, "field 'rci_name'");
    view = finder.findRequiredView(source, R.id.rci_company, "field 'rci_company'");
    target.rci_company = finder.castView(view, R.id.rci_company, "field 'rci_company'");
    view = finder.findRequiredView(source, R.id.rci_carnumber, "field 'rci_carnumber'");
    target.rci_carnumber = finder.castView(view, R.id.rci_carnumber, "field 'rci_carnumber'");
    view = finder.findRequiredView(source, R.id.rci_zhunjia, "field 'rci_zhunjia'");
    target.rci_zhunjia = finder.castView(view, R.id.rci_zhunjia, "field 'rci_zhunjia'");
    view = finder.findRequiredView(source, R.id.rci_image, "field 'rci_image' and method 'rci_image'");
    target.rci_image = finder.castView(view, R.id.rci_image, "field 'rci_image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rci_image();
      }
    });
  }

  /**
   * Clears every field set in bind so this binder no longer holds the views. Any handler that runs
   * after this would find these fields null.
   */
  @Override
  public void unbind(T target) {
    target.l_login = null;
    target.rci_address = null;
    target.rci_address_text = null;
    target.rci_name = null;
    target.rci_company = null;
    target.rci_carnumber = null;
    target.rci_zhunjia = null;
    target.rci_image = null;
  }
}
