/*
 * Looks up the views of Activity_changyongdizhi's layout by id, stores them in the activity's
 * fields, and sends clicks on the home_ll and company_ll rows to the activity's onViewClicked. The
 * constructor does all the wiring, and unbind reverses it by nulling the fields and detaching the
 * two row listeners. The row views are also kept in private fields here, so unbind can still reach
 * them after the activity's own references are cleared. unbind works only once: it clears target
 * first, so a second call finds it null and throws.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class Activity_changyongdizhi_ViewBinding implements Unbinder {
  private Activity_changyongdizhi target;

  private View homeLlView;

  private View companyLlView;

  @UiThread
  public Activity_changyongdizhi_ViewBinding(Activity_changyongdizhi target) {
    // With only the activity given, the search root is the whole window's decor view, so the
    // content layout must already be set when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_changyongdizhi_ViewBinding(final Activity_changyongdizhi target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.homeImg = Utils.findRequiredViewAsType(source, R.id.home_img, "field 'homeImg'", ImageView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", TextView.class);
    // Both rows share one handler, so onViewClicked must tell them apart by the id of the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.home_ll, "field 'homeLl' and method 'onViewClicked'");
    target.homeLl = Utils.castView(view, R.id.home_ll, "field 'homeLl'", RelativeLayout.class);
    homeLlView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyImg = Utils.findRequiredViewAsType(source, R.id.company_img, "field 'companyImg'", ImageView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company_ll, "field 'companyLl' and method 'onViewClicked'");
    target.companyLl = Utils.castView(view, R.id.company_ll, "field 'companyLl'", RelativeLayout.class);
    companyLlView = view;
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
    Activity_changyongdizhi target = this.target;
    // Clearing target before the fields are nulled is what makes a repeated unbind throw instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.homeImg = null;
    target.home = null;
    target.homeLl = null;
    target.companyImg = null;
    target.company = null;
    target.companyLl = null;

    // Removing the listeners means the rows no longer hold the anonymous listeners, which
    // reference the activity.
    homeLlView.setOnClickListener(null);
    homeLlView = null;
    companyLlView.setOnClickListener(null);
    companyLlView = null;
  }
}
