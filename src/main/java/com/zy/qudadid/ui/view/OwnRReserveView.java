package com.zy.qudadid.ui.view;

import com.zy.qudadid.model.Score;

/**
 * The taxi tab of the results page (OwnRReserveFragment).
 */
public interface OwnRReserveView {
    void success(Score score);

    void error();
}
