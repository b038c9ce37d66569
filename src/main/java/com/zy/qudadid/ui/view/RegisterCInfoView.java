package com.zy.qudadid.ui.view;

/**
 * The second registration step (RegisterCInfoActivity); it gets no callbacks.
 */
public interface RegisterCInfoView {
}
