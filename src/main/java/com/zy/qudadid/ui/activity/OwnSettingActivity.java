/*
 * Settings menu in which each row opens another screen. The contact row opens customer-service
 * chat tagged with the user's token_id. The exit row shows a confirm dialog, built from a view
 * inflated once in initThings. Confirming opens the login-status screen, clears stored user info,
 * calls App.closeBeyond and finishes this activity.
 */
package com.zy.qudadid.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.rey.material.app.Dialog;
import com.rey.material.widget.Button;
import com.zy.qudadid.R;
import com.zy.qudadid.presenter.OwnSettingPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.OwnSettingView;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.UserUtil;

public class OwnSettingActivity extends ToolBarActivity<OwnSettingPresenter> implements OwnSettingView {


    @BindView(R.id.os_info)
    LinearLayout os_info;
    @BindView(R.id.os_about)
    LinearLayout os_about;
    @BindView(R.id.os_resetpwd)
    LinearLayout os_resetpwd;
    @BindView(R.id.os_yijian)
    LinearLayout os_yijian;
    @BindView(R.id.os_contact)
    LinearLayout os_contact;
    @BindView(R.id.os_exit)
    LinearLayout os_exit;


    @OnClick(R.id.os_exit)
    public void os_exit() {
        showDialogExitLogin();
    }

    @OnClick(R.id.os_info)
    public void os_info() {
        startActivity(MyInfoActivity.class);
    }

    @OnClick(R.id.os_about)
    public void os_about() {
        startActivity(Activity_guanyuwomen.class);
    }

    @OnClick(R.id.os_resetpwd)
    public void os_resetpwd() {
        startActivity(Activity_anquanzhongxin.class);//重设密码界面
    }

    @OnClick(R.id.os_yijian)
    public void os_yijian() {
        startActivity(Activity_yijianfankui.class);//意见界面
    }

    @OnClick(R.id.os_contact)
    public void os_contact() {
        // Concatenating with "" turns token_id into a String whatever its type before it becomes
        // the chat's customized id.
        startActivity(new MQIntentBuilder(this).setCustomizedId("" + new UserUtil(this).getUser().token_id).build());//联系我们: 客服
    }


    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Registers this activity with the App so that closeBeyond can later act relative to it.
        App.getApplication().addActivity(this);
        // The dialog view is inflated with no parent and used for every showing of the same
        // Dialog.
        view = getLayoutInflater().inflate(R.layout.dialog_exitlogin, null);
        dt_yes = view.findViewById(R.id.dt_yes);
        dt_no = view.findViewById(R.id.dt_no);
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
        // Needs dt_yes and dt_no already looked up in initThings; otherwise these calls throw
        // NullPointerException.
        dt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login screen is started before this activity finishes, so the user lands
                // there after logging out.
                startActivity(Activity_Loginstatus.class);
                UserUtil userUtil = new UserUtil(getContext());
                userUtil.removeUserInfo();
                App.getApplication().closeBeyond(OwnSettingActivity.this);
                finish();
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

    /**
     * Stays null until the first tap on the exit row.
     */
    private Dialog dialog;
    private View view;
    Button dt_yes;
    Button dt_no;

    private void showDialogExitLogin() {
        // The dialog is built on first use and then reused, so it always shows the single view
        // inflated in initThings.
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
