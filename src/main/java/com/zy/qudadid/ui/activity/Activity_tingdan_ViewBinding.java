/*
 * Connects Activity_tingdan's thirteen view fields to the views found under a root view and sends
 * clicks on six of them to onViewClicked. Each lookup is required, so a missing or wrongly typed
 * view makes construction fail and names the field in the error. unbind reverses this: it clears
 * the fields and detaches the six listeners, and it may run only once per binding.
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

public class Activity_tingdan_ViewBinding implements Unbinder {
    private Activity_tingdan target;

    /**
     * These six fields keep the click-wired views, so unbind can detach their listeners after the
     * activity's own fields are cleared.
     */
    private View view2131297163;
    private View view2131296494;
    private View view2131297174;
    private View view2131297126;
    private View view2131297333;
    private View view2131296819;

    @UiThread
    public Activity_tingdan_ViewBinding(Activity_tingdan target) {
        // With the window's decor view as the root, the lookups search the activity's whole view
        // tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Activity_tingdan_ViewBinding(final Activity_tingdan target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction'");
        target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'");
        target.appBarLayout = Utils.castView(view, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        // The description names both the field and the handler method, so a failed lookup reports
        // which of them needed this view.
        view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onViewClicked'");
        target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
        view2131297163 = view;
        // The debouncing listener drops rapid repeat clicks before they reach the activity, so a
        // double tap on sure does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, so onViewClicked can pick its case by the view's
                // id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
        target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
        view2131296494 = view;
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
        view = Utils.findRequiredView(source, R.id.shishi, "field 'shishi' and method 'onViewClicked'");
        target.shishi = Utils.castView(view, R.id.shishi, "field 'shishi'", TextView.class);
        view2131297126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yuyue, "field 'yuyue' and method 'onViewClicked'");
        target.yuyue = Utils.castView(view, R.id.yuyue, "field 'yuyue'", TextView.class);
        view2131297333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.quanbu, "field 'quanbu' and method 'onViewClicked'");
        target.quanbu = Utils.castView(view, R.id.quanbu, "field 'quanbu'", TextView.class);
        view2131296819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // shezhisihjian and shezhi get no listener; the activity only changes their visibility.
        view = Utils.findRequiredView(source, R.id.shezhisihjian, "field 'shezhisihjian'");
        target.shezhisihjian = Utils.castView(view, R.id.shezhisihjian, "field 'shezhisihjian'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shezhi, "field 'shezhi'");
        target.shezhi = Utils.castView(view, R.id.shezhi, "field 'shezhi'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Activity_tingdan target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views, so it no longer holds
        // the view tree after unbinding.
        target.imgBack = null;
        target.tvTitle = null;
        target.tvAction = null;
        target.toolbar = null;
        target.appBarLayout = null;
        target.startTime = null;
        target.endTime = null;
        target.sure = null;
        target.shishi = null;
        target.yuyue = null;
        target.quanbu = null;
        target.shezhisihjian = null;
        target.shezhi = null;

        // Each anonymous listener captures target, so removing the listeners also breaks the link
        // from the views back to the activity.
        view2131297163.setOnClickListener(null);
        view2131297163 = null;
        view2131296494.setOnClickListener(null);
        view2131296494 = null;
        view2131297174.setOnClickListener(null);
        view2131297174 = null;
        view2131297126.setOnClickListener(null);
        view2131297126 = null;
        view2131297333.setOnClickListener(null);
        view2131297333 = null;
        view2131296819.setOnClickListener(null);
        view2131296819 = null;
    }
}
