package com.zy.qudadid.ui.view;

/**
 * The settings page (OwnSettingActivity); it gets no callbacks.
 */
public interface OwnSettingView {
}
