/*
 * Butter Knife view binding for IndexSGoActivity. The constructor finds each view by id under a
 * root view and assigns it to the matching activity field. It sends clicks on the start, end,
 * count, time and publish views to the activity's single onClick. Those five views are also kept
 * here so unbind can remove their listeners after the activity's fields are cleared.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.zy.qudadid.R;

public class IndexSGoActivity_ViewBinding implements Unbinder {
  private IndexSGoActivity target;

  private View igsStartView;

  private View igsEndView;

  private View igPeopleView;

  private View igStarttimeView;

  private View igPublishView;

  @UiThread
  public IndexSGoActivity_ViewBinding(IndexSGoActivity target) {
    // Without an explicit root, the decor view is searched, so every id in the content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexSGoActivity_ViewBinding(final IndexSGoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view is not a
    // TextView, and the message names the field.
    target.ig_allmoney = Utils.findRequiredViewAsType(source, R.id.ig_allmoney, "field 'ig_allmoney'", TextView.class);
    target.igStartadds = Utils.findRequiredViewAsType(source, R.id.ig_startadds, "field 'igStartadds'", TextView.class);
    // igs_start is both a bound field and a click source. The binding passes the clicked view so
    // onClick can switch on its id.
    view = Utils.findRequiredView(source, R.id.igs_start, "field 'igsStart' and method 'onClick'");
    target.igsStart = Utils.castView(view, R.id.igs_start, "field 'igsStart'", LinearLayout.class);
    igsStartView = view;
    // Butter Knife's debouncing listener ignores a click that comes in before the previous one has
    // been handled, so a fast double tap cannot start two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.igEndadds = Utils.findRequiredViewAsType(source, R.id.ig_endadds, "field 'igEndadds'", TextView.class);
    // igs_end follows the same pattern; onClick tells it apart from igs_start by the view id it
    // receives.
    view = Utils.findRequiredView(source, R.id.igs_end, "field 'igsEnd' and method 'onClick'");
    target.igsEnd = Utils.castView(view, R.id.igs_end, "field 'igsEnd'", LinearLayout.class);
    igsEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The count and time labels are clickable themselves, not wrapped in a layout as the places
    // are.
    view = Utils.findRequiredView(source, R.id.ig_people, "field 'igPeople' and method 'onClick'");
    target.igPeople = Utils.castView(view, R.id.ig_people, "field 'igPeople'", TextView.class);
    igPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ig_starttime, "field 'igStarttime' and method 'onClick'");
    target.igStarttime = Utils.castView(view, R.id.ig_starttime, "field 'igStarttime'", TextView.class);
    igStarttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // igMoney and igEnd are only assigned; the route callback writes the distance into igMoney and
    // makes igEnd visible.
    target.igMoney = Utils.findRequiredViewAsType(source, R.id.ig_money, "field 'igMoney'", TextView.class);
    target.igEnd = Utils.findRequiredViewAsType(source, R.id.ig_end, "field 'igEnd'", RelativeLayout.class);
    // The publish button is bound last, and its clicks go through onClick to publishOrder.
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

  /**
   * Nulls every bound field and drops the listeners, so the activity keeps no references to its
   * views after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    IndexSGoActivity target = this.target;
    // A binding is released once; calling unbind again throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ig_allmoney = null;
    target.igStartadds = null;
    target.igsStart = null;
    target.igEndadds = null;
    target.igsEnd = null;
    target.igPeople = null;
    target.igStarttime = null;
    target.igMoney = null;
    target.igEnd = null;
    target.igPublish = null;

    // The listeners are removed through the views stored here, because the activity's fields were
    // set to null above.
    igsStartView.setOnClickListener(null);
    igsStartView = null;
    igsEndView.setOnClickListener(null);
    igsEndView = null;
    igPeopleView.setOnClickListener(null);
    igPeopleView = null;
    igStarttimeView.setOnClickListener(null);
    igStarttimeView = null;
    igPublishView.setOnClickListener(null);
    igPublishView = null;
  }
}
