package com.zy.qudadid.ui.view;

/**
 * The fare screen (IndexPayCActivity): a state change or a submitted price.
 */
public interface IndexPayCView {
    void success();

    void error();

    void successc();

    void errorc();
}
