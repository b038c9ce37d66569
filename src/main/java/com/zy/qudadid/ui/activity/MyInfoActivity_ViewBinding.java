/*
 * Connects MyInfoActivity's annotated view fields and its click handler to the views under a given
 * root, and later disconnects them. The constructor looks up each view by id, casts it to the
 * field's type and stores it on the target. Nine clickable views also get a listener that forwards
 * to onViewClicked, and those views are kept in fields so unbind can remove the listeners again.
 * unbind works once per instance; a second call throws IllegalStateException.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private MyInfoActivity target;

  /**
   * One field per id listed in onViewClicked's OnClick annotation, kept only so unbind can reset
   * that view's listener.
   */
  private View ivBackClickView;
  private View photoClickView;
  private View nichengLayoutClickView;
  private View xingbieLayoutClickView;
  private View nianlingLayoutClickView;
  private View phonenumberLayoutClickView;
  private View mycarLayoutClickView;
  private View renzhengLayoutClickView;
  private View cheliangLayoutClickView;

  /**
   * Uses the activity's decor view as the root, so the content view must already be set when this
   * runs.
   */
  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView fails with the given description when an id is missing from source, and
   * castView does the same when the view has the wrong type, so a layout mismatch surfaces here
   * rather than later as a null field.
   */
  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, assigned to the target field, remembered for unbind
    // and then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views are only assigned; they get no listener.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.photo, "field 'photo' and method 'onViewClicked'");
    target.photo = Utils.castView(view, R.id.photo, "field 'photo'", ImageView.class);
    photoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.huiyuan = Utils.findRequiredViewAsType(source, R.id.huiyuan, "field 'huiyuan'", ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nicheng_layout, "field 'nichengLayout' and method 'onViewClicked'");
    target.nichengLayout = Utils.castView(view, R.id.nicheng_layout, "field 'nichengLayout'", LinearLayout.class);
    nichengLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.xingbie = Utils.findRequiredViewAsType(source, R.id.xingbie, "field 'xingbie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xingbie_layout, "field 'xingbieLayout' and method 'onViewClicked'");
    target.xingbieLayout = Utils.castView(view, R.id.xingbie_layout, "field 'xingbieLayout'", LinearLayout.class);
    xingbieLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nianling = Utils.findRequiredViewAsType(source, R.id.nianling, "field 'nianling'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nianling_layout, "field 'nianlingLayout' and method 'onViewClicked'");
    target.nianlingLayout = Utils.castView(view, R.id.nianling_layout, "field 'nianlingLayout'", LinearLayout.class);
    nianlingLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phonenumber_layout, "field 'phonenumberLayout' and method 'onViewClicked'");
    target.phonenumberLayout = Utils.castView(view, R.id.phonenumber_layout, "field 'phonenumberLayout'", LinearLayout.class);
    phonenumberLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mycar = Utils.findRequiredViewAsType(source, R.id.mycar, "field 'mycar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mycar_layout, "field 'mycarLayout' and method 'onViewClicked'");
    target.mycarLayout = Utils.castView(view, R.id.mycar_layout, "field 'mycarLayout'", LinearLayout.class);
    mycarLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.duihao = Utils.findRequiredViewAsType(source, R.id.duihao, "field 'duihao'", ImageView.class);
    target.rzTxt = Utils.findRequiredViewAsType(source, R.id.rz_txt, "field 'rzTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.renzheng_layout, "field 'renzhengLayout' and method 'onViewClicked'");
    target.renzhengLayout = Utils.castView(view, R.id.renzheng_layout, "field 'renzhengLayout'", LinearLayout.class);
    renzhengLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.duihao1 = Utils.findRequiredViewAsType(source, R.id.duihao1, "field 'duihao1'", ImageView.class);
    target.clrzTxt = Utils.findRequiredViewAsType(source, R.id.clrz_txt, "field 'clrzTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cheliang_layout, "field 'cheliangLayout' and method 'onViewClicked'");
    target.cheliangLayout = Utils.castView(view, R.id.cheliang_layout, "field 'cheliangLayout'", LinearLayout.class);
    cheliangLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears this.target first, so a repeated call fails at the null check. It then nulls each view
   * field set in the constructor and detaches the nine listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHead = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.photo = null;
    target.huiyuan = null;
    target.nickname = null;
    target.nichengLayout = null;
    target.xingbie = null;
    target.xingbieLayout = null;
    target.nianling = null;
    target.nianlingLayout = null;
    target.phonenumber = null;
    target.phonenumberLayout = null;
    target.mycar = null;
    target.mycarLayout = null;
    target.duihao = null;
    target.rzTxt = null;
    target.renzhengLayout = null;
    target.duihao1 = null;
    target.clrzTxt = null;
    target.cheliangLayout = null;

    // Removing the listeners drops the anonymous listeners' references to target, so the activity
    // is no longer reachable through its views.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    photoClickView.setOnClickListener(null);
    photoClickView = null;
    nichengLayoutClickView.setOnClickListener(null);
    nichengLayoutClickView = null;
    xingbieLayoutClickView.setOnClickListener(null);
    xingbieLayoutClickView = null;
    nianlingLayoutClickView.setOnClickListener(null);
    nianlingLayoutClickView = null;
    phonenumberLayoutClickView.setOnClickListener(null);
    phonenumberLayoutClickView = null;
    mycarLayoutClickView.setOnClickListener(null);
    mycarLayoutClickView = null;
    renzhengLayoutClickView.setOnClickListener(null);
    renzhengLayoutClickView = null;
    cheliangLayoutClickView.setOnClickListener(null);
    cheliangLayoutClickView = null;
  }
}
