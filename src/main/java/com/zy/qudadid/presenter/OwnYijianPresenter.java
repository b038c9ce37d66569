package com.zy.qudadid.presenter;

import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.OwnYijianView;

/**
 * No requests of its own; only ties OwnYijianView to the base presenter.
 */
public class OwnYijianPresenter extends BasePresenterImp<OwnYijianView> {

    public OwnYijianPresenter(){}
}
