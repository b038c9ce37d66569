/*
 * Binds three text fields of Activity_xiugaichangyongluxian. Clicks on four other views,
 * igs_start, igs_end, shijian and sure, go to its onViewClicked(View). Those four have no fields
 * on the activity, so view1 to view4 are the only references unbind can use to remove their
 * listeners before it clears target.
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

public class Activity_xiugaichangyongluxian_ViewBinding implements Unbinder {
  private Activity_xiugaichangyongluxian target;

  /**
   * Hold igs_start, igs_end, shijian and sure, in that order. Each is set once in the constructor
   * and nulled once in unbind.
   */
  private View view1;
  private View view2;
  private View view3;
  private View view4;

  @UiThread
  public Activity_xiugaichangyongluxian_ViewBinding(Activity_xiugaichangyongluxian target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_xiugaichangyongluxian_ViewBinding(final Activity_xiugaichangyongluxian target, View source) {
    this.target = target;

    View view;
    target.igStartadds = Utils.findRequiredViewAsType(source, R.id.ig_startadds, "field 'igStartadds'", TextView.class);
    target.igEndadds = Utils.findRequiredViewAsType(source, R.id.ig_endadds, "field 'igEndadds'", TextView.class);
    target.chufashijianTxt = Utils.findRequiredViewAsType(source, R.id.chufashijian_txt, "field 'chufashijianTxt'", TextView.class);
    // The view is used only for its click, so it needs no cast. The message names the method, so a
    // missing id reports which handler needed it.
    view = Utils.findRequiredView(source, R.id.igs_start, "method 'onViewClicked'");
    view1 = view;
    // All four listeners call the same handler with the clicked view, so the activity must branch
    // on its id. Debouncing drops further clicks on any debounced view until the main thread's
    // next turn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.igs_end, "method 'onViewClicked'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shijian, "method 'onViewClicked'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_xiugaichangyongluxian target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three text fields are nulled on the activity, because the four click-only views
    // were never stored there.
    target.igStartadds = null;
    target.igEndadds = null;
    target.chufashijianTxt = null;

    // Removing each listener drops its captured reference to the activity, so the views no longer
    // keep it reachable after unbind.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
