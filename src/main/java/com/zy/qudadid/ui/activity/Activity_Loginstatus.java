/*
 * Lets the user pick a login role, "出租车" (taxi) or "顺风车" (ride-share), before signing in. Choosing
 * one stores the role text in the static Const.ZHIYE and through SPUtils under the key zhiye, then
 * opens Activity_login and finishes this screen. canBack returns false, and the back image's click
 * does nothing.
 */
package com.zy.qudadid.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.qudadid.R;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.SPUtils;

public class Activity_Loginstatus extends ToolBarActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.chuzu)
    TextView chuzu;
    @BindView(R.id.shunfeng)
    TextView shunfeng;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_loginstatus;
    }

    @Override
    protected String provideTitle() {
        return "登录身份选择";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        App.getApplication().addActivity(this);
        //以 BROUGHT_TO_FRONT 方式启动时直接关闭
        if ((getIntent().getFlags()&Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0){
            finish();
            return;
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public boolean canBack() {
        return false;
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }



    @OnClick({R.id.chuzu, R.id.img_back, R.id.shunfeng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chuzu:
                // Const.ZHIYE holds the choice in memory, and SPUtils stores a copy under the key
                // zhiye.
                Const.ZHIYE = "出租车";
                startActivity(Activity_login.class);
                // Here finish runs before the SPUtils write, while the shunfeng branch writes
                // first; both run within this click, so the order does not change what is stored.
                finish();
                SPUtils.put(this,"zhiye","出租车");

                break;
            // Listed in @OnClick but left empty, so a tap on the back image does nothing.
            case R.id.img_back:
                break;
            case R.id.shunfeng:
                Const.ZHIYE = "顺风车";
                startActivity(Activity_login.class);
                SPUtils.put(this,"zhiye","顺风车");
                finish();
                break;
        }
    }
}
