/*
 * Shows three message categories as rows, each opening its own activity, plus a back icon under a
 * custom header. initThings sets the header text. onResume shows or hides the red dot, so a change
 * to Const.UNREAD made on another screen shows up when the user comes back here.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.qudadid.R;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.BaseActivity;
import com.zy.qudadid.ui.widget.App;

/**
 * Messages hub: system, order-push and personal messages. The red dot follows Const.UNREAD.
 */
public class Activity_xiaoxi extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.xitongxiaoxi)
    RelativeLayout xitongxiaoxi;
    @BindView(R.id.jiedanxiaoxi)
    RelativeLayout jiedanxiaoxi;
    @BindView(R.id.gerenxiaoxi)
    RelativeLayout gerenxiaoxi;
    @BindView(R.id.reddot)
    ImageView reddot;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_xiaoxi;
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    /**
     * This screen extends BaseActivity, not ToolBarActivity, and its initThings does not call
     * super. It sets the title on tvHead directly.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        App.getApplication().addActivity(this);
        tvHead.setText("消息");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only exactly 0 hides the dot; any other value, negative included, shows it.
        if (Const.UNREAD == 0) {
            reddot.setVisibility(View.GONE);
        } else {
            reddot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler serves all four bound ids. A view id not listed in the switch does nothing.
     */
    @OnClick({R.id.iv_back, R.id.xitongxiaoxi, R.id.jiedanxiaoxi, R.id.gerenxiaoxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.xitongxiaoxi:
                startActivity(Activity_xitongxiaoxi.class);
                break;
            case R.id.jiedanxiaoxi:
                startActivity(Activity_tuisongxiaoxi.class);
                break;
            case R.id.gerenxiaoxi:
                startActivity(Activity_gerenxiaoxi.class);
                break;
        }
    }
}
