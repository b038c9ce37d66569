/*
 * Connects the activity's fields to the views of its layout and forwards clicks on the get-code
 * and confirm views to onViewClicked. The two-argument constructor looks up each id under a root
 * view and fails if a required view is missing or has the wrong type. unbind reverses all of it
 * and may run only once.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class Acitivity_genggaishouji_step2_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private Acitivity_genggaishouji_step2 target;

  /**
   * Held so unbind can remove the click listener from the get-code view.
   */
  private View view2131296534;

  /**
   * Held so unbind can remove the click listener from the confirm view.
   */
  private View view2131297174;

  @UiThread
  public Acitivity_genggaishouji_step2_ViewBinding(Acitivity_genggaishouji_step2 target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Acitivity_genggaishouji_step2_ViewBinding(final Acitivity_genggaishouji_step2 target,
      View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.phonenumNew = Utils.findRequiredViewAsType(source, R.id.phonenum_new, "field 'phonenumNew'", LinearLayout.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.codeTxt = Utils.findRequiredViewAsType(source, R.id.code_txt, "field 'codeTxt'", EditText.class);
    // findRequiredView followed by castView, instead of findRequiredViewAsType, keeps the plain
    // View for the listener field set below.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    view2131296534 = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap does not request two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    view2131297174 = view;
    // The same debouncing keeps a double tap on the confirm view from submitting the code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phonenumberNew = Utils.findRequiredViewAsType(source, R.id.phonenumber_new, "field 'phonenumberNew'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Acitivity_genggaishouji_step2 target = this.target;
    // A second call throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.phonenumNew = null;
    target.code = null;
    target.codeTxt = null;
    target.getCode = null;
    target.sure = null;
    target.phonenumberNew = null;

    // Listeners are removed so the views stop holding listeners that reference the activity.
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131297174.setOnClickListener(null);
    view2131297174 = null;
  }
}
