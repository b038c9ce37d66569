/*
 * Connects Activity_tixian's ten view fields to views found under a root view and wires one click
 * listener, on sure, to the activity's no-argument onViewClicked. A missing or wrongly typed view
 * makes construction fail, and the error names the field. unbind clears every field and detaches
 * the listener; a second call throws.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class Activity_tixian_ViewBinding implements Unbinder {
    private Activity_tixian target;

    /**
     * The only click-wired view is kept here, so unbind can remove its listener.
     */
    private View view2131297174;

    @UiThread
    public Activity_tixian_ViewBinding(Activity_tixian target) {
        // The decor view as root makes the lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Activity_tixian_ViewBinding(final Activity_tixian target, View source) {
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
        view = Utils.findRequiredView(source, R.id.jine, "field 'jine'");
        target.jine = Utils.castView(view, R.id.jine, "field 'jine'", EditText.class);
        view = Utils.findRequiredView(source, R.id.zfb, "field 'zfb'");
        target.zfb = Utils.castView(view, R.id.zfb, "field 'zfb'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
        view2131297174 = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps sends at most one
        // withdrawal request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because the handler takes no parameter and
                // serves only this one view.
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.zhanghao, "field 'zhanghao'");
        target.zhanghao = Utils.castView(view, R.id.zhanghao, "field 'zhanghao'", EditText.class);
        view = Utils.findRequiredView(source, R.id.realname, "field 'realname'");
        target.realname = Utils.castView(view, R.id.realname, "field 'realname'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Activity_tixian target = this.target;
        // target is nulled on the first call, so calling unbind again throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.tvAction = null;
        target.toolbar = null;
        target.appBarLayout = null;
        target.jine = null;
        target.zfb = null;
        target.sure = null;
        target.zhanghao = null;
        target.realname = null;

        // The listener captures target, so detaching it ends the last link from the view back to
        // the activity.
        view2131297174.setOnClickListener(null);
        view2131297174 = null;
    }
}
