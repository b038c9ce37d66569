package com.zy.qudadid.presenter;

import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.RegisterCPwdView;

/**
 * No requests of its own; only ties RegisterCPwdView to the base presenter.
 */
public class RegisterCPwdPresenter extends BasePresenterImp<RegisterCPwdView> {

    public RegisterCPwdPresenter(){}
}
