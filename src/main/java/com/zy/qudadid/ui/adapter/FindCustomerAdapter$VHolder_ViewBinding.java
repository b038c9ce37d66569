package com.zy.qudadid.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zy.qudadid.R;

public class FindCustomerAdapter$VHolder$$ViewBinder<T extends FindCustomerAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Returns null when the id is absent.
    view = finder.findOptionalView(source, R.id.ii_title, null);
    target.ii_title = finder.castView(view, R.id.ii_title, "field 'ii_title'");
  }

  @Override
  public void unbind(T target) {
    target.ii_title = null;
  }
}
