package com.zy.qudadid.ui.view;

/**
 * The top-up screen (IndexPayMeActivity); it gets no callbacks.
 */
public interface IndexPayMeView {
}
