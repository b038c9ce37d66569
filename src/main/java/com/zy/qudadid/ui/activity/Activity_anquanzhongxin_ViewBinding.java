/*
 * Binds the toolbar views, the masked-number label and the two rows of Activity_anquanzhongxin
 * into its fields, and sends taps on the two rows to onViewClicked. Only the clickable rows are
 * also kept in fields of this class, so that unbind can detach their listeners. unbind clears
 * everything once and throws if called again.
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

public class Activity_anquanzhongxin_ViewBinding implements Unbinder {
  private Activity_anquanzhongxin target;

  private View view2131297326;

  private View view2131297327;

  @UiThread
  public Activity_anquanzhongxin_ViewBinding(Activity_anquanzhongxin target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_anquanzhongxin_ViewBinding(final Activity_anquanzhongxin target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout change shows up here as an exception.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.xiugaimima, "field 'xiugaimima' and method 'onViewClicked'");
    target.xiugaimima = Utils.castView(view, R.id.xiugaimima, "field 'xiugaimima'", RelativeLayout.class);
    // The view is held here only so unbind can reach it, because the target's field is nulled
    // before the listeners are detached.
    view2131297326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks need no reference of their own.
    target.you = Utils.findRequiredViewAsType(source, R.id.you, "field 'you'", ImageView.class);
    target.phonenum = Utils.findRequiredViewAsType(source, R.id.phonenum, "field 'phonenum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xiugaishouji, "field 'xiugaishouji' and method 'onViewClicked'");
    target.xiugaishouji = Utils.castView(view, R.id.xiugaishouji, "field 'xiugaishouji'", RelativeLayout.class);
    view2131297327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_anquanzhongxin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind fails the check above instead of clearing twice.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.xiugaimima = null;
    target.you = null;
    target.phonenum = null;
    target.xiugaishouji = null;

    view2131297326.setOnClickListener(null);
    view2131297326 = null;
    view2131297327.setOnClickListener(null);
    view2131297327 = null;
  }
}
