package com.zy.qudadid.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.qudadid.R;

/**
 * Binds IndexSFragment's fields. All five clickable ids call the one onClick, which switches on
 * the view id.
 */
public class IndexSFragment$$ViewBinder<T extends IndexSFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and uses this description
    // string in the message.
    view = finder.findRequiredView(source, R.id.is_more, "field 'isMore' and method 'onClick'");
    target.isMore = finder.castView(view, R.id.is_more, "field 'isMore'");
    // The debouncing listener ignores a click that comes right after another, so a double tap
    // starts the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.is_in, "field 'isIn' and method 'onClick'");
    target.isIn = finder.castView(view, R.id.is_in, "field 'isIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.is_out, "field 'isOut' and method 'onClick'");
    target.isOut = finder.castView(view, R.id.is_out, "field 'isOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and placeholder views get no click handling, only field binding.
    view = finder.findRequiredView(source, R.id.recycler_view_published, "field 'recyclerViewPublished'");
    target.recyclerViewPublished = finder.castView(view, R.id.recycler_view_published, "field 'recyclerViewPublished'");
    view = finder.findRequiredView(source, R.id.is_xcemp, "field 'isXcemp'");
    target.isXcemp = finder.castView(view, R.id.is_xcemp, "field 'isXcemp'");
    view = finder.findRequiredView(source, R.id.recycler_view_alsoadds, "field 'recyclerViewAlsoadds'");
    target.recyclerViewAlsoadds = finder.castView(view, R.id.recycler_view_alsoadds, "field 'recyclerViewAlsoadds'");
    view = finder.findRequiredView(source, R.id.is_cyemp, "field 'isCyemp'");
    target.isCyemp = finder.castView(view, R.id.is_cyemp, "field 'isCyemp'");
    view = finder.findRequiredView(source, R.id.is_near, "field 'isNear' and method 'onClick'");
    target.isNear = finder.castView(view, R.id.is_near, "field 'isNear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.is_far, "field 'isFar' and method 'onClick'");
    target.isFar = finder.castView(view, R.id.is_far, "field 'isFar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ih_date, "field 'ihDate'");
    target.ihDate = finder.castView(view, R.id.ih_date, "field 'ihDate'");
  }

  /**
   * Only the view fields are cleared. The fragment must not touch these fields after unbind.
   */
  @Override
  public void unbind(T target) {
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
  }
}
