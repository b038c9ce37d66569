/*
 * ButterKnife binding for FindMonitorActivity. It looks up the four required views by id and
 * assigns them to the activity's fields, and unbind() clears them again. findRequiredViewAsType
 * fails with a message naming the field when an id is missing or the view has another type.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class FindMonitorActivity_ViewBinding implements Unbinder {
  private FindMonitorActivity target;

  @UiThread
  public FindMonitorActivity_ViewBinding(FindMonitorActivity target) {
    // The activity form searches the window's decor view, so the ids are found anywhere in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindMonitorActivity_ViewBinding(FindMonitorActivity target, View source) {
    this.target = target;

    target.fm_yuan = Utils.findRequiredViewAsType(source, R.id.fm_yuan, "field 'fm_yuan'", ImageView.class);
    target.fmNetwork = Utils.findRequiredViewAsType(source, R.id.fm_network, "field 'fmNetwork'", TextView.class);
    target.fmGps = Utils.findRequiredViewAsType(source, R.id.fm_gps, "field 'fmGps'", TextView.class);
    target.fmCan = Utils.findRequiredViewAsType(source, R.id.fm_can, "field 'fmCan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindMonitorActivity target = this.target;
    // A second call to unbind() throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This nulls exactly the fields bound above. A field added to the binding needs a matching
    // line here.
    target.fm_yuan = null;
    target.fmNetwork = null;
    target.fmGps = null;
    target.fmCan = null;
  }
}
