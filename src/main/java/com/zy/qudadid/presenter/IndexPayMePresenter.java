package com.zy.qudadid.presenter;

import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.IndexPayMeView;

/**
 * No requests of its own; only ties IndexPayMeView to the base presenter.
 */
public class IndexPayMePresenter extends BasePresenterImp<IndexPayMeView> {
}
