/*
 * Binds the views of a fragment's layout into fields of a MyselfFragment and sends clicks on
 * eleven of them to that fragment's single onViewClicked handler. The constructor does all lookups
 * and listener setup from a root view. unbind then undoes that work once, clearing the fragment's
 * view fields and detaching every listener. The binding keeps its own reference to each clickable
 * view, so those listeners can still be removed after the fragment's fields are nulled.
 */
package com.zy.qudadid.ui.fragment;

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

/**
 * Holds one fragment's view bindings, from construction until a single call to unbind.
 */
public class MyselfFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null value to detect a second call.
   */
  private MyselfFragment target;

  /**
   * Each field ending in View keeps the raw clickable view so unbind can remove its listener. The
   * matching fragment field is nulled separately and cannot be relied on for that.
   */
  private View myselfView;

  private View chengjiView;

  private View xinyongView;

  private View xiaoxiView;

  private View qubiView;

  private View qianbaoView;

  private View dingdanView;

  private View kefuView;

  private View fankuiView;

  private View shezhiView;

  private View tuiguangmaView;

  /**
   * Runs on the UI thread. Each required lookup throws if its id is not found under source or, for
   * typed lookups, if the view has the wrong class, so a layout missing any of these ids fails
   * here rather than later.
   */
  @UiThread
  public MyselfFragment_ViewBinding(final MyselfFragment target, View source) {
    this.target = target;

    // A scratch local, reassigned for each clickable view so it can be cast into the fragment
    // field, stored, and given a listener.
    View view;
    // The quoted text only names the field in the error message a failed lookup produces.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", TextView.class);
    // Clickable views use two steps, a lookup and then a cast, because the uncast view is also
    // needed for the stored field and the listener.
    view = Utils.findRequiredView(source, R.id.myself, "field 'myself' and method 'onViewClicked'");
    target.myself = Utils.castView(view, R.id.myself, "field 'myself'", RelativeLayout.class);
    myselfView = view;
    // All eleven listeners forward to the same onViewClicked, which can tell the sources apart
    // only through the clicked view passed in, for example its id. The debouncing listener guards
    // against rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls through the final constructor parameter, not this.target, so this call does not
        // read the field that unbind clears.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chengji, "field 'chengji' and method 'onViewClicked'");
    target.chengji = Utils.castView(view, R.id.chengji, "field 'chengji'", LinearLayout.class);
    chengjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xinyong, "field 'xinyong' and method 'onViewClicked'");
    target.xinyong = Utils.castView(view, R.id.xinyong, "field 'xinyong'", LinearLayout.class);
    xinyongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaoxi, "field 'xiaoxi' and method 'onViewClicked'");
    target.xiaoxi = Utils.castView(view, R.id.xiaoxi, "field 'xiaoxi'", LinearLayout.class);
    xiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qubi, "field 'qubi' and method 'onViewClicked'");
    target.qubi = Utils.castView(view, R.id.qubi, "field 'qubi'", LinearLayout.class);
    qubiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qianbao, "field 'qianbao' and method 'onViewClicked'");
    target.qianbao = Utils.castView(view, R.id.qianbao, "field 'qianbao'", LinearLayout.class);
    qianbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dingdan, "field 'dingdan' and method 'onViewClicked'");
    target.dingdan = Utils.castView(view, R.id.dingdan, "field 'dingdan'", LinearLayout.class);
    dingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClicked'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", LinearLayout.class);
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fankui, "field 'fankui' and method 'onViewClicked'");
    target.fankui = Utils.castView(view, R.id.fankui, "field 'fankui'", LinearLayout.class);
    fankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shezhi, "field 'shezhi' and method 'onViewClicked'");
    target.shezhi = Utils.castView(view, R.id.shezhi, "field 'shezhi'", LinearLayout.class);
    shezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two views get no listener, so the binding keeps no stored view for them.
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.reddot = Utils.findRequiredViewAsType(source, R.id.reddot, "field 'reddot'", ImageView.class);
    // The last clickable view is bound after the plain fields. Its listener is removed in unbind
    // like the others.
    view = Utils.findRequiredView(source, R.id.tuiguangma, "field 'tuiguangma' and method 'onViewClicked'");
    target.tuiguangma = Utils.castView(view, R.id.tuiguangma, "field 'tuiguangma'", LinearLayout.class);
    tuiguangmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyselfFragment target = this.target;
    // A second call ends here with IllegalStateException and changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before the remaining steps, so the binding counts as cleared even if a
    // later step throws.
    this.target = null;

    // All twenty fields the constructor assigned are nulled, so the fragment no longer holds
    // references to the bound views.
    target.tvHead = null;
    target.tvEdit = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.photo = null;
    target.nickname = null;
    target.phonenumber = null;
    target.myself = null;
    target.chengji = null;
    target.xinyong = null;
    target.xiaoxi = null;
    target.qubi = null;
    target.qianbao = null;
    target.dingdan = null;
    target.kefu = null;
    target.fankui = null;
    target.shezhi = null;
    target.right = null;
    target.reddot = null;
    target.tuiguangma = null;

    // The stored views are non-null here: the constructor either set all eleven or threw before
    // this object existed. Each listener is removed before its reference is dropped.
    myselfView.setOnClickListener(null);
    myselfView = null;
    chengjiView.setOnClickListener(null);
    chengjiView = null;
    xinyongView.setOnClickListener(null);
    xinyongView = null;
    xiaoxiView.setOnClickListener(null);
    xiaoxiView = null;
    qubiView.setOnClickListener(null);
    qubiView = null;
    qianbaoView.setOnClickListener(null);
    qianbaoView = null;
    dingdanView.setOnClickListener(null);
    dingdanView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    fankuiView.setOnClickListener(null);
    fankuiView = null;
    shezhiView.setOnClickListener(null);
    shezhiView = null;
    tuiguangmaView.setOnClickListener(null);
    tuiguangmaView = null;
  }
}
