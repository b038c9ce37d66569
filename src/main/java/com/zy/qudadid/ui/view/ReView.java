package com.zy.qudadid.ui.view;

/**
 * A refreshable, paged list (TixianPresenter): the reply JSON of the first load, of a refresh or of the
 * next page, or the error message.
 */
public interface ReView {

    void success(String json);

    void refresh(String json);

    void loadMore(String json);

    void failed(String msg);
}
