/*
 * Connects Activity_fabuxingcheng to its layout. The two-argument constructor finds each required
 * view by id under the source view, casts it to the field's type and stores it in the activity.
 * For the seven clickable views, it also sets a debouncing listener that forwards to onViewClicked
 * and keeps the view here. unbind reverses all of this: it clears the activity's fields and
 * removes those listeners. It may run only once, because the cleared target marks the binding as
 * finished.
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

public class Activity_fabuxingcheng_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and later calls check it to detect an earlier clear.
   */
  private Activity_fabuxingcheng target;

  /**
   * Each of these seven fields keeps one clickable view so that unbind can still remove its
   * listener after the activity's own fields have been set to null.
   */
  private View view2131296509;

  private View view2131297313;

  private View view2131297174;

  private View view2131296566;

  private View view2131296565;

  private View view2131297059;

  private View view2131297124;

  @UiThread
  public Activity_fabuxingcheng_ViewBinding(Activity_fabuxingcheng target) {
    // Searches the whole window from its decor view. This means the content view must already be
    // set when the constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_fabuxingcheng_ViewBinding(final Activity_fabuxingcheng target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView fails, and the description string
    // names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    view2131296509 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the view to the
    // shared handler, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xiaoxi, "field 'xiaoxi' and method 'onViewClicked'");
    target.xiaoxi = Utils.castView(view, R.id.xiaoxi, "field 'xiaoxi'", ImageView.class);
    view2131297313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.shinei = Utils.findRequiredViewAsType(source, R.id.shinei, "field 'shinei'", TextView.class);
    target.kuacheng = Utils.findRequiredViewAsType(source, R.id.kuacheng, "field 'kuacheng'", TextView.class);
    target.fangshi = Utils.findRequiredViewAsType(source, R.id.fangshi, "field 'fangshi'", LinearLayout.class);
    target.igStartadds = Utils.findRequiredViewAsType(source, R.id.ig_startadds, "field 'igStartadds'", TextView.class);
    view = Utils.findRequiredView(source, R.id.igs_start, "field 'igsStart' and method 'onViewClicked'");
    target.igsStart = Utils.castView(view, R.id.igs_start, "field 'igsStart'", LinearLayout.class);
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.igEndadds = Utils.findRequiredViewAsType(source, R.id.ig_endadds, "field 'igEndadds'", TextView.class);
    view = Utils.findRequiredView(source, R.id.igs_end, "field 'igsEnd' and method 'onViewClicked'");
    target.igsEnd = Utils.castView(view, R.id.igs_end, "field 'igsEnd'", LinearLayout.class);
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chengcherenshu = Utils.findRequiredViewAsType(source, R.id.chengcherenshu, "field 'chengcherenshu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.renshu, "field 'renshu' and method 'onViewClicked'");
    target.renshu = Utils.castView(view, R.id.renshu, "field 'renshu'", LinearLayout.class);
    view2131297059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chufashijianTxt = Utils.findRequiredViewAsType(source, R.id.chufashijian_txt, "field 'chufashijianTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shijian, "field 'shijian' and method 'onViewClicked'");
    target.shijian = Utils.castView(view, R.id.shijian, "field 'shijian'", LinearLayout.class);
    view2131297124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.osInfo = Utils.findRequiredViewAsType(source, R.id.os_info, "field 'osInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    view2131297174 = view;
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
    Activity_fabuxingcheng target = this.target;
    // A second unbind throws here, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the activity no longer holds the views after unbinding.
    target.fanhui = null;
    target.tvHead = null;
    target.xiaoxi = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.shinei = null;
    target.kuacheng = null;
    target.fangshi = null;
    target.igStartadds = null;
    target.igsStart = null;
    target.igEndadds = null;
    target.igsEnd = null;
    target.chengcherenshu = null;
    target.renshu = null;
    target.chufashijianTxt = null;
    target.shijian = null;
    target.osInfo = null;
    target.sure = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // activity.
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131297313.setOnClickListener(null);
    view2131297313 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
    view2131297059.setOnClickListener(null);
    view2131297059 = null;
    view2131297124.setOnClickListener(null);
    view2131297124 = null;
    view2131297174.setOnClickListener(null);
    view2131297174 = null;
  }
}
