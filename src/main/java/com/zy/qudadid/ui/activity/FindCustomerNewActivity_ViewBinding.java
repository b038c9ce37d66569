package com.zy.qudadid.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.zy.qudadid.R;

public class FindCustomerNewActivity$$ViewBinder<T extends FindCustomerNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the layout has no fcn_web, so the id must stay in the
        // content layout.
        view = finder.findRequiredView(source, R.id.fcn_web, "field 'fcn_web'");
        target.fcn_web = finder.castView(view, R.id.fcn_web, "field 'fcn_web'");
    }

    @Override
    public void unbind(T target) {
        target.fcn_web = null;
    }
}
