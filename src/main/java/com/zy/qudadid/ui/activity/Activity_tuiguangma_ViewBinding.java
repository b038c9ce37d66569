/*
 * Connects Activity_tuiguangma's web view and two image buttons to their views and routes clicks
 * on the back and share icons to onViewClicked. The clicked views are kept in fields so that
 * unbind can remove their listeners after nulling the activity's fields.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zy.qudadid.R;

public class Activity_tuiguangma_ViewBinding implements Unbinder {
  private Activity_tuiguangma target;

  private View ivBackClickView;

  private View shareClickView;

  @UiThread
  public Activity_tuiguangma_ViewBinding(Activity_tuiguangma target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_tuiguangma_ViewBinding(final Activity_tuiguangma target, View source) {
    this.target = target;

    View view;
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", BridgeWebView.class);
    // Fetched as a plain View first, so the same object can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareClickView = view;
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
    Activity_tuiguangma target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
    target.ivBack = null;
    target.share = null;

    // Detaching the listeners keeps them from holding on to the activity after unbinding.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}
