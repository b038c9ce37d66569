package com.zy.qudadid.ui.view.base;

/**
 * A paged list of T (ChengshiPresenter's view type).
 */
public interface ListView<T> extends LoadMoreView {
}
