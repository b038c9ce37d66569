/*
 * Wires Activity_jiameng's fields and click method to its layout. The constructor looks up six
 * views by id. The three clickable ones (iv_back, chuzu, shunfeng) are fetched as a plain View,
 * cast into the activity field, kept in a private field and given a DebouncingOnClickListener that
 * calls target.onViewClicked. unbind clears the activity's fields, then detaches and drops those
 * three listeners, and a second call throws.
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

public class Activity_jiameng_ViewBinding implements Unbinder {
  private Activity_jiameng target;

  /**
   * References to the three clickable views, held only so unbind can remove their listeners.
   */
  private View view2131296596;

  private View view2131296407;

  private View view2131297131;

  @UiThread
  public Activity_jiameng_ViewBinding(Activity_jiameng target) {
    // Looks views up under the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_jiameng_ViewBinding(final Activity_jiameng target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the quoted description
    // if it is not, so layout and field types must stay in step.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296596 = view;
    // The listener captures target, so the view keeps the activity reachable until unbind replaces
    // the listener with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.chuzu, "field 'chuzu' and method 'onViewClicked'");
    target.chuzu = Utils.castView(view, R.id.chuzu, "field 'chuzu'", TextView.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shunfeng, "field 'shunfeng' and method 'onViewClicked'");
    target.shunfeng = Utils.castView(view, R.id.shunfeng, "field 'shunfeng'", TextView.class);
    view2131297131 = view;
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
    Activity_jiameng target = this.target;
    // target doubles as the bound flag: null means bindings were already cleared and the repeated
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.chuzu = null;
    target.shunfeng = null;

    // Clearing each listener drops the reference these views hold to the activity through the
    // anonymous listeners.
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
  }
}
