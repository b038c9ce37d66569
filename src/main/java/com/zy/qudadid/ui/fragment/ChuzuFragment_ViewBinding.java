/*
 * Connects ChuzuFragment's fields to the views in its layout and forwards clicks to onViewClicked.
 * The constructor looks up each required id in source, casts it to the field's type and assigns it
 * to target. For the eight clickable ids it also keeps the view and sets a debouncing listener on
 * it. unbind may run only once after the constructor: it nulls every bound field on the target and
 * removes each listener, and a second call throws IllegalStateException.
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

public class ChuzuFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private ChuzuFragment target;

  /**
   * Each *Clickable field keeps the view that got a listener, so unbind can remove that listener
   * later.
   */
  private View xiaoxiClickable;
  private View tvHeadClickable;
  private View liushuiLlClickable;
  private View jiedanLlClickable;
  private View zaixianLlClickable;
  private View chengjiaoLlClickable;
  private View tingdanClickable;
  private View tuiguangmaClickable;

  @UiThread
  public ChuzuFragment_ViewBinding(final ChuzuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.xiaoxi, "field 'xiaoxi' and method 'onViewClicked'");
    // castView checks the found view against ImageView so that a type mismatch fails here, with
    // the field name, rather than at first use.
    target.xiaoxi = Utils.castView(view, R.id.xiaoxi, "field 'xiaoxi'", ImageView.class);
    xiaoxiClickable = view;
    // DebouncingOnClickListener blocks further clicks on every debounced view until the main
    // looper runs its posted re-enable, so a fast double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_head, "field 'tvHead' and method 'onViewClicked'");
    target.tvHead = Utils.castView(view, R.id.tv_head, "field 'tvHead'", TextView.class);
    tvHeadClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step, and no reference to them is kept
    // for unbind.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.liushui = Utils.findRequiredViewAsType(source, R.id.liushui, "field 'liushui'", TextView.class);
    view = Utils.findRequiredView(source, R.id.liushui_ll, "field 'liushuiLl' and method 'onViewClicked'");
    target.liushuiLl = Utils.castView(view, R.id.liushui_ll, "field 'liushuiLl'", LinearLayout.class);
    liushuiLlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jiedan = Utils.findRequiredViewAsType(source, R.id.jiedan, "field 'jiedan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiedan_ll, "field 'jiedanLl' and method 'onViewClicked'");
    target.jiedanLl = Utils.castView(view, R.id.jiedan_ll, "field 'jiedanLl'", LinearLayout.class);
    jiedanLlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zaixian = Utils.findRequiredViewAsType(source, R.id.zaixian, "field 'zaixian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zaixian_ll, "field 'zaixianLl' and method 'onViewClicked'");
    target.zaixianLl = Utils.castView(view, R.id.zaixian_ll, "field 'zaixianLl'", LinearLayout.class);
    zaixianLlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chengjiao = Utils.findRequiredViewAsType(source, R.id.chengjiao, "field 'chengjiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chengjiao_ll, "field 'chengjiaoLl' and method 'onViewClicked'");
    target.chengjiaoLl = Utils.castView(view, R.id.chengjiao_ll, "field 'chengjiaoLl'", LinearLayout.class);
    chengjiaoLlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fujin and kuacheng are bound as plain fields; no click listener is attached to them here.
    target.fujin = Utils.findRequiredViewAsType(source, R.id.fujin, "field 'fujin'", TextView.class);
    target.kuacheng = Utils.findRequiredViewAsType(source, R.id.kuacheng, "field 'kuacheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tingdan, "field 'tingdan' and method 'onViewClicked'");
    target.tingdan = Utils.castView(view, R.id.tingdan, "field 'tingdan'", LinearLayout.class);
    tingdanClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuiguangma, "field 'tuiguangma' and method 'onViewClicked'");
    target.tuiguangma = Utils.castView(view, R.id.tuiguangma, "field 'tuiguangma'", LinearLayout.class);
    tuiguangmaClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finding the list view only assigns the field; init sets its adapter and layout manager
    // later.
    target.daichuli = Utils.findRequiredViewAsType(source, R.id.daichuli, "field 'daichuli'", RecyclerView.class);
    // reddot is needed by init and Receiver, so both depend on this constructor having run.
    target.reddot = Utils.findRequiredViewAsType(source, R.id.reddot, "field 'reddot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuzuFragment target = this.target;
    // The check runs before anything is touched, so a repeated call changes no state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, which is what makes the check above fail on any later call.
    this.target = null;

    target.xiaoxi = null;
    target.tvHead = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.liushui = null;
    target.liushuiLl = null;
    target.jiedan = null;
    target.jiedanLl = null;
    target.zaixian = null;
    target.zaixianLl = null;
    target.chengjiao = null;
    target.chengjiaoLl = null;
    target.fujin = null;
    target.kuacheng = null;
    target.tingdan = null;
    target.tuiguangma = null;
    target.daichuli = null;
    target.reddot = null;

    // Listeners are removed through the kept views, not through target's fields, because those
    // fields were set to null just above.
    xiaoxiClickable.setOnClickListener(null);
    xiaoxiClickable = null;
    tvHeadClickable.setOnClickListener(null);
    tvHeadClickable = null;
    liushuiLlClickable.setOnClickListener(null);
    liushuiLlClickable = null;
    jiedanLlClickable.setOnClickListener(null);
    jiedanLlClickable = null;
    zaixianLlClickable.setOnClickListener(null);
    zaixianLlClickable = null;
    chengjiaoLlClickable.setOnClickListener(null);
    chengjiaoLlClickable = null;
    tingdanClickable.setOnClickListener(null);
    tingdanClickable = null;
    tuiguangmaClickable.setOnClickListener(null);
    tuiguangmaClickable = null;
  }
}
