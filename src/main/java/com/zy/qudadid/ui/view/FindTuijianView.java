package com.zy.qudadid.ui.view;

import com.zy.qudadid.ui.view.base.LoadMoreView;

/**
 * The referral list (FindTuijianActivity).
 */
public interface FindTuijianView extends LoadMoreView {
}
