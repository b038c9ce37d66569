package com.zy.qudadid.presenter;

import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.OwnStarView;

/**
 * No requests of its own; only ties OwnStarView to the base presenter.
 */
public class OwnStarPresenter extends BasePresenterImp<OwnStarView> {

    public OwnStarPresenter(){}
}
