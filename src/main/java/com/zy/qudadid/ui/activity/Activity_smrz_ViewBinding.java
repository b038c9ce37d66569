/*
 * Binds the views of Activity_smrz into its fields and routes clicks on iv_back, touxiang,
 * shenfenzheng and sure to onViewClicked. The one-argument constructor searches from the window's
 * decor view, while the two-argument one accepts any root view. Each clickable view is also kept
 * in a field here so unbind can detach its listener, and unbind clears target first, so the
 * bindings can be released only once.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class Activity_smrz_ViewBinding implements Unbinder {
  private Activity_smrz target;

  private View ivBackView;
  private View touxiangView;
  private View shenfenzhengView;
  private View sureView;

  @UiThread
  public Activity_smrz_ViewBinding(Activity_smrz target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_smrz_ViewBinding(final Activity_smrz target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just passed on, so
    // rapid repeat taps do not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast, so no extra field is kept for
    // them here.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.touxiang, "field 'touxiang' and method 'onViewClicked'");
    target.touxiang = Utils.castView(view, R.id.touxiang, "field 'touxiang'", ImageView.class);
    touxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenfenzheng, "field 'shenfenzheng' and method 'onViewClicked'");
    target.shenfenzheng = Utils.castView(view, R.id.shenfenzheng, "field 'shenfenzheng'", ImageView.class);
    shenfenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xingming = Utils.findRequiredViewAsType(source, R.id.xingming, "field 'xingming'", EditText.class);
    target.shenfenzhenghaoma = Utils.findRequiredViewAsType(source, R.id.shenfenzhenghaoma, "field 'shenfenzhenghaoma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureView = view;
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
    Activity_smrz target = this.target;
    // A second unbind throws here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.touxiang = null;
    target.shenfenzheng = null;
    target.xingming = null;
    target.shenfenzhenghaoma = null;
    target.sure = null;

    // The listeners hold target, so removing them keeps clicks from reaching the activity after
    // unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    touxiangView.setOnClickListener(null);
    touxiangView = null;
    shenfenzhengView.setOnClickListener(null);
    shenfenzhengView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
