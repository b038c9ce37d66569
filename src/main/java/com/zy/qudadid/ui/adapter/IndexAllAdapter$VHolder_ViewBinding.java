/*
 * Connects IndexAllAdapter.VHolder to the six views of a passenger row and releases them again.
 * The constructor stores an avatar image and five text views on the holder. unbind clears its own
 * reference first and then nulls each field, so a second call throws. Both run on the UI thread.
 */
package com.zy.qudadid.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class IndexAllAdapter$VHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is how a repeated unbind is detected.
   */
  private IndexAllAdapter.VHolder target;

  @UiThread
  public IndexAllAdapter$VHolder_ViewBinding(IndexAllAdapter.VHolder target, View source) {
    this.target = target;

    // Optional lookups give null for a missing id. The cast fails, naming the field, if the view
    // has a different type.
    target.ini_img = Utils.findOptionalViewAsType(source, R.id.ini_img, "field 'ini_img'", ImageView.class);
    target.ini_name = Utils.findOptionalViewAsType(source, R.id.ini_name, "field 'ini_name'", TextView.class);
    target.ini_phone = Utils.findOptionalViewAsType(source, R.id.ini_phone, "field 'ini_phone'", TextView.class);
    target.ini_time = Utils.findOptionalViewAsType(source, R.id.ini_time, "field 'ini_time'", TextView.class);
    target.ini_startadds = Utils.findOptionalViewAsType(source, R.id.ini_startadds, "field 'ini_startadds'", TextView.class);
    target.ini_endadds = Utils.findOptionalViewAsType(source, R.id.ini_endadds, "field 'ini_endadds'", TextView.class);
  }

  /**
   * Subclasses overriding this must call it, or the holder's fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    IndexAllAdapter.VHolder target = this.target;
    // Guards against a second unbind: the reference was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every field stops the holder from keeping this row's views reachable.
    target.ini_img = null;
    target.ini_name = null;
    target.ini_phone = null;
    target.ini_time = null;
    target.ini_startadds = null;
    target.ini_endadds = null;
  }
}
