package com.zy.qudadid.presenter;

import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.OwnRongyuView;

/**
 * No requests of its own; only ties OwnRongyuView to the base presenter.
 */
public class OwnRongyuPresenter extends BasePresenterImp<OwnRongyuView> {

    public OwnRongyuPresenter(){}
}
