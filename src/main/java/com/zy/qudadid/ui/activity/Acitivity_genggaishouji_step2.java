/*
 * Second screen of changing the phone number: the user types a new number, requests an SMS code
 * through SMSSDK and submits it. An EventHandler, registered in initThings and removed in
 * onDestroy, receives SMSSDK's results. A confirmed code calls init, which AES-encrypts the user
 * id, the new number and, when fangshi is "密码", the password, and sends them as args of a GET. On
 * an OK reply the stored user is replaced by an empty User and the login-choice screen opens.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zy.qudadid.model.User;
import com.zy.qudadid.network.BaseBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.CountDownTimerUtils;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class Acitivity_genggaishouji_step2 extends ToolBarActivity {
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
    @BindView(R.id.phonenum_new)
    LinearLayout phonenumNew;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.code_txt)
    EditText codeTxt;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.phonenumber_new)
    EditText phonenumberNew;
    /**
     * Kept as a field so onDestroy can unregister the same handler instance that smsListener
     * registered.
     */
    EventHandler eh;
    /**
     * Filled from the incoming bundle with "" as default; stays null when no bundle came.
     */
    private String password;
    /**
     * Starts as an empty string so the equals checks in init work when no bundle was passed; a
     * bundle value replaces it.
     */
    private String fangshi = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_genggaishouji_step2;
    }

    @Override
    protected String provideTitle() {
        return "设置新手机号";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Adds this activity to App's list, which init later passes to closeBeyond.
        App.getApplication().addActivity(this);
        // The previous screen puts password and fangshi in a bundle under the key data.
        Bundle data = getIntent().getBundleExtra("data");
        if (data !=null){
            password = data.getString("password","");
            fangshi = data.getString("fangshi");
        }

        // The handler is registered here, before any code can be requested, so no SMSSDK result
        // arrives without a listener.
        smsListener();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenterImp createPresenter() {
        // No presenter: this screen calls SMSSDK and OkGo directly.
        return null;
    }





    @OnClick({R.id.get_code, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                // An empty number asks for one; a number failing StringUtil.isMobile gets a format
                // message instead.
                if (phonenumberNew.getText().toString().equals("")){
                    toast("请输入手机号");
                }else {
                    if (StringUtil.isMobile(phonenumberNew.getText().toString())){
                        if (getCode.getText().toString().equals("")){
                            toast("请输入验证码");
                        }else {
                            // 86 is the country code passed to SMSSDK; the send result arrives
                            // later in afterEvent, not here.
                            SMSSDK.getVerificationCode("86",phonenumberNew.getText().toString());
                            // Starts a countdown on the get-code view lasting 60 * 1000 ms and
                            // ticking every 1000 ms.
                            new CountDownTimerUtils(getCode,60*1000,1000).start();
                        }
                    }else {
                        toast("手机号码格式不正确");
                    }
                }

                break;
            case R.id.sure:
                if (phonenumberNew.getText().toString().equals("")){
                    toast("请输入手机号");
                }else {
                    if (StringUtil.isMobile(phonenumberNew.getText().toString())){
                        if (codeTxt.getText().toString().equals("")){
                            toast("请输入验证码");
                        }else {
                            // The check result does not come back here; success or failure reaches
                            // afterEvent.
                            SMSSDK.submitVerificationCode("86", phonenumberNew.getText().toString(), codeTxt.getText().toString());
                        }
                    }else {
                        toast("手机号码格式不正确");
                    }
                }

                break;
        }
    }

    private void smsListener() {
        eh = new EventHandler() {

            @Override
            public void afterEvent(int event, int result, Object data) {
                Log.v("huitiao", result + "");
                Log.v("huitiao",event+"");

                // A completed result for any event other than code submission, such as a
                // successful code send, does nothing.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        Log.v("huitiao","验证成功");//验证成功
                        Log.v("update_pw","0");
                        init();
                    }
                } else {
                    // The toast is posted through runOnUiThread so that its view work runs on the
                    // main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A failure whose event is the code request means sending failed; any
                            // other failed event is reported as a wrong code.
                            toast(event == SMSSDK.EVENT_GET_VERIFICATION_CODE ? "验证码发送失败" : "验证码错误");
                        }
                    });
                }
            }
        };        // 注册回调监听接口
        SMSSDK.registerEventHandler(eh);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops SMSSDK from calling into a destroyed activity and drops its
        // reference to the handler.
        SMSSDK.unregisterEventHandler(eh);
    }

    /**
     * Called from afterEvent once SMSSDK reports the submitted code as verified.
     */
    public void init() {
        Log.v("update_pw","1");
        Map map = new HashMap();
        map.put("userid", Const.USER_ID);
        map.put("mobile", phonenumberNew.getText().toString());
        // With fangshi "验证码" no pw entry is added, so the request carries only userid and mobile.
        if (fangshi.equals("密码")){
            map.put("pw",password);
        }else if (fangshi.equals("验证码")){

        }

        Log.v("update_pw",""+map.keySet());
        // If encryption throws, the stack trace is printed and no request goes out, leaving the
        // user on this screen with no message.
        try {
            String json = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
            Log.v("update_pw",json);
            GetRequest<String> request = OkGo.<String>get("http://new.qdadi.com/api.php/Driver/update_pw_two_pw?")
                    .params("args", json);
            request.tag(Acitivity_genggaishouji_step2.this);
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String json = response.body().toString();
                    Log.v("update_pw",json);
                    BaseBean bean = JsonUtils.GsonToBean(json, BaseBean.class);
                    if (bean.code == Const.OK) {
                        toast("修改成功，请重新登录");

                        // Storing an empty User replaces the saved login, so the user must sign in
                        // again with the new number.
                        new UserUtil(Acitivity_genggaishouji_step2.this).putUser(new User());
                        // App.closeBeyond runs with this activity first, then the login-choice
                        // screen starts and this one finishes.
                        App.getApplication().closeBeyond(Acitivity_genggaishouji_step2.this);
                        startActivity(Activity_Loginstatus.class);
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
}
