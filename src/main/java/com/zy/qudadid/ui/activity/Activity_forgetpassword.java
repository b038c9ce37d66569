/*
 * Resets an account password after checking an SMS code. The get-code click validates the phone
 * number, starts a 60-second countdown on the button and asks SMSSDK to send a code. The confirm
 * click validates every field and submits the code. SMSSDK reports back through the handler
 * registered in initThings. A successful submission calls forget, which sends the phone number,
 * the new password and a type derived from Const.ZHIYE as one encrypted GET, and finishes the
 * screen on an OK reply. The handler is unregistered in onDestroy.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.zy.qudadid.R;
import com.zy.qudadid.network.BaseBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.BaseActivity;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.CountDownTimerUtils;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class Activity_forgetpassword extends BaseActivity {


    @BindView(R.id.phonenumber)
    EditText phonenumber;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.password2)
    EditText password2;
    @BindView(R.id.sure)
    TextView sure;
    /**
     * The same instance is registered in smsListener and unregistered in onDestroy, so it must not
     * be replaced in between.
     */
    EventHandler eh;

    @Override
    protected void initThings(Bundle savedInstanceState) {

        App.getApplication().addActivity(this);

        smsListener();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_forgetpassword;
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }


    private void smsListener() {
        eh = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                Log.v("huitiao", result + "");
                Log.v("huitiao", event + "");
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {//如果验证成功
                        Log.v("huitiao", "验证成功");
                        forget();
                    }
                } else if (result == SMSSDK.RESULT_ERROR) {
                    // Posting through runOnUiThread makes the toast run on the UI thread,
                    // whichever thread delivers the SMSSDK event.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toast(event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE ? "验证码错误" : "验证码获取失败");
                        }
                    });
                }
            }
        };
        // 注册监听器
        SMSSDK.registerEventHandler(eh);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SMSSDK.unregisterEventHandler(eh);
    }

    @OnClick({R.id.get_code, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                if (phonenumber.getText().toString().equals("")) {
                    toast("请输入手机号码");
                    return;
                }
                if (!StringUtil.isMobile(phonenumber.getText().toString())) {
                    toast("手机号格式不正确");
                    return;
                }
                // The countdown runs 60000 ms with 1000 ms ticks, that is sixty one-second steps
                // on the get-code button.
                CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(getCode, 60000, 1000);
                countDownTimerUtils.start();
                // Country code 86 is fixed, so the number is always sent as a number under that
                // code.
                SMSSDK.getVerificationCode("86", phonenumber.getText().toString());//获取验证码
                break;
            case R.id.sure:
                // The checks run in order and stop at the first failure with its own toast. The
                // mobile format is checked last, after the two passwords are compared.
                if (phonenumber.getText().toString().equals("")) {
                    toast("请输入手机号码");
                    return;
                }
                if (code.getText().toString().equals("")) {
                    toast("请输入验证码");
                    return;
                }
                if (password.getText().toString().equals("")) {
                    toast("请输入密码");
                    return;
                }
                if (password2.getText().toString().equals("")) {
                    toast("请再次确认密码");
                    return;
                }
                if (!password.getText().toString().equals(password2.getText().toString())) {
                    toast("两次密码不一致");
                    return;
                }
                if (!StringUtil.isMobile(phonenumber.getText().toString())) {
                    toast("手机号格式不正确");
                    return;
                }

                // Submitting does not reset the password by itself. The reset happens only when
                // SMSSDK reports a completed submission to eh.
                SMSSDK.submitVerificationCode("86", phonenumber.getText().toString(), code.getText().toString());
                break;
        }
    }

    public void forget() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = new HashMap<>();
                // If Const.ZHIYE matches neither string, the request goes out without a type key.
                if (Const.ZHIYE.equals("出租车")) {
                    map.put("type", 1);
                } else if (Const.ZHIYE.equals("顺风车")) {
                    map.put("type", 2);
                }
                map.put("mobile", phonenumber.getText().toString());
                map.put("password", password.getText().toString());

                try {
                    // As with the other requests, the JSON map is encrypted and sent as the single
                    // args parameter. Exceptions are only printed.
                    String enc = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
                    GetRequest request = OkGo.get("http://new.backend.example/api.php/driver/forget_password?");
                    request.params("args", enc)
                            .tag(this)
                            .execute(new StringCallback() {

                                @Override
                                public void onSuccess(Response<String> response) {
                                    String result = response.body().toString();
                                    BaseBean bean = JsonUtils.GsonToBean(result, BaseBean.class);
                                    // Both outcomes show the server message, but only an OK code
                                    // closes the screen.
                                    if (bean.code == Const.OK) {
                                        toast(bean.message);
                                        finish();
                                    } else {
                                        toast(bean.message);
                                    }
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // run() executes the body directly on the calling thread; the Runnable is not posted to
        // any other thread.
        runnable.run();
    }
}
