package com.zy.qudadid.presenter;

import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.OwnRewardView;

/**
 * No requests of its own; only ties OwnRewardView to the base presenter.
 */
public class OwnRewardPresenter extends BasePresenterImp<OwnRewardView> {

    public OwnRewardPresenter(){}
}
