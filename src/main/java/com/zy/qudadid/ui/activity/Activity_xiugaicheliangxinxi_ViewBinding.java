/*
 * Binds the views of Activity_xiugaicheliangxinxi to its fields and sends clicks from six views to
 * its onViewClicked handlers. The constructor looks up each id under the source view and stores
 * the result in the activity field. It also keeps each click source in view1 to view6 so that
 * unbind can remove those listeners later. unbind may run only once: it clears target first, then
 * nulls all fourteen activity fields, then detaches the six listeners.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class Activity_xiugaicheliangxinxi_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private Activity_xiugaicheliangxinxi target;

  /**
   * These hold the click sources only so that unbind can detach their listeners. In order, view1
   * to view6 are iv_back, suoshugongsi_ll, cheliangzhuceriqi, riqi_ll, cheliangsuozaidi and sure.
   */
  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;

  @UiThread
  public Activity_xiugaicheliangxinxi_ViewBinding(Activity_xiugaicheliangxinxi target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the window.
    // The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_xiugaicheliangxinxi_ViewBinding(final Activity_xiugaicheliangxinxi target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and castView throws
    // when the view is not an ImageView. The quoted description names the field and method in that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view1 = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // this one, and that flag is shared by all such listeners. The clicked view is passed so that
    // onViewClicked can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no listener are looked up and cast in a single call.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.cheliangsuoshugongsi = Utils.findRequiredViewAsType(source, R.id.cheliangsuoshugongsi, "field 'cheliangsuoshugongsi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.suoshugongsi_ll, "field 'suoshugongsiLl' and method 'onViewClicked'");
    target.suoshugongsiLl = Utils.castView(view, R.id.suoshugongsi_ll, "field 'suoshugongsiLl'", RelativeLayout.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cheliangzhuceriqi, "field 'cheliangzhuceriqi' and method 'onViewClicked'");
    target.cheliangzhuceriqi = Utils.castView(view, R.id.cheliangzhuceriqi, "field 'cheliangzhuceriqi'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riqi_ll, "field 'riqiLl' and method 'onViewClicked'");
    target.riqiLl = Utils.castView(view, R.id.riqi_ll, "field 'riqiLl'", RelativeLayout.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other five sources, riqi_ll calls the no-argument onViewClicked overload, so
        // the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cheliangsuozaidi, "field 'cheliangsuozaidi' and method 'onViewClicked'");
    target.cheliangsuozaidi = Utils.castView(view, R.id.cheliangsuozaidi, "field 'cheliangsuozaidi'", TextView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four EditText fields are bound without listeners.
    target.chepaihao = Utils.findRequiredViewAsType(source, R.id.chepaihao, "field 'chepaihao'", EditText.class);
    target.chezhuxingming = Utils.findRequiredViewAsType(source, R.id.chezhuxingming, "field 'chezhuxingming'", EditText.class);
    target.xinghao = Utils.findRequiredViewAsType(source, R.id.xinghao, "field 'xinghao'", EditText.class);
    target.pingpai = Utils.findRequiredViewAsType(source, R.id.pingpai, "field 'pingpai'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    view6 = view;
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
    Activity_xiugaicheliangxinxi target = this.target;
    // target is cleared before the field writes, so a repeated unbind throws at once instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.cheliangsuoshugongsi = null;
    target.suoshugongsiLl = null;
    target.cheliangzhuceriqi = null;
    target.riqiLl = null;
    target.cheliangsuozaidi = null;
    target.chepaihao = null;
    target.chezhuxingming = null;
    target.xinghao = null;
    target.pingpai = null;
    target.sure = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds the
    // anonymous class that captures target.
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
  }
}
