package com.zy.qudadid.ui.view;

/**
 * The listening-state check (FindMonitorActivity).
 */
public interface FindMonitorView {
    void success();

    void error();
}
