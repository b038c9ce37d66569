package com.zy.qudadid.ui.view;

/**
 * The last registration step (RegisterNUploadActivity): document uploads, the avatar upload and the registration itself.
 */
public interface RegisterCUploadView {
    void success();

    void error();

    void successUpload(String type);

    void errorUpload(String type);

    void successreg();

    void errorreg();
}
