package com.zy.qudadid.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zy.qudadid.R;

public class OwnMsgAdapter$VHolder$$ViewBinder<T extends OwnMsgAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Returns null for a missing id. castView names the field if the type differs.
    view = finder.findOptionalView(source, R.id.omi_title, null);
    target.omi_title = finder.castView(view, R.id.omi_title, "field 'omi_title'");
    view = finder.findOptionalView(source, R.id.omi_content, null);
    target.omi_content = finder.castView(view, R.id.omi_content, "field 'omi_content'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields drops the holder's view references after unbind.
    target.omi_title = null;
    target.omi_content = null;
  }
}
