package com.zy.qudadid.ui.view;

import com.zy.qudadid.model.Score;

/**
 * The hitch tab of the results page (OwnRNetFragment).
 */
public interface OwnRNetView {
    void success(Score score);

    void error();
}
