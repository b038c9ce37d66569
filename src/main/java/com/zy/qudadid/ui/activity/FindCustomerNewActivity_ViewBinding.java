/*
 * Binds the single WebView field fcn_web of FindCustomerNewActivity. There are no click handlers,
 * so unbind only clears target and that one field.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class FindCustomerNewActivity_ViewBinding implements Unbinder {
  private FindCustomerNewActivity target;

  @UiThread
  public FindCustomerNewActivity_ViewBinding(FindCustomerNewActivity target) {
    // The decor view is the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindCustomerNewActivity_ViewBinding(FindCustomerNewActivity target, View source) {
    this.target = target;

    // findRequiredView fails when the layout has no fcn_web, so the id must stay in the
    // content layout.
    target.fcn_web = Utils.findRequiredViewAsType(source, R.id.fcn_web, "field 'fcn_web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindCustomerNewActivity target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fcn_web = null;
  }
}
