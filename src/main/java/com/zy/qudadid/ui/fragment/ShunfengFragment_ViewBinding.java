/*
 * Connects ShunfengFragment's fields and click handlers to one inflated view tree, then releases
 * them again in unbind. The constructor looks up each id as a required view and assigns it to the
 * fragment's field. For eleven of these views it also keeps the raw view and attaches a debouncing
 * click listener that calls back into the fragment. unbind clears the fragment's fields and then
 * removes those listeners. A null target means the binding has already been cleared.
 */
package com.zy.qudadid.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class ShunfengFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; unbind relies on this to detect a
   * second call.
   */
  private ShunfengFragment target;

  /**
   * view1 to view11 hold the clickable views in the order they are bound, from xiaoxi to
   * kuachengchengke. unbind needs them after the fragment's fields have been nulled.
   */
  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;
  private View view7;
  private View view8;
  private View view9;
  private View view10;
  private View view11;

  @UiThread
  public ShunfengFragment_ViewBinding(final ShunfengFragment target, View source) {
    // Stored before any lookup, but if a lookup throws, the constructor fails and no Unbinder is
    // returned.
    this.target = target;

    View view;
    // A required lookup throws if the id is not in the inflated layout, so every id bound here has
    // to exist in the fragment's layout.
    target.fanhui = Utils.findRequiredViewAsType(source, R.id.fanhui, "field 'fanhui'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.xiaoxi, "field 'xiaoxi' and method 'onViewClicked'");
    // castView throws if the view under the id is not of the given class. The field type and the
    // layout's view type must therefore change together.
    target.xiaoxi = Utils.castView(view, R.id.xiaoxi, "field 'xiaoxi'", ImageView.class);
    view1 = view;
    // Every click listener here except xingcheng's passes the clicked view on, and the fragment
    // tells them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.igStartadds = Utils.findRequiredViewAsType(source, R.id.ig_startadds, "field 'igStartadds'", TextView.class);
    view = Utils.findRequiredView(source, R.id.igs_start, "field 'igsStart' and method 'onViewClicked'");
    target.igsStart = Utils.castView(view, R.id.igs_start, "field 'igsStart'", LinearLayout.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.igEndadds = Utils.findRequiredViewAsType(source, R.id.ig_endadds, "field 'igEndadds'", TextView.class);
    view = Utils.findRequiredView(source, R.id.igs_end, "field 'igsEnd' and method 'onViewClicked'");
    target.igsEnd = Utils.castView(view, R.id.igs_end, "field 'igsEnd'", LinearLayout.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xingcheng, "field 'xingcheng' and method 'onViewClicked'");
    target.xingcheng = Utils.castView(view, R.id.xingcheng, "field 'xingcheng'", LinearLayout.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The xingcheng listener calls the no-argument onViewClicked, so it reaches a different
        // method than the other ten listeners and gets no view.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fujinchengke, "field 'fujinchengke' and method 'onViewClicked'");
    target.fujinchengke = Utils.castView(view, R.id.fujinchengke, "field 'fujinchengke'", TextView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are bound only as typed fields, and no raw view is kept for
    // them.
    target.daichuli = Utils.findRequiredViewAsType(source, R.id.daichuli, "field 'daichuli'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shinei, "field 'shinei' and method 'onViewClicked'");
    target.shinei = Utils.castView(view, R.id.shinei, "field 'shinei'", TextView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kuacheng, "field 'kuacheng' and method 'onViewClicked'");
    target.kuacheng = Utils.castView(view, R.id.kuacheng, "field 'kuacheng'", TextView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renshu, "field 'renshu' and method 'onViewClicked'");
    target.renshu = Utils.castView(view, R.id.renshu, "field 'renshu'", LinearLayout.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chengcherenshu = Utils.findRequiredViewAsType(source, R.id.chengcherenshu, "field 'chengcherenshu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.luxian, "field 'luxian' and method 'onViewClicked'");
    target.luxian = Utils.castView(view, R.id.luxian, "field 'luxian'", LinearLayout.class);
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shijian, "field 'shijian' and method 'onViewClicked'");
    target.shijian = Utils.castView(view, R.id.shijian, "field 'shijian'", LinearLayout.class);
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chufashijianTxt = Utils.findRequiredViewAsType(source, R.id.chufashijian_txt, "field 'chufashijianTxt'", TextView.class);
    target.fangshi = Utils.findRequiredViewAsType(source, R.id.fangshi, "field 'fangshi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.kuachengchengke, "field 'kuachengchengke' and method 'onViewClicked'");
    target.kuachengchengke = Utils.castView(view, R.id.kuachengchengke, "field 'kuachengchengke'", TextView.class);
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are plain lookups, so unbind only nulls them and has no listener to
    // remove.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.osInfo = Utils.findRequiredViewAsType(source, R.id.os_info, "field 'osInfo'", LinearLayout.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.right1 = Utils.findRequiredViewAsType(source, R.id.right1, "field 'right1'", ImageView.class);
    target.reddot = Utils.findRequiredViewAsType(source, R.id.reddot, "field 'reddot'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.xingchengRecycler = Utils.findRequiredViewAsType(source, R.id.xingcheng_recycler, "field 'xingchengRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShunfengFragment target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a later call fails at the check above.
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be released while the fragment
    // itself lives on.
    target.fanhui = null;
    target.xiaoxi = null;
    target.toolbar = null;
    target.igStartadds = null;
    target.igsStart = null;
    target.igEndadds = null;
    target.igsEnd = null;
    target.xingcheng = null;
    target.fujinchengke = null;
    target.daichuli = null;
    target.shinei = null;
    target.kuacheng = null;
    target.renshu = null;
    target.chengcherenshu = null;
    target.luxian = null;
    target.shijian = null;
    target.chufashijianTxt = null;
    target.fangshi = null;
    target.kuachengchengke = null;
    target.recyclerView = null;
    target.osInfo = null;
    target.tvHead = null;
    target.right1 = null;
    target.reddot = null;
    target.appBarLayout = null;
    target.xingchengRecycler = null;

    // Each listener holds the fragment, so removing it stops a view that outlives the binding from
    // calling back into the fragment.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
  }
}
