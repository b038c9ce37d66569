/*
 * Base for paged presenters: subclasses fetch a page in getData, and setDataStatus tells the view
 * whether more pages remain.
 */
package com.zy.qudadid.presenter.base;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.ui.view.base.LoadMoreView;

public abstract class RefreshAndLoadMorePresenter<V extends LoadMoreView> extends BasePresenterImp<V> {

    public abstract void getData(int page, int count);

    public void setDataStatus(int page, int count, Res res) {
        // With pages counted from 1, page 3 with count 10 covers 30 records; a recordcount of 25
        // or 30 gives noMore, and 31 gives hasMore.
        if (page * count >= res.recordcount) {
            view.noMore();
        } else {
            view.hasMore();
        }
    }
}
