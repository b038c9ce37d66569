/*
 * Binds the nickname EditText of Activity_xiugainicheng and routes clicks on the sure view to its
 * no-argument onViewClicked. The sure view is not stored on the activity; view1 keeps it only so
 * that unbind can detach the listener.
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

public class Activity_xiugainicheng_ViewBinding implements Unbinder {
  private Activity_xiugainicheng target;

  private View view1;

  @UiThread
  public Activity_xiugainicheng_ViewBinding(Activity_xiugainicheng target) {
    // Searches from the window's decor view, so setContentView must have run before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_xiugainicheng_ViewBinding(final Activity_xiugainicheng target, View source) {
    this.target = target;

    View view;
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", EditText.class);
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
    Activity_xiugainicheng target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickname = null;

    view1.setOnClickListener(null);
    view1 = null;
  }
}
