package com.zy.qudadid.ui.view;

/**
 * The trip publishing screen (IndexSGoActivity): the publish and the route's price.
 */
public interface IndexSGoView {
    void success();

    void error();

    void successmile(String s);

    void errormile();
}
