/*
 * Binds the order views of IndexOrderActivity: an image, five text views and four buttons whose
 * clicks all go to one onClick(View). Each button is kept twice: as a typed field on the activity
 * and as a plain View here. This lets unbind null the activity's fields first and then detach the
 * listeners through the stored views. The binding must be unbound exactly once; a second call
 * throws.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.zy.qudadid.R;

public class IndexOrderActivity_ViewBinding implements Unbinder {
  private IndexOrderActivity target;

  /**
   * Stored only so that unbind can detach the listener; the activity's own field io_jiedan is
   * nulled separately.
   */
  private View io_jiedanView;

  private View io_messageView;

  private View io_phoneView;

  private View igPublishView;

  @UiThread
  public IndexOrderActivity_ViewBinding(IndexOrderActivity target) {
    // Uses the decor view as the root, so lookups succeed only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexOrderActivity_ViewBinding(final IndexOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is absent, so every bound id has to exist in the layout.
    target.ini_img = Utils.findRequiredViewAsType(source, R.id.ini_img, "field 'ini_img'", ImageView.class);
    target.ini_name = Utils.findRequiredViewAsType(source, R.id.ini_name, "field 'ini_name'", TextView.class);
    target.ini_phone = Utils.findRequiredViewAsType(source, R.id.ini_phone, "field 'ini_phone'", TextView.class);
    target.ini_time = Utils.findRequiredViewAsType(source, R.id.ini_time, "field 'ini_time'", TextView.class);
    target.ini_startadds = Utils.findRequiredViewAsType(source, R.id.ini_startadds, "field 'ini_startadds'", TextView.class);
    target.ini_endadds = Utils.findRequiredViewAsType(source, R.id.ini_endadds, "field 'ini_endadds'", TextView.class);
    view = Utils.findRequiredView(source, R.id.io_jiedan, "field 'io_jiedan' and method 'onClick'");
    // castView requires the widget to be the com.rey.material Button or a subclass; a plain
    // android Button in the layout makes binding throw.
    target.io_jiedan = Utils.castView(view, R.id.io_jiedan, "field 'io_jiedan'", Button.class);
    io_jiedanView = view;
    // The debouncing listener collapses rapid repeat taps into one onClick call; all four buttons
    // share that method and are told apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The message, phone and publish buttons follow the same steps: look up the view, cast it into
    // the field, keep the view for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.io_message, "field 'io_message' and method 'onClick'");
    target.io_message = Utils.castView(view, R.id.io_message, "field 'io_message'", Button.class);
    io_messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.io_phone, "field 'io_phone' and method 'onClick'");
    target.io_phone = Utils.castView(view, R.id.io_phone, "field 'io_phone'", Button.class);
    io_phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ig_publish, "field 'igPublish' and method 'onClick'");
    target.igPublish = Utils.castView(view, R.id.ig_publish, "field 'igPublish'", Button.class);
    igPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws instead of nulling them
    // again.
    this.target = null;

    target.ini_img = null;
    target.ini_name = null;
    target.ini_phone = null;
    target.ini_time = null;
    target.ini_startadds = null;
    target.ini_endadds = null;
    target.io_jiedan = null;
    target.io_message = null;
    target.io_phone = null;
    target.igPublish = null;

    // Listeners are detached last, which drops the anonymous classes holding the activity; the
    // stored views are then nulled.
    io_jiedanView.setOnClickListener(null);
    io_jiedanView = null;
    io_messageView.setOnClickListener(null);
    io_messageView = null;
    io_phoneView.setOnClickListener(null);
    io_phoneView = null;
    igPublishView.setOnClickListener(null);
    igPublishView = null;
  }
}
