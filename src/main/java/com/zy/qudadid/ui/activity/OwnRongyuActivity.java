/*
 * Honor-roll screen that only supplies its title, layout and presenter, with no listeners of its
 * own.
 */
package com.zy.qudadid.ui.activity;

import com.zy.qudadid.R;
import com.zy.qudadid.presenter.OwnRongyuPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.OwnRongyuView;

public class OwnRongyuActivity extends ToolBarActivity<OwnRongyuPresenter> implements OwnRongyuView {

    @Override
    protected CharSequence provideTitle() {
        return "荣誉榜";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_rongyu;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public OwnRongyuPresenter createPresenter() {
        return new OwnRongyuPresenter();
    }
}
