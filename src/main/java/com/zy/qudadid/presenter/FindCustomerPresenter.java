/*
 * Refresh-and-load-more presenter for FindCustomerView. Its getData override is empty, so no page
 * ever loads data.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.qudadid.ui.view.FindCustomerView;

public class FindCustomerPresenter extends RefreshAndLoadMorePresenter<FindCustomerView> {

    @Override
    public void getData(int nowpage, int perpage) {

    }
}
