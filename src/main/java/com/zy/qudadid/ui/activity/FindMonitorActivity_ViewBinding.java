package com.zy.qudadid.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zy.qudadid.R;

public class FindMonitorActivity$$ViewBinder<T extends FindMonitorActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each of the four views is required, so a missing id in the layout makes binding fail.
        view = finder.findRequiredView(source, R.id.fm_yuan, "field 'fm_yuan'");
        target.fm_yuan = finder.castView(view, R.id.fm_yuan, "field 'fm_yuan'");
        view = finder.findRequiredView(source, R.id.fm_network, "field 'fmNetwork'");
        target.fmNetwork = finder.castView(view, R.id.fm_network, "field 'fmNetwork'");
        view = finder.findRequiredView(source, R.id.fm_gps, "field 'fmGps'");
        target.fmGps = finder.castView(view, R.id.fm_gps, "field 'fmGps'");
        view = finder.findRequiredView(source, R.id.fm_can, "field 'fmCan'");
        target.fmCan = finder.castView(view, R.id.fm_can, "field 'fmCan'");
    }

    @Override
    public void unbind(T target) {
        // This nulls exactly the fields bound above. A field added to bind needs a matching line
        // here.
        target.fm_yuan = null;
        target.fmNetwork = null;
        target.fmGps = null;
        target.fmCan = null;
    }
}
