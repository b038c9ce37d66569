/*
 * Screen that shows the stored user's mobile number with its middle digits hidden. Its two rows
 * open Activity_genggaimima and Activity_genggaishouji, and the binding routes taps on them to
 * onViewClicked.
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
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.UserUtil;

public class Activity_anquanzhongxin extends ToolBarActivity {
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
    @BindView(R.id.you)
    ImageView you;
    @BindView(R.id.phonenum)
    TextView phonenum;
    @BindView(R.id.xiugaimima)
    RelativeLayout xiugaimima;
    @BindView(R.id.xiugaishouji)
    RelativeLayout xiugaishouji;


    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        App.getApplication().addActivity(this);
        UserUtil uu=new UserUtil(Activity_anquanzhongxin.this);
        // 手机号中间四位以星号遮盖
        phonenum.setText(uu.getUser().mobile.substring(0, 3)+"****"+uu.getUser().mobile.substring(7));
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_anquanzhongxin;
    }

    @Override
    protected String provideTitle() {
        return "安全中心";
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }


    @OnClick({R.id.xiugaimima, R.id.xiugaishouji})
    public void onViewClicked(View view) {
        // Chooses the next screen from the tapped row's id; any other id does nothing.
        switch (view.getId()) {
            case R.id.xiugaimima:
                startActivity(Activity_genggaimima.class);
                break;
            case R.id.xiugaishouji:
                startActivity(Activity_genggaishouji.class);
                break;
        }
    }
}
