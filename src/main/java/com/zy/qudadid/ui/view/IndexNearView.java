package com.zy.qudadid.ui.view;

import com.zy.qudadid.model.Passenger;
import com.zy.qudadid.ui.view.base.LoadMoreView;

import java.util.ArrayList;

/**
 * The older nearby-passenger list; IndexNearPresenter reports to it.
 */
public interface IndexNearView extends LoadMoreView {
    void success(ArrayList<Passenger> list);

    void error();
}
