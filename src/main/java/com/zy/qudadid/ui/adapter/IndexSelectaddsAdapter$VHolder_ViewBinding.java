package com.zy.qudadid.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zy.qudadid.R;

public class IndexSelectaddsAdapter$VHolder$$ViewBinder<T extends IndexSelectaddsAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Returns null for a missing id. castView names the field if the type differs.
    view = finder.findOptionalView(source, R.id.isi_address, null);
    target.isi_address = finder.castView(view, R.id.isi_address, "field 'isi_address'");
    view = finder.findOptionalView(source, R.id.isi_name, null);
    target.isi_name = finder.castView(view, R.id.isi_name, "field 'isi_name'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields drops the holder's view references after unbind.
    target.isi_address = null;
    target.isi_name = null;
  }
}
