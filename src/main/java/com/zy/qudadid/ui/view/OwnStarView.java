package com.zy.qudadid.ui.view;

/**
 * The star rating page (OwnStarActivity); it gets no callbacks.
 */
public interface OwnStarView {
}
