/*
 * Connects IndexAdapter.VHolder to the views of one row and later releases them. The constructor
 * looks up seven ids in the source view and stores each view on the holder. unbind clears its own
 * reference before nulling the holder's fields, so only the first call does work and a second call
 * throws. Both are marked for the UI thread.
 */
package com.zy.qudadid.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class IndexAdapter$VHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which marks the bindings as cleared.
   */
  private IndexAdapter.VHolder target;

  @UiThread
  public IndexAdapter$VHolder_ViewBinding(IndexAdapter.VHolder target, View source) {
    this.target = target;

    // Each optional lookup yields null when the id is missing, instead of throwing. The view is
    // cast to the field's type; a view of another type fails with this field name in the message.
    target.ii_title = Utils.findOptionalViewAsType(source, R.id.ii_title, "field 'ii_title'", TextView.class);
    target.ii_shishi = Utils.findOptionalViewAsType(source, R.id.ii_shishi, "field 'ii_shishi'", TextView.class);
    target.ii_start = Utils.findOptionalViewAsType(source, R.id.ii_start, "field 'ii_start'", TextView.class);
    target.ii_end = Utils.findOptionalViewAsType(source, R.id.ii_end, "field 'ii_end'", TextView.class);
    target.ii_length = Utils.findOptionalViewAsType(source, R.id.ii_length, "field 'ii_length'", TextView.class);
    target.ii_qiangdan = Utils.findOptionalViewAsType(source, R.id.ii_qiangdan, "field 'ii_qiangdan'", LinearLayout.class);
    target.ii_img = Utils.findOptionalViewAsType(source, R.id.ii_img, "field 'ii_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be nulled first while the views are still released through
    // this reference.
    IndexAdapter.VHolder target = this.target;
    // A null target means unbind already ran; a repeated call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder no longer keeps any of the row's views reachable.
    target.ii_title = null;
    target.ii_shishi = null;
    target.ii_start = null;
    target.ii_end = null;
    target.ii_length = null;
    target.ii_qiangdan = null;
    target.ii_img = null;
  }
}
