/*
 * Looks up the ViewPager and the SlidingTabLayout by id in the activity's view tree and stores
 * them in the activity's fields. unbind clears both fields and can run only once.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zy.qudadid.R;

public class OwnResultActivity_ViewBinding implements Unbinder {
  private OwnResultActivity target;

  @UiThread
  public OwnResultActivity_ViewBinding(OwnResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnResultActivity_ViewBinding(OwnResultActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.tabLayout_t = Utils.findRequiredViewAsType(source, R.id.tabLayout_t, "field 'tabLayout_t'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnResultActivity target = this.target;
    // A second unbind finds target already null and throws, so the binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tabLayout_t = null;
  }
}
