/*
 * Empty presenter that binds FindCustomerNewView to BasePresenterImp and adds nothing.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.FindCustomerNewView;

public class FindCustomerNewPresenter extends BasePresenterImp<FindCustomerNewView> {
}
