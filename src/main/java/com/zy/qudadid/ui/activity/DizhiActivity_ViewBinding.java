/*
 * Wires DizhiActivity's views through ButterKnife. The constructor finds each required view by id
 * in the source view, casts it into the activity's field, and gives the four clickable ones
 * (city_adds, back, d_home, d_company) a debouncing listener that passes the tapped view to
 * onViewClicked. The one-argument constructor uses the window's decor view as the source, so it
 * must run after the content view is set. unbind reverses all of this once: it nulls the target's
 * fields, detaches the listeners and drops the kept view references, and a second call throws
 * IllegalStateException.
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

public class DizhiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a repeated call.
   */
  private DizhiActivity target;

  /**
   * The clickable views are kept so unbind can clear their listeners after the target's fields are
   * nulled.
   */
  private View view2131296411;

  private View view2131296341;

  private View view2131296450;

  private View view2131296449;

  @UiThread
  public DizhiActivity_ViewBinding(DizhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DizhiActivity_ViewBinding(final DizhiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.city_adds, "field 'cityAdds' and method 'onViewClicked'");
    target.cityAdds = Utils.castView(view, R.id.city_adds, "field 'cityAdds'", TextView.class);
    view2131296411 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap on city_adds does not launch the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.didian = Utils.findRequiredViewAsType(source, R.id.didian, "field 'didian'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", TextView.class);
    view = Utils.findRequiredView(source, R.id.d_home, "field 'dHome' and method 'onViewClicked'");
    target.dHome = Utils.castView(view, R.id.d_home, "field 'dHome'", LinearLayout.class);
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.com = Utils.findRequiredViewAsType(source, R.id.com, "field 'com'", TextView.class);
    view = Utils.findRequiredView(source, R.id.d_company, "field 'dCompany' and method 'onViewClicked'");
    target.dCompany = Utils.castView(view, R.id.d_company, "field 'dCompany'", LinearLayout.class);
    view2131296449 = view;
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
    DizhiActivity target = this.target;
    // Clearing this.target just below is what makes a second unbind throw here.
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

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // captures the target activity.
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
  }
}
