/*
 * Registers a new driver account after an SMS code check. initThings reads "fangshi" ("chuzu" or
 * "shunfeng") from the intent's "data" bundle to label the screen, and registers an SMSSDK
 * EventHandler. onGetCodeClicked requests a code, and onSureClicked validates the form and submits
 * the code. When SMSSDK reports that submission complete, the handler calls regist, which sends
 * the encrypted form through RegisterPresenter. The presenter answers via success, which stores
 * the user and opens Activity_smrz, or via error, which shows a toast. onDestroy unregisters the
 * handler.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.zy.qudadid.R;
import com.zy.qudadid.model.User;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.RegisterPresenter;
import com.zy.qudadid.ui.activity.base.BaseActivity;
import com.zy.qudadid.ui.view.RegisterView;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.CountDownTimerUtils;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class Activity_register extends BaseActivity<RegisterPresenter> implements RegisterView {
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
    @BindView(R.id.shengming)
    TextView shengming;
    @BindView(R.id.zhuce_txt)
    TextView zhuceTxt;

    private int time;
    /**
     * Drives both the label set in initThings and the type sent by regist. A value other than
     * "chuzu" or "shunfeng" leaves the label unchanged and sends no type at all.
     */
    private String fangshi = "";
    /**
     * Kept in a field so onDestroy can unregister the same instance that smsListener registered.
     */
    EventHandler eh;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        App.getApplication().addActivity(this);
        shengming.setText(Html.fromHtml("我已经同意示例出行的 <font color=\"#95BEDA\">用户协议 </font>和<font color=\"#95BEDA\"> 隐私声明 </font>"));
        // Requires a "data" bundle containing "fangshi"; if the key is absent getString returns
        // null and the equals call on the next line throws.
        fangshi = getIntent().getBundleExtra("data").getString("fangshi");
        if (fangshi.equals("chuzu")) {
            zhuceTxt.setText("出租车车主");
        } else if (fangshi.equals("shunfeng")) {
            zhuceTxt.setText("顺风车车主");
        }
        smsListener();
    }

    private void smsListener() {
        eh = new EventHandler() {

            @Override
            public void afterEvent(int event, int result, Object data) {
                Log.v("huitiao", result + "");
                Log.v("huitiao", event + "");
                if (result == SMSSDK.RESULT_COMPLETE && event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    Log.v("huitiao", "验证成功");
                    regist();
                } else if (result == SMSSDK.RESULT_ERROR) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toast(event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE ? "验证码错误" : "验证码获取失败");
                        }
                    });
                }
            }
        };
        SMSSDK.registerEventHandler(eh); //注册短信回调
    }


    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    public void regist() {
        // The Runnable is invoked directly with run(), so its body executes immediately on
        // whichever thread called regist, which is the thread delivering the SMSSDK callback.
        new Runnable() {
            @Override
            public void run() {
                Map<String, Object> args = new HashMap<>();
                args.put("mob", phonenumber.getText().toString());
                args.put("lat", Const.LAT);
                args.put("lng", Const.LNG);
                args.put("password", password.getText().toString());
                // "chuzu" maps to the integer type 1 and "shunfeng" to type 2.
                if (fangshi.equals("chuzu")) {
                    args.put("type",1);
                } else if (fangshi.equals("shunfeng")) {
                    args.put("type",2);
                }
                // A failure during encryption or inside presenter.regist is only printed; the user
                // sees no toast in that case.
                try {
                    String s = AESCrypt.getInstance().encrypt(StringUtil.toJson(args));
                    presenter.regist(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.run();
    }

    @OnClick(R.id.get_code)
    public void onGetCodeClicked() {
        if (phonenumber.getText().toString().equals("")) {
            toast("请输入手机号码");
        } else {
            if (!StringUtil.isMobile(phonenumber.getText().toString())) {
                toast("手机号格式不正确");
            } else {
                // The countdown is given a 60000 ms span with a 1000 ms interval on the get-code
                // button. It starts only after the number passes both checks, and "86" is the
                // country code handed to SMSSDK.
                new CountDownTimerUtils(getCode, 60000, 1000).start();
                SMSSDK.getVerificationCode("86", phonenumber.getText().toString());//发送短信验证
            }
        }
    }

    @OnClick(R.id.sure)
    public void onSureClicked() {
        // Checks run in this order and only the first failing one is toasted; for example, an
        // empty code with mismatched passwords reports only the missing code. Passing them does
        // not register yet: it submits the code, and registration waits for the SMSSDK callback.
        if (phonenumber.getText().toString().equals("")) {
            toast("请输入手机号码");
        } else if (code.getText().toString().equals("")) {
            toast("请输入验证码");
        } else if (password.getText().toString().equals("")) {
            toast("请输入密码");
        } else if (password2.getText().toString().equals("")) {
            toast("请再次确认密码");
        } else if (!password.getText().toString().equals(password2.getText().toString())) {
            toast("两次密码不一致");
        } else if (!StringUtil.isMobile(phonenumber.getText().toString())) {
            toast("手机号格式不正确");
        } else {
            SMSSDK.submitVerificationCode("86", phonenumber.getText().toString(), code.getText().toString());//提交短信验证码
        }
    }

    @Override
    public void success(User user) {
        UserUtil userUtil = new UserUtil(this);
        userUtil.putUser(user);
        // USER_ID is read back from the stored user rather than taken from the argument, so it
        // matches what UserUtil saved.
        Const.USER_ID = userUtil.getUser().id + "";
        Bundle bundle = new Bundle();
        // Passes fangshi "zhuce" to Activity_smrz, then finishes so that pressing back does not
        // return to the registration form.
        bundle.putString("fangshi", "zhuce");
        startActivity(Activity_smrz.class, bundle);
        finish();
    }

    @Override
    public void error(String msg) {
        toast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the handler registered in smsListener, so it stops receiving SMSSDK events once
        // this screen is gone.
        SMSSDK.unregisterEventHandler(eh);
    }

    @OnClick(R.id.shengming)
    public void onViewClicked() {
        startActivity(Activity_falvtiaokuan.class);
    }

}
