/*
 * Empty presenter that binds FindView to BasePresenterImp, with no calls of its own.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.FindView;

public class FindPresenter extends BasePresenterImp<FindView> {
}
