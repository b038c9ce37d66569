package com.zy.qudadid.ui.activity;

import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.widget.App;

public class Activity_xiugaichangyongluxian extends ToolBarActivity {

    @Override
    protected int provideContentViewId() {
        return 0;
    }

    @Override
    protected String provideTitle() {
        return "修改常用路线";
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {
        App.getApplication().addActivity(this);
    }
}
