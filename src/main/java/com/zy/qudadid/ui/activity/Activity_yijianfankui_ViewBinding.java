/*
 * Binds the neirong EditText of Activity_yijianfankui and sends clicks on sure to its no-argument
 * onViewClicked. The sure view is kept in view1 only so that unbind can detach its listener.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class Activity_yijianfankui_ViewBinding implements Unbinder {
  private Activity_yijianfankui target;

  private View view1;

  @UiThread
  public Activity_yijianfankui_ViewBinding(Activity_yijianfankui target) {
    // Uses the decor view as the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_yijianfankui_ViewBinding(final Activity_yijianfankui target, View source) {
    this.target = target;

    View view;
    target.neirong = Utils.findRequiredViewAsType(source, R.id.neirong, "field 'neirong'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_yijianfankui target = this.target;
    // A repeated unbind throws here, so the field is nulled only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.neirong = null;

    // Removing the listener releases the anonymous class that captures the activity.
    view1.setOnClickListener(null);
    view1 = null;
  }
}
