/*
 * Lets a user reset a forgotten password by phone and SMS code. Tapping the resend button checks
 * the phone field, starts a 60-second countdown on the button label and asks SMSSDK to send a
 * code. Tapping reset checks all four fields and submits the entered code to SMSSDK. SMSSDK
 * results come back through the EventHandler registered in initThings, which forwards them as
 * Messages to handlersms. When a code is verified, handlersms encrypts the phone and password and
 * passes them to the presenter, and success or error reports the server's answer.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.rey.material.widget.Button;
import com.zy.qudadid.R;
import com.zy.qudadid.presenter.OwnResetPwdPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.OwnResetPwdView;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class OwnResetPwdMobActivity extends ToolBarActivity<OwnResetPwdPresenter> implements OwnResetPwdView {

    /**
     * Both click branches set this from the phone field. handlersms reads it, together with pwd,
     * only when the verification result arrives, so it holds the values from the last reset tap.
     */
    private String phoneNumber;//电话号
    private String code;//验证码
    private String pwd;//密码
    private String cpwd;//确认密码

    private static final String APPKEY = "YOUR_SMSSDK_APPKEY";
    private static final String APPSECRET = "YOUR_SMSSDK_APPSECRET";
    /**
     * Countdown length in seconds, and the value sendMessageCode starts time from.
     */
    private static final int TIME_INIT = 60;
    EventHandler eh;
    @BindView(R.id.or_phone)
    EditText orPhone;
    @BindView(R.id.or_checknum)
    EditText orChecknum;
    @BindView(R.id.or_resend)
    Button orResend;
    @BindView(R.id.or_pwd)
    EditText orPwd;
    @BindView(R.id.or_cpwd)
    EditText orCpwd;
    @BindView(R.id.or_reset)
    Button orReset;
    /**
     * Seconds left on the countdown; runnabletime lowers it by one on each run.
     */
    private int time;
    private Handler handler = new Handler();
    /**
     * Reposts itself every 1000 ms while time stays at 0 or above. From 60 the label shows 59秒
     * down to 0秒, and at -1 it returns to "验证码", the exact text onClick requires before it sends
     * another code.
     */
    Runnable runnabletime = new Runnable() {
        @Override
        public void run() {
            time--;
            if (time >= 0) {
                orResend.setText(time + "秒");
                handler.postDelayed(this, 1000);
            } else {
                orResend.setText("验证码");
            }
        }
    };

    /**
     * 结果处理
     */
    Handler handlersms = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Object data = msg.obj;
            int event = msg.arg1;
            int result = msg.arg2;
            // Only a completed submit-code event leads to the reset request. A completed get-code
            // event (code sent) does nothing here.
            if (result == SMSSDK.RESULT_COMPLETE) {

                //验证成功
                if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    toast("验证码验证通过");
                    //数据传给服务器重置密码
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("mob", phoneNumber);
                    map.put("password", pwd);
                    // The map becomes JSON, is AES-encrypted and goes to the presenter with the
                    // action name "driver_resetPassword". If encryption throws, no request is
                    // sent.
                    String info = StringUtil.toJson(map);
                    try {
                        String infoEncrypt = AESCrypt.getInstance().encrypt(info);
                        presenter.ResetPassword(infoEncrypt, "driver_resetPassword");
                    } catch (Exception e) {

                    }
                }
            } else {
                // 验证失败
                try {
                    // A failed get-code event is shown as too many requests. Any other failure,
                    // including a rejected code, is shown as a wrong code.
                    if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        toast("验证过于频繁，请稍后再试");
                        return;
                    }
                    toast("验证码错误");
                } catch (Exception e) {

                }
            }
        }
    };


    @Override
    protected CharSequence provideTitle() {
        return "忘记密码";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_resetpwdformob;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public OwnResetPwdPresenter createPresenter() {
        return new OwnResetPwdPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        //注册短信回调
        SMSSDK.initSDK(this, APPKEY, APPSECRET);
        // afterEvent only copies its arguments into a Message, so the toasts and presenter call
        // run in handlersms on the main thread.
        eh = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                Message msg = new Message();
                msg.arg1 = event;
                msg.arg2 = result;
                msg.obj = data;
                handlersms.sendMessage(msg);
            }
        };
        // Paired with unregisterEventHandler in onDestroy.
        SMSSDK.registerEventHandler(eh);
    }


    /**
     * 发送验证码
     */
    public void sendMessageCode() {
        // The label changes at once, so a second tap during the first second no longer sees "验证码"
        // and is ignored.
        orResend.setText(TIME_INIT + "秒");
        time = TIME_INIT;
        handler.postDelayed(runnabletime, 1000);
        // Always asks for a code with country code "86".
        SMSSDK.getVerificationCode("86", phoneNumber);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending countdown step from touching the button after the activity is destroyed.
        handler.removeCallbacks(runnabletime);
        SMSSDK.unregisterEventHandler(eh);
    }

    @OnClick({R.id.or_resend, R.id.or_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.or_resend:
                //发送短信验证码
                if (orPhone.getText().toString().trim().equals("")) {
                    toast("手机号不能为空");
                    return;
                }
                phoneNumber = orPhone.getText().toString().trim();

                // The label acts as the guard: while it shows "N秒", taps only refresh phoneNumber
                // and send nothing.
                if (orResend.getText().toString().equals("验证码")) {
                    sendMessageCode();
                }
                break;
            case R.id.or_reset:
                if (orPhone.getText().toString().trim().equals("")) {
                    toast("手机号不能为空");
                    return;
                }
                phoneNumber = orPhone.getText().toString().trim();
                if (orChecknum.getText().toString().trim().equals("")) {
                    toast("验证码不能为空");
                    return;
                }
                code = orChecknum.getText().toString().trim();
                if (orPwd.getText().toString().trim().equals("")) {
                    toast("密码不能为空");
                    return;
                }
                pwd = orPwd.getText().toString().trim();
                if (orCpwd.getText().toString().trim().equals("")) {
                    toast("确认密码不能为空");
                    return;
                }
                // Both entries must pass StringUtil.isPassword and then match exactly after
                // trimming.
                if (!StringUtil.isPassword(orPwd.getText().toString().trim())) {
                    toast("请确保密码由6-16位数字和字母组成");
                    return;
                }

                if (!StringUtil.isPassword(orCpwd.getText().toString().trim())) {
                    toast("请确保密码由6-16位数字和字母组成");
                    return;
                }
                if (!orCpwd.getText().toString().trim().equals(orPwd.getText().toString().trim())) {
                    toast("两次密码输入不一致");
                    return;
                }
                cpwd = orCpwd.getText().toString().trim();
                //验证验证码是否正确
                SMSSDK.submitVerificationCode("86", phoneNumber, code);
                break;
            default:
                break;
        }
    }

    /**
     * 密码重置成功，退出当前页面
     */
    @Override
    public void success() {
        // Closes the screen after a successful reset.
        toast("密码修改成功");
        finish();
    }

    /**
     * 请求服务器错误
     */
    @Override
    public void error() {
        toast("密码修改失败");
    }
}
