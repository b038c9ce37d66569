/*
 * Asks for a password twice, checks both entries with StringUtil.isPassword and then for equality.
 * On success it opens RegisterCInfoActivity with the password plus the phoneNumber and id that
 * initThings read from the "data" bundle extra. The presenter takes no part here; all validation
 * and the hand-off happen in l_login.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.zy.qudadid.R;
import com.zy.qudadid.presenter.RegisterCPwdPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.RegisterCPwdView;
import com.zy.qudadid.utils.ActivityUtil;
import com.zy.qudadid.utils.Bun;
import com.zy.qudadid.utils.StringUtil;

public class RegisterCPwdActivity extends ToolBarActivity<RegisterCPwdPresenter> implements RegisterCPwdView {
    private String phoneNumber;
    private String id;
    private String pwd;
    @BindView(R.id.l_login)
    Button l_login;
    @BindView(R.id.rcp_pwd)
    EditText rcp_pwd;
    @BindView(R.id.rcp_repwd)
    EditText rcp_repwd;

    @OnClick(R.id.l_login)
    public void l_login(){
        // Emptiness is checked first, then format, then equality, so two different passwords that
        // also break the format get the format message rather than the mismatch message.
        if(rcp_pwd.getText().toString().trim().equals("")||rcp_repwd.getText().toString().trim().equals("")){
            toast("请填入密码后点击下一步");
        }else{
            if(StringUtil.isPassword(rcp_pwd.getText().toString().trim())&&StringUtil.isPassword(rcp_repwd.getText().toString().trim())){
                if(!rcp_pwd.getText().toString().trim().equals(rcp_repwd.getText().toString().trim())){
                    toast("密码两次输入不一致");
                }else{
                    // pwd is set only after both checks pass, and only the first field is kept
                    // because it equals the second at this point.
                    pwd = rcp_pwd.getText().toString().trim();
                    toast("密码设置成功");
                    ActivityUtil.addActivity(this);
                    // These keys match what RegisterCInfoActivity.initThings reads from the "data"
                    // extra.
                    startActivity(RegisterCInfoActivity.class,new Bun().putString("phoneNumber",phoneNumber).putString("id",id).putString("pwd",pwd).ok());
                }
            }else{
                toast("请确保密码由6-16位数字和字母组成");
            }
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register_c_pwd;
    }

    @Override
    protected CharSequence provideTitle() {
        return "填写密码";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        phoneNumber = getIntent().getBundleExtra("data").getString("phoneNumber");
        id = getIntent().getBundleExtra("data").getString("id");
        phoneNumber.toString();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public RegisterCPwdPresenter createPresenter() {
        return new RegisterCPwdPresenter();
    }

}
