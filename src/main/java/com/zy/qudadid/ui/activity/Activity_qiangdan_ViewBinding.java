/*
 * Binds the six text fields of Activity_qiangdan from the given root view, and forwards clicks on
 * the sure view to the activity's no-argument onViewClicked. unbind nulls those fields, removes
 * the sure listener and clears target, so a second call throws.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class Activity_qiangdan_ViewBinding implements Unbinder {
  private Activity_qiangdan target;

  /**
   * The sure view has no field on the activity, so this reference is the only way unbind can reach
   * it to remove its listener.
   */
  private View view1;

  @UiThread
  public Activity_qiangdan_ViewBinding(Activity_qiangdan target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_qiangdan_ViewBinding(final Activity_qiangdan target, View source) {
    this.target = target;

    View view;
    target.departure = Utils.findRequiredViewAsType(source, R.id.departure, "field 'departure'", TextView.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.destination, "field 'destination'", TextView.class);
    target.addTime = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'addTime'", TextView.class);
    target.juli = Utils.findRequiredViewAsType(source, R.id.juli, "field 'juli'", TextView.class);
    target.yongshi = Utils.findRequiredViewAsType(source, R.id.yongshi, "field 'yongshi'", TextView.class);
    target.jiage = Utils.findRequiredViewAsType(source, R.id.jiage, "field 'jiage'", TextView.class);
    // Only the click is bound here, so no cast is needed. A layout without a sure view still makes
    // binding fail with this method-naming message.
    view = Utils.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no argument, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_qiangdan target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departure = null;
    target.destination = null;
    target.addTime = null;
    target.juli = null;
    target.yongshi = null;
    target.jiage = null;

    view1.setOnClickListener(null);
    view1 = null;
  }
}
