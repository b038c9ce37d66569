package com.zy.qudadid.ui.view;

/**
 * One passenger order (IndexOrderActivity): accepting it, and moving its state.
 */
public interface IndexOrderView {
    void success();

    void error();

    void successstate();

    void errorstate();
}
