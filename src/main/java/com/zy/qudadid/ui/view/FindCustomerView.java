package com.zy.qudadid.ui.view;

import com.zy.qudadid.ui.view.base.LoadMoreView;

/**
 * The older customer list; FindCustomerPresenter pages it.
 */
public interface FindCustomerView extends LoadMoreView {
}
