/*
 * Shows the fixed fragment_navigate_two layout with no setup or listeners. createPresenter returns
 * null, so no presenter backs this screen.
 */
package com.zy.qudadid.ui.fragment;

import android.view.View;

import com.zy.qudadid.R;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.BaseFragment;

public class NavigateTwoFragment extends BaseFragment {


    /**
     * Creates the fragment lazily on the first call and keeps it in a static field. Every later
     * call returns that same object.
     */
    public static NavigateTwoFragment newInstance() {
        if (instance == null)
            instance = new NavigateTwoFragment();
        return instance;
    }

    private static NavigateTwoFragment instance;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_navigate_two;
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected void initThings(View view) {

    }

    @Override
    public void initListeners() {

    }
}
