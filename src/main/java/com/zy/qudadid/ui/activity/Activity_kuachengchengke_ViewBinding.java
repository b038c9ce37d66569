/*
 * Binds the views of an Activity_kuachengchengke screen into its fields and releases them again.
 * The constructor looks up each required view by id under the source view, which defaults to the
 * window's decor view. It writes each view into the matching target field. It also hooks the paixu
 * and mudidi layouts to the target's onViewClicked through debouncing listeners, and keeps those
 * two views so unbind can detach the listeners later. unbind is meant to run once; afterwards
 * every bound field on the target is null.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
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

public class Activity_kuachengchengke_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value marks the binding as already
   * released.
   */
  private Activity_kuachengchengke target;

  /**
   * Kept only so unbind can remove the click listener; the target's own paixu field is cleared
   * separately.
   */
  private View paixuView;

  private View mudidiView;

  @UiThread
  public Activity_kuachengchengke_ViewBinding(Activity_kuachengchengke target) {
    // Uses the whole window's decor view as the search root, so the activity's content view must
    // already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_kuachengchengke_ViewBinding(final Activity_kuachengchengke target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.renshu = Utils.findRequiredViewAsType(source, R.id.renshu, "field 'renshu'", TextView.class);
    // Both clickable layouts feed the same onViewClicked, which has to tell them apart by the
    // view's id.
    view = Utils.findRequiredView(source, R.id.paixu, "field 'paixu' and method 'onViewClicked'");
    target.paixu = Utils.castView(view, R.id.paixu, "field 'paixu'", LinearLayout.class);
    paixuView = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mudidi, "field 'mudidi' and method 'onViewClicked'");
    target.mudidi = Utils.castView(view, R.id.mudidi, "field 'mudidi'", LinearLayout.class);
    mudidiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.paixuTxt = Utils.findRequiredViewAsType(source, R.id.paixu_txt, "field 'paixuTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_kuachengchengke target = this.target;
    // A second unbind throws instead of silently passing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.renshu = null;
    target.paixu = null;
    target.mudidi = null;
    target.recyclerView = null;
    target.refresh = null;
    target.paixuTxt = null;

    // The listeners are removed through the views stored here, since the target fields that
    // pointed at them were nulled above.
    paixuView.setOnClickListener(null);
    paixuView = null;
    mudidiView.setOnClickListener(null);
    mudidiView = null;
  }
}
