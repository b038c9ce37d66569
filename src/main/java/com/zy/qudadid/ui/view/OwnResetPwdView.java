package com.zy.qudadid.ui.view;

/**
 * A password reset by SMS (OwnResetPwdMobActivity); OwnTixianPresenter reports through it too.
 */
public interface OwnResetPwdView {
    void success();

    void error();
}
