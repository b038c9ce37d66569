package com.zy.qudadid.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.rey.material.app.Dialog;
import com.rey.material.widget.Button;
import com.zy.qudadid.R;
import com.zy.qudadid.presenter.OwnSettingPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.OwnSettingView;
import com.zy.qudadid.utils.ActivityUtil;
import com.zy.qudadid.utils.UserUtil;

public class OwnSettingActivity extends ToolBarActivity<OwnSettingPresenter> implements OwnSettingView {


    @Bind(R.id.os_info)
    LinearLayout os_info;
    @Bind(R.id.os_about)
    LinearLayout os_about;
    @Bind(R.id.os_resetpwd)
    LinearLayout os_resetpwd;
    @Bind(R.id.os_yijian)
    LinearLayout os_yijian;
    @Bind(R.id.os_contact)
    LinearLayout os_contact;
    @Bind(R.id.os_exit)
    LinearLayout os_exit;


    @OnClick(R.id.os_exit)
    public void os_exit() {
        showDialogExitLogin();
    }

    @OnClick(R.id.os_info)
    public void os_info() {
        startActivity(OwnInfoActivity.class);
    }

    @OnClick(R.id.os_about)
    public void os_about() {
        startActivity(OwnAboutActivity.class);
    }

    @OnClick(R.id.os_resetpwd)
    public void os_resetpwd() {
        startActivity(OwnResetPwdActivity.class);//重设密码界面
    }

    @OnClick(R.id.os_yijian)
    public void os_yijian() {
        startActivity(OwnYijianActivity.class);//意见界面
    }

    @OnClick(R.id.os_contact)
    public void os_contact() {
        startActivity(OwnContactActivity.class);//联系我们
    }


    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        view = getLayoutInflater().inflate(R.layout.dialog_exitlogin, null);
        dt_yes = (Button) view.findViewById(R.id.dt_yes);
        dt_no = (Button) view.findViewById(R.id.dt_no);
    }

    @Override
    protected CharSequence provideTitle() {
        return "设置";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_setting;
    }

    @Override
    public void initListeners() {
        dt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(LoginActivity.class);
                UserUtil userUtil = new UserUtil(getContext());
                userUtil.removeUserInfo();
                ActivityUtil.finishActivitys();
                finishActivity();
                dialog.dismiss();
            }
        });
        dt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private Dialog dialog;
    private View view;
    Button dt_yes;
    Button dt_no;

    private void showDialogExitLogin() {
        if (dialog == null) {
            dialog = new Dialog(this)
                    .backgroundColor(Color.parseColor("#ffffff")).contentView(view);
        }
        dialog.show();
    }

    @Override
    public OwnSettingPresenter createPresenter() {
        return new OwnSettingPresenter();
    }
}
