/*
 * Extends LoadMoreView with two outcomes for a load: success hands over a list of passengers, and
 * error carries no details.
 */
package com.zy.qudadid.ui.view;

import com.zy.qudadid.model.Passenger;
import com.zy.qudadid.ui.view.base.LoadMoreView;

import java.util.ArrayList;

/**
 * The cross-city passenger list (IndexAllActivity).
 */
public interface IndexAllView extends LoadMoreView {
    void success(ArrayList<Passenger> list);

    void error();
}
