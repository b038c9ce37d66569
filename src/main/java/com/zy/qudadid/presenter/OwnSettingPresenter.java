package com.zy.qudadid.presenter;

import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.OwnSettingView;

/**
 * No requests of its own; only ties OwnSettingView to the base presenter.
 */
public class OwnSettingPresenter extends BasePresenterImp<OwnSettingView> {

    public OwnSettingPresenter(){}
}
