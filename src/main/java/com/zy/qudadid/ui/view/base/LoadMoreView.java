package com.zy.qudadid.ui.view.base;

/**
 * A paged list: RefreshAndLoadMorePresenter tells it whether another page is left.
 */
public interface LoadMoreView {
    void hasMore();

    void noMore();
}
