package com.zy.qudadid.presenter;

import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.base.LoadMoreView;

/**
 * The presenter type of the older place search list (IndexSelectaddsAdapter); it makes no requests.
 */
public class IndexSelectaddsPresenter extends BasePresenterImp<LoadMoreView> {
}
