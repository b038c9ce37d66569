package com.zy.qudadid.presenter;

import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.RegisterCInfoView;

/**
 * No requests of its own; only ties RegisterCInfoView to the base presenter.
 */
public class RegisterCInfoPresenter extends BasePresenterImp<RegisterCInfoView> {

    public RegisterCInfoPresenter(){}
}
