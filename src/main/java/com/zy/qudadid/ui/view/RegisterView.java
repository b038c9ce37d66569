package com.zy.qudadid.ui.view;

import com.zy.qudadid.model.User;

/** Sign-up step 1 (RegisterPresenter): the new driver, or the error message. */
public interface RegisterView {

    void success(User user);

    void error(String msg);
}
