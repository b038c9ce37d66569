/*
 * Connects IndexSFragment to its layout: every view is looked up as required and cast to its
 * field's type, and the clickable ones pass taps through a debouncing listener. The clickable
 * views are also kept in private fields so unbind can remove the listeners it set. unbind empties
 * the fragment's fields and may be called only once per binding.
 */
package com.zy.qudadid.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.zy.qudadid.R;

/**
 * Binds IndexSFragment's fields. All five clickable ids call the one onClick, which switches on
 * the view id.
 */
public class IndexSFragment_ViewBinding implements Unbinder {
  private IndexSFragment target;

  /**
   * Kept only so unbind can clear the click listener set on this view.
   */
  private View isMoreView;

  private View isInView;

  private View isOutView;

  private View isNearView;

  private View isFarView;

  @UiThread
  public IndexSFragment_ViewBinding(final IndexSFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and uses this description
    // string in the message.
    view = Utils.findRequiredView(source, R.id.is_more, "field 'isMore' and method 'onClick'");
    // castView checks that the found view is a Button and names the field in the error if it is
    // not.
    target.isMore = Utils.castView(view, R.id.is_more, "field 'isMore'", Button.class);
    isMoreView = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap
    // starts the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so the fragment receives the same view
        // that was tapped.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_in, "field 'isIn' and method 'onClick'");
    target.isIn = Utils.castView(view, R.id.is_in, "field 'isIn'", Button.class);
    isInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_out, "field 'isOut' and method 'onClick'");
    target.isOut = Utils.castView(view, R.id.is_out, "field 'isOut'", Button.class);
    isOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and placeholder views get no click handling, only field binding.
    target.recyclerViewPublished = Utils.findRequiredViewAsType(source, R.id.recycler_view_published, "field 'recyclerViewPublished'", RecyclerView.class);
    // These lookups throw, like the others, if the layout lacks the id.
    target.isXcemp = Utils.findRequiredViewAsType(source, R.id.is_xcemp, "field 'isXcemp'", LinearLayout.class);
    target.recyclerViewAlsoadds = Utils.findRequiredViewAsType(source, R.id.recycler_view_alsoadds, "field 'recyclerViewAlsoadds'", RecyclerView.class);
    target.isCyemp = Utils.findRequiredViewAsType(source, R.id.is_cyemp, "field 'isCyemp'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.is_near, "field 'isNear' and method 'onClick'");
    target.isNear = Utils.castView(view, R.id.is_near, "field 'isNear'", LinearLayout.class);
    isNearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_far, "field 'isFar' and method 'onClick'");
    target.isFar = Utils.castView(view, R.id.is_far, "field 'isFar'", LinearLayout.class);
    isFarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ihDate is bound as a plain TextView with no click handling.
    target.ihDate = Utils.findRequiredViewAsType(source, R.id.ih_date, "field 'ihDate'", TextView.class);
  }

  /**
   * Clears the view fields and the listeners. The fragment must not touch these fields after
   * unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    IndexSFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isMore = null;
    target.isIn = null;
    target.isOut = null;
    target.recyclerViewPublished = null;
    target.isXcemp = null;
    target.recyclerViewAlsoadds = null;
    target.isCyemp = null;
    target.isNear = null;
    target.isFar = null;
    target.ihDate = null;

    // The anonymous listeners hold the final target, so clearing them stops the views from keeping
    // the fragment reachable after unbind.
    isMoreView.setOnClickListener(null);
    isMoreView = null;
    isInView.setOnClickListener(null);
    isInView = null;
    isOutView.setOnClickListener(null);
    isOutView = null;
    isNearView.setOnClickListener(null);
    isNearView = null;
    isFarView.setOnClickListener(null);
    isFarView = null;
  }
}
