package com.zy.qudadid.ui.view;

/** The city picker's view type; CityPickerPresenter reports to the picker screen directly. */
public interface CityPickerView {
}
