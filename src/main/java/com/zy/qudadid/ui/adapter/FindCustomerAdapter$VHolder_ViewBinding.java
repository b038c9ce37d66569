/*
 * Binds the ii_title text view of a FindCustomerAdapter row holder and clears it on unbind.
 */
package com.zy.qudadid.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class FindCustomerAdapter$VHolder_ViewBinding implements Unbinder {
  private FindCustomerAdapter.VHolder target;

  @UiThread
  public FindCustomerAdapter$VHolder_ViewBinding(FindCustomerAdapter.VHolder target, View source) {
    this.target = target;

    // Returns null when the id is absent.
    target.ii_title = Utils.findOptionalViewAsType(source, R.id.ii_title, "field 'ii_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindCustomerAdapter.VHolder target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws. Emptying
    // the field stops the holder from referencing the row view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ii_title = null;
  }
}
