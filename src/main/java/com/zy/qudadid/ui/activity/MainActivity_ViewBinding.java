/*
 * Binds MainActivity's views. The constructor looks up each required view by id, stores it in the
 * matching field, and puts debouncing click listeners on chuxing, wode and chuche. chuxing and
 * wode pass the tapped view to onViewClicked(View), while chuche calls the no-argument
 * onViewClicked(). The one-argument constructor binds against the window's decor view, so the
 * activity's content must already be set. unbind then nulls every field and removes the three
 * listeners, and it throws IllegalStateException if called twice.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor. unbind nulls it, and a null here means the bindings are already
   * cleared.
   */
  private MainActivity target;

  /**
   * The three clickable views are held only so unbind can detach their listeners.
   */
  private View view2131296405;

  private View view2131297304;

  private View view2131296402;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step. It throws if the id is missing or the
    // view has another type, and names the field in the message.
    target.menuOneImg = Utils.findRequiredViewAsType(source, R.id.menu_one_img, "field 'menuOneImg'", ImageView.class);
    target.menuOneText = Utils.findRequiredViewAsType(source, R.id.menu_one_text, "field 'menuOneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chuxing, "field 'chuxing' and method 'onViewClicked'");
    target.chuxing = Utils.castView(view, R.id.chuxing, "field 'chuxing'", LinearLayout.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.menuFourImg = Utils.findRequiredViewAsType(source, R.id.menu_four_img, "field 'menuFourImg'", ImageView.class);
    target.menuFourText = Utils.findRequiredViewAsType(source, R.id.menu_four_text, "field 'menuFourText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wode, "field 'wode' and method 'onViewClicked'");
    target.wode = Utils.castView(view, R.id.wode, "field 'wode'", LinearLayout.class);
    view2131297304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.menuTwoText = Utils.findRequiredViewAsType(source, R.id.menu_two_text, "field 'menuTwoText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chuche, "field 'chuche' and method 'onViewClicked'");
    target.chuche = Utils.castView(view, R.id.chuche, "field 'chuche'", LinearLayout.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // chuche goes to a separate no-argument overload, so that handler gets no view and can
        // only treat the click as coming from chuche.
        target.onViewClicked();
      }
    });
    target.dibu = Utils.findRequiredViewAsType(source, R.id.dibu, "field 'dibu'", LinearLayout.class);
    target.menuTwoImg = Utils.findRequiredViewAsType(source, R.id.menu_two_img, "field 'menuTwoImg'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuOneImg = null;
    target.menuOneText = null;
    target.chuxing = null;
    target.menuFourImg = null;
    target.menuFourText = null;
    target.wode = null;
    target.menuTwoText = null;
    target.chuche = null;
    target.dibu = null;
    target.menuTwoImg = null;
    target.content = null;

    // Detaching the listeners lets the views drop the anonymous listeners that capture target.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131297304.setOnClickListener(null);
    view2131297304 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
