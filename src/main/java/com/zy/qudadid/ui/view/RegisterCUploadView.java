package com.zy.qudadid.ui.view;

/**
 * The last registration step (RegisterNUploadActivity): document uploads, the avatar upload and the registration itself.
 */
public interface RegisterCUploadView {
    void success();

    void error();

    void successUpload();

    void errorUpload();

    void successreg();

    void errorreg();
}
