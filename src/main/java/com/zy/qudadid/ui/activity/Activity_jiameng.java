/*
 * Lets the user pick one of two labels, "出租车" or "顺风车", and hands the choice to Activity_register.
 * A tap on chuzu or shunfeng writes the label to the static Const.ZHIYE and through SPUtils under
 * the key "zhiye". It then opens the register screen with a "fangshi" extra of "chuzu" or
 * "shunfeng" and finishes this one; the back icon just finishes.
 */
package com.zy.qudadid.ui.activity;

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
import com.zy.qudadid.ui.activity.base.BaseActivity;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.SPUtils;

public class Activity_jiameng extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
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
        return R.layout.activity_jiameng;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        App.getApplication().addActivity(this);
    }


    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    /**
     * All three clicks are dispatched on view id; the two choice cases differ only in the label
     * and the fangshi value, and both finish this activity so going back from the register screen
     * does not return here.
     */
    @OnClick({R.id.iv_back, R.id.chuzu, R.id.shunfeng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.chuzu:
                // The label is stored in two places, the static Const.ZHIYE and SPUtils under
                // "zhiye", and both writes happen before the register screen starts.
                Const.ZHIYE="出租车";
                SPUtils.put(this, "zhiye", "出租车");
                Bundle bundle = new Bundle();
                bundle.putString("fangshi", "chuzu");
                startActivity(Activity_register.class, bundle);
                finish();
                break;
            case R.id.shunfeng:
                Const.ZHIYE="顺风车";
                SPUtils.put(this, "zhiye", "顺风车");
                Bundle bundle1 = new Bundle();
                bundle1.putString("fangshi", "shunfeng");
                startActivity(Activity_register.class, bundle1);
                finish();
                break;
        }
    }

}
