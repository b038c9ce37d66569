/*
 * Connects IndexSelectaddsAdapter.VHolder to its two text views and releases them. unbind clears
 * its own reference first, then both fields, so a repeated call throws. Marked for the UI thread.
 */
package com.zy.qudadid.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class IndexSelectaddsAdapter$VHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what the guard in unbind checks.
   */
  private IndexSelectaddsAdapter.VHolder target;

  @UiThread
  public IndexSelectaddsAdapter$VHolder_ViewBinding(IndexSelectaddsAdapter.VHolder target, View source) {
    this.target = target;

    // Returns null for a missing id. The cast names the field if the type differs.
    target.isi_address = Utils.findOptionalViewAsType(source, R.id.isi_address, "field 'isi_address'", TextView.class);
    target.isi_name = Utils.findOptionalViewAsType(source, R.id.isi_name, "field 'isi_name'", TextView.class);
  }

  /**
   * An overriding unbind must call this one so both fields are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    IndexSelectaddsAdapter.VHolder target = this.target;
    // Reached on a second unbind, since the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isi_address = null;
    target.isi_name = null;
  }
}
