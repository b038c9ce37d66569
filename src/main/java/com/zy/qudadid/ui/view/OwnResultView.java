package com.zy.qudadid.ui.view;

/**
 * The results page with its two tabs (OwnResultActivity).
 */
public interface OwnResultView {
    void success();

    void error();
}
