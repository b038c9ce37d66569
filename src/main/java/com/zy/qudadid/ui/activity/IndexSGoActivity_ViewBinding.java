package com.zy.qudadid.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.qudadid.R;

/**
 * Binds the views of IndexSGoActivity and sends five views' clicks to its single onClick.
 */
public class IndexSGoActivity$$ViewBinder<T extends com.zy.qudadid.ui.activity.IndexSGoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ig_allmoney, "field 'ig_allmoney'");
    target.ig_allmoney = finder.castView(view, R.id.ig_allmoney, "field 'ig_allmoney'");
    view = finder.findRequiredView(source, R.id.ig_startadds, "field 'igStartadds'");
    target.igStartadds = finder.castView(view, R.id.ig_startadds, "field 'igStartadds'");
    // igs_start is both a bound field and a click source. The binder passes the clicked view so
    // onClick can switch on its id.
    view = finder.findRequiredView(source, R.id.igs_start, "field 'igsStart' and method 'onClick'");
    target.igsStart = finder.castView(view, R.id.igs_start, "field 'igsStart'");
    // Debouncing drops a repeated tap before the first is handled, so a fast double tap cannot
    // start two pickers or publish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ig_endadds, "field 'igEndadds'");
    target.igEndadds = finder.castView(view, R.id.ig_endadds, "field 'igEndadds'");
    view = finder.findRequiredView(source, R.id.igs_end, "field 'igsEnd' and method 'onClick'");
    target.igsEnd = finder.castView(view, R.id.igs_end, "field 'igsEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ig_people, "field 'igPeople' and method 'onClick'");
    target.igPeople = finder.castView(view, R.id.ig_people, "field 'igPeople'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ig_starttime, "field 'igStarttime' and method 'onClick'");
    target.igStarttime = finder.castView(view, R.id.ig_starttime, "field 'igStarttime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ig_money and ig_end are bound without listeners. The activity only sets their text and
    // visibility.
    view = finder.findRequiredView(source, R.id.ig_money, "field 'igMoney'");
    target.igMoney = finder.castView(view, R.id.ig_money, "field 'igMoney'");
    view = finder.findRequiredView(source, R.id.ig_end, "field 'igEnd'");
    target.igEnd = finder.castView(view, R.id.ig_end, "field 'igEnd'");
    // The publish button goes through the same onClick, and its id selects publishOrder.
    view = finder.findRequiredView(source, R.id.ig_publish, "field 'igPublish' and method 'onClick'");
    target.igPublish = finder.castView(view, R.id.ig_publish, "field 'igPublish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every bound field, so the activity keeps no references to its views after unbinding.
   */
  @Override public void unbind(T target) {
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
  }
}
