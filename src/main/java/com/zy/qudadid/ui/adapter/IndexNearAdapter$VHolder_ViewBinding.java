package com.zy.qudadid.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zy.qudadid.R;

public class IndexNearAdapter$VHolder$$ViewBinder<T extends IndexNearAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Optional lookups give null for a missing id. castView fails, naming the field, if the view
    // has a different type.
    view = finder.findOptionalView(source, R.id.ini_img, null);
    target.ini_img = finder.castView(view, R.id.ini_img, "field 'ini_img'");
    view = finder.findOptionalView(source, R.id.ini_name, null);
    target.ini_name = finder.castView(view, R.id.ini_name, "field 'ini_name'");
    view = finder.findOptionalView(source, R.id.ini_phone, null);
    target.ini_phone = finder.castView(view, R.id.ini_phone, "field 'ini_phone'");
    view = finder.findOptionalView(source, R.id.ini_time, null);
    target.ini_time = finder.castView(view, R.id.ini_time, "field 'ini_time'");
    view = finder.findOptionalView(source, R.id.ini_startadds, null);
    target.ini_startadds = finder.castView(view, R.id.ini_startadds, "field 'ini_startadds'");
    view = finder.findOptionalView(source, R.id.ini_endadds, null);
    target.ini_endadds = finder.castView(view, R.id.ini_endadds, "field 'ini_endadds'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field means the holder stops referencing its row views after unbind.
    target.ini_img = null;
    target.ini_name = null;
    target.ini_phone = null;
    target.ini_time = null;
    target.ini_startadds = null;
    target.ini_endadds = null;
  }
}
