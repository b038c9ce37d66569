package com.zy.qudadid.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;
import com.zy.qudadid.R;
import com.zy.qudadid.ui.widget.RoundCornerImageView;

/**
 * Connects the activity's bound fields and click methods to views looked up by id in source. The
 * quoted field and method names are used only in error messages.
 */
public class RegisterNUploadActivity$$ViewBinder<T extends RegisterNUploadActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the inflated layout. A renamed or
        // removed layout id therefore fails here at bind time, with the quoted text naming the
        // field and method, rather than later.
        view = (View) finder.findRequiredView(source, R.id.sl_login, "field 'l_login' and method 'l_login'");
        target.l_login = (Button) finder.castView(view, R.id.sl_login, "field 'l_login'");
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // dispatched. A quick double tap therefore runs the completeness check once and opens one
        // picker, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.l_login();
            }
        });
        // The six container rows are both fields and click targets. Each click calls the activity
        // method of the same name, which launches the picker with that row's request code.
        view = (View) finder.findRequiredView(source, R.id.sshenfenzheng_off, "field 'shenfenzheng_off' and method 'shenfenzheng_off'");
        target.shenfenzheng_off = (LinearLayout) finder.castView(view, R.id.sshenfenzheng_off, "field 'shenfenzheng_off'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shenfenzheng_off();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.sshenfenzheng_on, "field 'shenfenzheng_on' and method 'shenfenzheng_on'");
        target.shenfenzheng_on = (LinearLayout) finder.castView(view, R.id.sshenfenzheng_on, "field 'shenfenzheng_on'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shenfenzheng_on();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.sjiashizheng_off, "field 'jiashizheng_off' and method 'jiashizheng_off'");
        target.jiashizheng_off = (LinearLayout) finder.castView(view, R.id.sjiashizheng_off, "field 'jiashizheng_off'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jiashizheng_off();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.sjiashizheng_on, "field 'jiashizheng_on' and method 'jiashizheng_on'");
        target.jiashizheng_on = (LinearLayout) finder.castView(view, R.id.sjiashizheng_on, "field 'jiashizheng_on'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jiashizheng_on();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.sqita_off, "field 'qita_off' and method 'qita_off'");
        target.qita_off = (LinearLayout) finder.castView(view, R.id.sqita_off, "field 'qita_off'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.qita_off();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.sqita_on, "field 'qita_on' and method 'qita_on'");
        target.qita_on = (LinearLayout) finder.castView(view, R.id.sqita_on, "field 'qita_on'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.qita_on();
            }
        });
        // The image and text views are bound as fields only, with no listener. onActivityResult
        // swaps their visibility once a path is chosen.
        view = (View) finder.findRequiredView(source, R.id.sshenfenzheng_off_iv, "field 'shenfenzheng_off_iv'");
        target.shenfenzheng_off_iv = (RoundCornerImageView) finder.castView(view, R.id.sshenfenzheng_off_iv, "field 'shenfenzheng_off_iv'");
        view = (View) finder.findRequiredView(source, R.id.sshenfenzheng_on_iv, "field 'shenfenzheng_on_iv'");
        target.shenfenzheng_on_iv = (RoundCornerImageView) finder.castView(view, R.id.sshenfenzheng_on_iv, "field 'shenfenzheng_on_iv'");
        view = (View) finder.findRequiredView(source, R.id.sjiashizheng_off_iv, "field 'jiashizheng_off_iv'");
        target.jiashizheng_off_iv = (RoundCornerImageView) finder.castView(view, R.id.sjiashizheng_off_iv, "field 'jiashizheng_off_iv'");
        view = (View) finder.findRequiredView(source, R.id.sjiashizheng_on_iv, "field 'jiashizheng_on_iv'");
        target.jiashizheng_on_iv = (RoundCornerImageView) finder.castView(view, R.id.sjiashizheng_on_iv, "field 'jiashizheng_on_iv'");
        view = (View) finder.findRequiredView(source, R.id.sqita_off_iv, "field 'qita_off_iv'");
        target.qita_off_iv = (RoundCornerImageView) finder.castView(view, R.id.sqita_off_iv, "field 'qita_off_iv'");
        view = (View) finder.findRequiredView(source, R.id.sqita_on_iv, "field 'qita_on_iv'");
        target.qita_on_iv = (RoundCornerImageView) finder.castView(view, R.id.sqita_on_iv, "field 'qita_on_iv'");
        view = (View) finder.findRequiredView(source, R.id.sshenfenzheng_off_tv, "field 'shenfenzheng_off_tv'");
        target.shenfenzheng_off_tv = (TextView) finder.castView(view, R.id.sshenfenzheng_off_tv, "field 'shenfenzheng_off_tv'");
        view = (View) finder.findRequiredView(source, R.id.sshenfenzheng_on_tv, "field 'shenfenzheng_on_tv'");
        target.shenfenzheng_on_tv = (TextView) finder.castView(view, R.id.sshenfenzheng_on_tv, "field 'shenfenzheng_on_tv'");
        view = (View) finder.findRequiredView(source, R.id.sjiashizheng_off_tv, "field 'jiashizheng_off_tv'");
        target.jiashizheng_off_tv = (TextView) finder.castView(view, R.id.sjiashizheng_off_tv, "field 'jiashizheng_off_tv'");
        view = (View) finder.findRequiredView(source, R.id.sjiashizheng_on_tv, "field 'jiashizheng_on_tv'");
        target.jiashizheng_on_tv = (TextView) finder.castView(view, R.id.sjiashizheng_on_tv, "field 'jiashizheng_on_tv'");
        view = (View) finder.findRequiredView(source, R.id.sqita_off_tv, "field 'qita_off_tv'");
        target.qita_off_tv = (TextView) finder.castView(view, R.id.sqita_off_tv, "field 'qita_off_tv'");
        view = (View) finder.findRequiredView(source, R.id.sqita_on_tv, "field 'qita_on_tv'");
        target.qita_on_tv = (TextView) finder.castView(view, R.id.sqita_on_tv, "field 'qita_on_tv'");
    }

    /**
     * Clears every bound field so the views are not held after unbinding. Any later access from
     * the activity, such as a late onActivityResult, sees null.
     */
    @Override
    public void unbind(T target) {
        target.l_login = null;
        target.shenfenzheng_off = null;
        target.shenfenzheng_on = null;
        target.jiashizheng_off = null;
        target.jiashizheng_on = null;
        target.qita_off = null;
        target.qita_on = null;
        target.shenfenzheng_off_iv = null;
        target.shenfenzheng_on_iv = null;
        target.jiashizheng_off_iv = null;
        target.jiashizheng_on_iv = null;
        target.qita_off_iv = null;
        target.qita_on_iv = null;
        target.shenfenzheng_off_tv = null;
        target.shenfenzheng_on_tv = null;
        target.jiashizheng_off_tv = null;
        target.jiashizheng_on_tv = null;
        target.qita_off_tv = null;
        target.qita_on_tv = null;
    }
}
