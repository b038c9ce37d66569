package com.zy.qudadid.ui.view;

import com.zy.qudadid.model.User;

/** Real-name step (RzPresenter): the updated driver, or an error (the message may be empty). */
public interface RzView {

    void success(User user);

    void error(String msg);
}
