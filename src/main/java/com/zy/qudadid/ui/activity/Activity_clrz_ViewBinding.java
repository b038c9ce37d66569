/*
 * Binds Activity_clrz's views by resource id into its fields and sends clicks on seven of them to
 * onViewClicked through debouncing listeners. unbind undoes every binding, so the expected order
 * is one constructor call followed by at most one unbind.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class Activity_clrz_ViewBinding implements Unbinder {
  private Activity_clrz target;

  /**
   * Click-target views are kept so unbind can detach their listeners.
   */
  private View ivBackView;

  private View jiashizhengView;

  private View xingshizhengView;

  private View sureView;

  private View baodanView;

  private View cheliangzhaopianView;

  private View yunyingzhengView;

  @UiThread
  public Activity_clrz_ViewBinding(Activity_clrz target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_clrz_ViewBinding(final Activity_clrz target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, which here keeps one double tap on
    // sure from sending two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.jiashizheng, "field 'jiashizheng' and method 'onViewClicked'");
    target.jiashizheng = Utils.castView(view, R.id.jiashizheng, "field 'jiashizheng'", ImageView.class);
    jiashizhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xingshizheng, "field 'xingshizheng' and method 'onViewClicked'");
    target.xingshizheng = Utils.castView(view, R.id.xingshizheng, "field 'xingshizheng'", ImageView.class);
    xingshizhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baodanTxt = Utils.findRequiredViewAsType(source, R.id.baodan_txt, "field 'baodanTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.baodan, "field 'baodan' and method 'onViewClicked'");
    target.baodan = Utils.castView(view, R.id.baodan, "field 'baodan'", ImageView.class);
    baodanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cheliangzhaopian, "field 'cheliangzhaopian' and method 'onViewClicked'");
    target.cheliangzhaopian = Utils.castView(view, R.id.cheliangzhaopian, "field 'cheliangzhaopian'", ImageView.class);
    cheliangzhaopianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yunyingTxt = Utils.findRequiredViewAsType(source, R.id.yunying_txt, "field 'yunyingTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yunyingzheng, "field 'yunyingzheng' and method 'onViewClicked'");
    target.yunyingzheng = Utils.castView(view, R.id.yunyingzheng, "field 'yunyingzheng'", ImageView.class);
    yunyingzhengView = view;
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
    Activity_clrz target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
    target.ivBack = null;
    target.tvHead = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.jiashizheng = null;
    target.xingshizheng = null;
    target.sure = null;
    target.baodanTxt = null;
    target.baodan = null;
    target.cheliangzhaopian = null;
    target.yunyingTxt = null;
    target.yunyingzheng = null;

    // Removing the listeners drops the views' references back to target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    jiashizhengView.setOnClickListener(null);
    jiashizhengView = null;
    xingshizhengView.setOnClickListener(null);
    xingshizhengView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    baodanView.setOnClickListener(null);
    baodanView = null;
    cheliangzhaopianView.setOnClickListener(null);
    cheliangzhaopianView = null;
    yunyingzhengView.setOnClickListener(null);
    yunyingzhengView = null;
  }
}
