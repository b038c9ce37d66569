package com.zy.qudadid.ui.view;

/**
 * The honour list page (OwnRongyuActivity); it gets no callbacks.
 */
public interface OwnRongyuView {
}
