package com.zy.qudadid.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zy.qudadid.R;

public class IndexAdapter$VHolder$$ViewBinder<T extends IndexAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each optional lookup yields null when the id is missing, instead of throwing.
    view = finder.findOptionalView(source, R.id.ii_title, null);
    // castView casts to the field's type. A view of another type fails with this field name in the
    // message.
    target.ii_title = finder.castView(view, R.id.ii_title, "field 'ii_title'");
    view = finder.findOptionalView(source, R.id.ii_shishi, null);
    target.ii_shishi = finder.castView(view, R.id.ii_shishi, "field 'ii_shishi'");
    view = finder.findOptionalView(source, R.id.ii_start, null);
    target.ii_start = finder.castView(view, R.id.ii_start, "field 'ii_start'");
    view = finder.findOptionalView(source, R.id.ii_end, null);
    target.ii_end = finder.castView(view, R.id.ii_end, "field 'ii_end'");
    view = finder.findOptionalView(source, R.id.ii_length, null);
    target.ii_length = finder.castView(view, R.id.ii_length, "field 'ii_length'");
    view = finder.findOptionalView(source, R.id.ii_qiangdan, null);
    target.ii_qiangdan = finder.castView(view, R.id.ii_qiangdan, "field 'ii_qiangdan'");
    view = finder.findOptionalView(source, R.id.ii_img, null);
    target.ii_img = finder.castView(view, R.id.ii_img, "field 'ii_img'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field means a holder released via unbind stops referencing its row views.
    target.ii_title = null;
    target.ii_shishi = null;
    target.ii_start = null;
    target.ii_end = null;
    target.ii_length = null;
    target.ii_qiangdan = null;
    target.ii_img = null;
  }
}
