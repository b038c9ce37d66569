/*
 * Binds the views of a DidianActivity found under a root view to its fields. Clicks on city_adds,
 * back, d_home and d_company go to one onViewClicked(View), which switches on the clicked view's
 * id. Each of these four views is kept in its own field so unbind() can detach its listener; the
 * other five views are only assigned. The one-argument constructor uses the window's decor view,
 * so the layout must be inflated first. unbind() nulls every bound field, clears the four
 * listeners and throws if called again.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class DidianActivity_ViewBinding implements Unbinder {
  private DidianActivity target;

  /**
   * One field per clickable view; unbind reads all four, so the constructor must set each of them.
   */
  private View cityAddsClickView;

  private View backClickView;

  private View dHomeClickView;

  private View dCompanyClickView;

  @UiThread
  public DidianActivity_ViewBinding(DidianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DidianActivity_ViewBinding(final DidianActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method that need this view, for the message
    // reported when the id is missing.
    view = Utils.findRequiredView(source, R.id.city_adds, "field 'cityAdds' and method 'onViewClicked'");
    target.cityAdds = Utils.castView(view, R.id.city_adds, "field 'cityAdds'", TextView.class);
    cityAddsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity's switch on its id can tell the four
        // sources apart.
        target.onViewClicked(p0);
      }
    });
    target.didian = Utils.findRequiredViewAsType(source, R.id.didian, "field 'didian'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", TextView.class);
    view = Utils.findRequiredView(source, R.id.d_home, "field 'dHome' and method 'onViewClicked'");
    target.dHome = Utils.castView(view, R.id.d_home, "field 'dHome'", LinearLayout.class);
    dHomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.com = Utils.findRequiredViewAsType(source, R.id.com, "field 'com'", TextView.class);
    view = Utils.findRequiredView(source, R.id.d_company, "field 'dCompany' and method 'onViewClicked'");
    target.dCompany = Utils.castView(view, R.id.d_company, "field 'dCompany'", LinearLayout.class);
    dCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", ListView.class);
    target.dizhiLl = Utils.findRequiredViewAsType(source, R.id.dizhi_ll, "field 'dizhiLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DidianActivity target = this.target;
    // A second call finds target already null and throws, so unbind runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityAdds = null;
    target.didian = null;
    target.back = null;
    target.home = null;
    target.dHome = null;
    target.com = null;
    target.dCompany = null;
    target.dizhi = null;
    target.dizhiLl = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    cityAddsClickView.setOnClickListener(null);
    cityAddsClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    dHomeClickView.setOnClickListener(null);
    dHomeClickView = null;
    dCompanyClickView.setOnClickListener(null);
    dCompanyClickView = null;
  }
}
