package com.zy.qudadid.ui.view;

import com.zy.qudadid.model.User;

/** Profile (MyInfoPresenter): the driver details, or the error message. */
public interface MyInfoView {

    void success(User user);

    void error(String msg);
}
