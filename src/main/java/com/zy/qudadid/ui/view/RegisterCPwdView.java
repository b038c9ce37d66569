package com.zy.qudadid.ui.view;

/**
 * The first registration step (RegisterCPwdActivity); it gets no callbacks.
 */
public interface RegisterCPwdView {
}
