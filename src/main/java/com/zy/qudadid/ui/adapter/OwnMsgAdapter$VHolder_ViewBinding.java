/*
 * Connects OwnMsgAdapter.VHolder to its title and content views and releases them. unbind nulls
 * its own reference before clearing both fields, so a second call throws. Used on the UI thread.
 */
package com.zy.qudadid.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class OwnMsgAdapter$VHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which the guard in unbind relies on.
   */
  private OwnMsgAdapter.VHolder target;

  @UiThread
  public OwnMsgAdapter$VHolder_ViewBinding(OwnMsgAdapter.VHolder target, View source) {
    this.target = target;

    // Returns null for a missing id. The cast names the field if the type differs.
    target.omi_title = Utils.findOptionalViewAsType(source, R.id.omi_title, "field 'omi_title'", TextView.class);
    target.omi_content = Utils.findOptionalViewAsType(source, R.id.omi_content, "field 'omi_content'", TextView.class);
  }

  /**
   * Overrides must call through, or the holder keeps both views.
   */
  @Override
  @CallSuper
  public void unbind() {
    OwnMsgAdapter.VHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.omi_title = null;
    target.omi_content = null;
  }
}
