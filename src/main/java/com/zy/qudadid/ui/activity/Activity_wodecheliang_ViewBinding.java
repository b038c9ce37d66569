/*
 * Connects Activity_wodecheliang's annotated fields and click handler to real views under a root
 * view. The one-argument constructor uses the window's decor view as that root, so it must run
 * after the content view has been set. Otherwise the required-view lookups throw because the ids
 * are not found. Clicks on iv_back and xiugai go through debouncing listeners to
 * target.onViewClicked. Those two views are kept in fields so unbind can detach the listeners
 * after nulling every bound field.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class Activity_wodecheliang_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private Activity_wodecheliang target;

  /**
   * Keeps the iv_back view after binding so its click listener can be removed in unbind even once
   * target.ivBack is nulled.
   */
  private View view2131296596;

  /**
   * Same role as the field above, for the xiugai view.
   */
  private View view2131297325;

  @UiThread
  public Activity_wodecheliang_ViewBinding(Activity_wodecheliang target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_wodecheliang_ViewBinding(final Activity_wodecheliang target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing, which names both the
    // field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296596 = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the current one is
    // handled, so a double tap runs onViewClicked once. This stops the back button from calling
    // finish twice or the edit screen from opening twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType both looks the view up and casts it, throwing if the view is absent
    // or of a different class.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.xiugai, "field 'xiugai' and method 'onViewClicked'");
    target.xiugai = Utils.castView(view, R.id.xiugai, "field 'xiugai'", LinearLayout.class);
    view2131297325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chepaihao = Utils.findRequiredViewAsType(source, R.id.chepaihao, "field 'chepaihao'", TextView.class);
    target.pinpai = Utils.findRequiredViewAsType(source, R.id.pinpai, "field 'pinpai'", TextView.class);
    target.xinghao = Utils.findRequiredViewAsType(source, R.id.xinghao, "field 'xinghao'", TextView.class);
    // The four RelativeLayout rows are bound even though only cheliangsuoshugongsi is used by the
    // activity's shown code.
    target.cheliangsuozaidi = Utils.findRequiredViewAsType(source, R.id.cheliangsuozaidi, "field 'cheliangsuozaidi'", RelativeLayout.class);
    target.cheliangsuoshugongsi = Utils.findRequiredViewAsType(source, R.id.cheliangsuoshugongsi, "field 'cheliangsuoshugongsi'", RelativeLayout.class);
    target.chezhuxingming = Utils.findRequiredViewAsType(source, R.id.chezhuxingming, "field 'chezhuxingming'", RelativeLayout.class);
    target.cheliangzhuceriqi = Utils.findRequiredViewAsType(source, R.id.cheliangzhuceriqi, "field 'cheliangzhuceriqi'", RelativeLayout.class);
    target.suozaidiTxt = Utils.findRequiredViewAsType(source, R.id.suozaidi_txt, "field 'suozaidiTxt'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.regettime = Utils.findRequiredViewAsType(source, R.id.regettime, "field 'regettime'", TextView.class);
    target.drivername = Utils.findRequiredViewAsType(source, R.id.drivername, "field 'drivername'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_wodecheliang target = this.target;
    // Unbinding twice throws rather than silently doing nothing, so each binding may be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.xiugai = null;
    target.chepaihao = null;
    target.pinpai = null;
    target.xinghao = null;
    target.cheliangsuozaidi = null;
    target.cheliangsuoshugongsi = null;
    target.chezhuxingming = null;
    target.cheliangzhuceriqi = null;
    target.suozaidiTxt = null;
    target.company = null;
    target.regettime = null;
    target.drivername = null;

    // Listeners are removed after target is cleared, so a click arriving after unbind cannot reach
    // the activity through this binding.
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131297325.setOnClickListener(null);
    view2131297325 = null;
  }
}
