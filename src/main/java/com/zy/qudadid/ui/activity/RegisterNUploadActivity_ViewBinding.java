/*
 * Connects RegisterNUploadActivity to its layout. It looks up each annotated view by id and
 * assigns it to the activity's field. It also attaches click listeners to the submit button and
 * the six photo tiles, and each listener calls the activity method of the same name. The
 * constructor does all the wiring in one pass, and unbind() undoes it. The seven clickable views
 * are also kept in this object's own fields so their listeners can still be removed after the
 * activity's fields are cleared, while the image and text views get no listener and are not kept.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.zy.qudadid.R;
import com.zy.qudadid.ui.widget.RoundCornerImageView;

public class RegisterNUploadActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); a null value marks the binding as already
     * released.
     */
    private RegisterNUploadActivity target;

    private View l_loginView;

    private View shenfenzheng_offView;

    private View shenfenzheng_onView;

    private View jiashizheng_offView;

    private View jiashizheng_onView;

    private View qita_offView;

    private View qita_onView;

    @UiThread
    public RegisterNUploadActivity_ViewBinding(RegisterNUploadActivity target) {
        // Uses the window's decor view as the root for every lookup, so the content view must
        // already be set when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterNUploadActivity_ViewBinding(final RegisterNUploadActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id, and the description
        // string names the field and method in that error. castView then checks the type, so the
        // sl_login view must be the com.rey.material Button.
        view = Utils.findRequiredView(source, R.id.sl_login, "field 'l_login' and method 'l_login'");
        target.l_login = Utils.castView(view, R.id.sl_login, "field 'l_login'", Button.class);
        l_loginView = view;
        // DebouncingOnClickListener ignores a second click that arrives right after the first, so
        // a quick double tap runs l_login only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.l_login();
            }
        });
        // The six tiles follow the same steps as the button, and each is routed to the activity
        // method of the same name, which opens the picker for that slot.
        view = Utils.findRequiredView(source, R.id.sshenfenzheng_off, "field 'shenfenzheng_off' and method 'shenfenzheng_off'");
        target.shenfenzheng_off = Utils.castView(view, R.id.sshenfenzheng_off, "field 'shenfenzheng_off'", LinearLayout.class);
        shenfenzheng_offView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shenfenzheng_off();
            }
        });
        view = Utils.findRequiredView(source, R.id.sshenfenzheng_on, "field 'shenfenzheng_on' and method 'shenfenzheng_on'");
        target.shenfenzheng_on = Utils.castView(view, R.id.sshenfenzheng_on, "field 'shenfenzheng_on'", LinearLayout.class);
        shenfenzheng_onView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shenfenzheng_on();
            }
        });
        view = Utils.findRequiredView(source, R.id.sjiashizheng_off, "field 'jiashizheng_off' and method 'jiashizheng_off'");
        target.jiashizheng_off = Utils.castView(view, R.id.sjiashizheng_off, "field 'jiashizheng_off'", LinearLayout.class);
        jiashizheng_offView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jiashizheng_off();
            }
        });
        view = Utils.findRequiredView(source, R.id.sjiashizheng_on, "field 'jiashizheng_on' and method 'jiashizheng_on'");
        target.jiashizheng_on = Utils.castView(view, R.id.sjiashizheng_on, "field 'jiashizheng_on'", LinearLayout.class);
        jiashizheng_onView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jiashizheng_on();
            }
        });
        view = Utils.findRequiredView(source, R.id.sqita_off, "field 'qita_off' and method 'qita_off'");
        target.qita_off = Utils.castView(view, R.id.sqita_off, "field 'qita_off'", LinearLayout.class);
        qita_offView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.qita_off();
            }
        });
        view = Utils.findRequiredView(source, R.id.sqita_on, "field 'qita_on' and method 'qita_on'");
        target.qita_on = Utils.castView(view, R.id.sqita_on, "field 'qita_on'", LinearLayout.class);
        qita_onView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.qita_on();
            }
        });
        // The preview images and prompt labels are only assigned and get no listener;
        // findRequiredViewAsType does the lookup and the type check in one call.
        target.shenfenzheng_off_iv = Utils.findRequiredViewAsType(source, R.id.sshenfenzheng_off_iv, "field 'shenfenzheng_off_iv'", RoundCornerImageView.class);
        target.shenfenzheng_on_iv = Utils.findRequiredViewAsType(source, R.id.sshenfenzheng_on_iv, "field 'shenfenzheng_on_iv'", RoundCornerImageView.class);
        target.jiashizheng_off_iv = Utils.findRequiredViewAsType(source, R.id.sjiashizheng_off_iv, "field 'jiashizheng_off_iv'", RoundCornerImageView.class);
        target.jiashizheng_on_iv = Utils.findRequiredViewAsType(source, R.id.sjiashizheng_on_iv, "field 'jiashizheng_on_iv'", RoundCornerImageView.class);
        target.qita_off_iv = Utils.findRequiredViewAsType(source, R.id.sqita_off_iv, "field 'qita_off_iv'", RoundCornerImageView.class);
        target.qita_on_iv = Utils.findRequiredViewAsType(source, R.id.sqita_on_iv, "field 'qita_on_iv'", RoundCornerImageView.class);
        target.shenfenzheng_off_tv = Utils.findRequiredViewAsType(source, R.id.sshenfenzheng_off_tv, "field 'shenfenzheng_off_tv'", TextView.class);
        target.shenfenzheng_on_tv = Utils.findRequiredViewAsType(source, R.id.sshenfenzheng_on_tv, "field 'shenfenzheng_on_tv'", TextView.class);
        target.jiashizheng_off_tv = Utils.findRequiredViewAsType(source, R.id.sjiashizheng_off_tv, "field 'jiashizheng_off_tv'", TextView.class);
        target.jiashizheng_on_tv = Utils.findRequiredViewAsType(source, R.id.sjiashizheng_on_tv, "field 'jiashizheng_on_tv'", TextView.class);
        target.qita_off_tv = Utils.findRequiredViewAsType(source, R.id.sqita_off_tv, "field 'qita_off_tv'", TextView.class);
        target.qita_on_tv = Utils.findRequiredViewAsType(source, R.id.sqita_on_tv, "field 'qita_on_tv'", TextView.class);
    }

    /**
     * Clears every bound field and click listener so the views are not held after unbinding. Any
     * later access from the activity, such as a late onActivityResult, sees null.
     */
    @Override
    @CallSuper
    public void unbind() {
        RegisterNUploadActivity target = this.target;
        // A second call to unbind() fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so the check above rejects any later call even
        // if a step below throws.
        this.target = null;

        // After these assignments the activity's fields are null. That is why the listener removal
        // below uses the views saved in this object rather than the activity's fields.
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

        // Removing the listener drops the anonymous listener's captured reference to the activity,
        // so a view that outlives the activity no longer keeps it reachable.
        l_loginView.setOnClickListener(null);
        l_loginView = null;
        shenfenzheng_offView.setOnClickListener(null);
        shenfenzheng_offView = null;
        shenfenzheng_onView.setOnClickListener(null);
        shenfenzheng_onView = null;
        jiashizheng_offView.setOnClickListener(null);
        jiashizheng_offView = null;
        jiashizheng_onView.setOnClickListener(null);
        jiashizheng_onView = null;
        qita_offView.setOnClickListener(null);
        qita_offView = null;
        qita_onView.setOnClickListener(null);
        qita_onView = null;
    }
}
