package com.zy.qudadid.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.zy.qudadid.R;

public class OwnResultActivity$$ViewBinder<T extends OwnResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tabLayout_t, "field 'tabLayout_t'");
    target.tabLayout_t = finder.castView(view, R.id.tabLayout_t, "field 'tabLayout_t'");
  }

  @Override
  public void unbind(T target) {
    target.mViewPager = null;
    target.tabLayout_t = null;
  }
}
