/*
 * Connects Activity_genggaishouji's @BindView fields and its @OnClick method to the views in a
 * layout tree, and undoes that in unbind. The constructor looks each view up by id in source and
 * writes it into the activity's package-private field. For the four clickable views (pw_check,
 * code_check, get_code, sure) it also attaches a listener that forwards to target.onViewClicked.
 * Those four views are kept in private fields so unbind can detach their listeners after clearing
 * the activity's fields.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class Activity_genggaishouji_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private Activity_genggaishouji target;

  /**
   * Clickable views kept only so unbind can remove their listeners; each is assigned in the
   * constructor from the same lookup that fills the matching activity field.
   */
  private View view2131297174;

  private View view2131296816;

  private View view2131296417;

  private View view2131296534;

  @UiThread
  public Activity_genggaishouji_ViewBinding(Activity_genggaishouji target) {
    // Without an explicit root, views are searched under the window's decor view, so the content
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_genggaishouji_ViewBinding(final Activity_genggaishouji target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description when the id is missing or the view
    // has another type, so a layout change that drops one of these ids breaks binding immediately.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // Clickable views are found first as a plain View so the one reference can be cast into the
    // field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.pw_check, "field 'pwCheck' and method 'onViewClicked'");
    target.pwCheck = Utils.castView(view, R.id.pw_check, "field 'pwCheck'", TextView.class);
    view2131296816 = view;
    // DebouncingOnClickListener forwards to doClick while filtering rapid repeat taps; every
    // clickable view routes to the single onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_check, "field 'codeCheck' and method 'onViewClicked'");
    target.codeCheck = Utils.castView(view, R.id.code_check, "field 'codeCheck'", TextView.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phonenumOld = Utils.findRequiredViewAsType(source, R.id.phonenum_old, "field 'phonenumOld'", LinearLayout.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", LinearLayout.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.codeTxt = Utils.findRequiredViewAsType(source, R.id.code_txt, "field 'codeTxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    view2131297174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.password2 = Utils.findRequiredViewAsType(source, R.id.password2, "field 'password2'", EditText.class);
    target.codeLl = Utils.findRequiredViewAsType(source, R.id.code_ll, "field 'codeLl'", RelativeLayout.class);
    target.phonenumberOld = Utils.findRequiredViewAsType(source, R.id.phonenumber_old, "field 'phonenumberOld'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_genggaishouji target = this.target;
    // A repeated unbind fails here instead of dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.pwCheck = null;
    target.codeCheck = null;
    target.phonenumOld = null;
    target.password = null;
    target.code = null;
    target.codeTxt = null;
    target.getCode = null;
    target.sure = null;
    target.password2 = null;
    target.codeLl = null;
    target.phonenumberOld = null;

    // Listeners are removed after the fields are cleared, so these views no longer hold the
    // anonymous listeners that capture the activity.
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131297174.setOnClickListener(null);
    view2131297174 = null;
  }
}
