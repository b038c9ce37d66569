/*
 * Empty presenter that binds OwnInfoView to BasePresenterImp and declares no calls.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.OwnInfoView;

public class OwnInfoPresenter extends BasePresenterImp<OwnInfoView> {
}
