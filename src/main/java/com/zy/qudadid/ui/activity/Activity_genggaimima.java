/*
 * Changes the logged-in user's password after an SMS check. On start it reads the mobile number
 * from UserUtil, registers an SMSSDK event handler and asks SMSSDK to send a code to that number
 * under country code 86. The confirm button validates the three fields locally and submits the
 * typed code. Only when the handler reports a completed submit does init() send the new password,
 * encrypted with AESCrypt, to the server. On success the stored user is replaced with an empty
 * User, closeBeyond runs and the login screen opens; the handler is unregistered in onDestroy.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.model.User;
import com.zy.qudadid.network.BaseBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 更改密码
 */

public class Activity_genggaimima extends ToolBarActivity {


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
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.pw1)
    EditText pw1;
    @BindView(R.id.pw2)
    EditText pw2;
    @BindView(R.id.sure)
    TextView sure;
    /**
     * Read once in initThings and used both to request and to submit the code, so the two calls
     * refer to the same number.
     */
    private String phonenumber;
    EventHandler eh;
    UserUtil uu;

    /**
     * 布局id
     *
     * @return 布局id
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_xiugaimima;
    }

    @Override
    protected String provideTitle() {
        return "修改密码";
    }

    /**
     * 控件初始化，第一次加载
     *
     * @param savedInstanceState
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        App.getApplication().addActivity(this);
        uu = new UserUtil(this);
        phonenumber = uu.getUser().mobile;
        // The handler is registered before the code is requested, so it is in place when SMSSDK
        // reports the events.
        smsListener();
        SMSSDK.getVerificationCode("86", phonenumber);
        // Shown at once, not after SMSSDK confirms the send.
        toast("验证码已发送,请注意查看短信");
    }

    @Override
    protected void onDestroy() {
        // Unregisters the handler so SMSSDK stops calling into a destroyed activity.
        if (eh != null) {
            SMSSDK.unregisterEventHandler(eh);
            eh = null;
        }
        super.onDestroy();
    }

    /**
     * 初始化监听器
     */
    @Override
    public void initListeners() {

    }

    /**
     * 创建presenter
     *
     * @return null
     */
    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @OnClick(R.id.sure)
    public void onViewClicked() {
        // The checks run in order and the first failure is reported; the mismatch check runs only
        // after all three fields are filled. For example, code "1234", pw1 "abc" and pw2 "abd"
        // gives the mismatch toast and submits nothing.
        if (code.getText().toString().equals("")){
            toast("请输入验证码");
        }else if (pw1.getText().toString().equals("")){
            toast("请输入密码");
        }else if (pw2.getText().toString().equals("")){
            toast("请再次确认密码");
        }else if (!pw1.getText().toString().equals(pw2.getText().toString())){
            toast("两次密码不一致");
        }else {
            // The result does not come back here; it arrives later in the handler's afterEvent.
            SMSSDK.submitVerificationCode("86", phonenumber, code.getText().toString());
        }
    }

    private void smsListener(){
        eh=new EventHandler(){
            @Override
            public void afterEvent(int event, int result, Object data) {
                Log.v("huitiao",result + "");
                Log.v("huitiao",event + "");
                // Success of any other event, such as sending the code, is ignored; only a
                // completed submit goes on to the server call.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        //提交验证码成功
                        Log.v("huitiao","验证成功");
                        // Unlike the failure branch, init() is not posted to the UI thread. It
                        // only reads pw2 and starts an asynchronous request.
                        init();
                    }
                } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    // The toast is posted with runOnUiThread because afterEvent is not assumed to
                    // run on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toast("验证码错误");
                        }
                    });
                }
            }
        };
        SMSSDK.registerEventHandler(eh);
    }

    /**
     * Sends the user id and pw2 as the new password; onViewClicked has already checked that pw2
     * matched pw1.
     */
    private void init(){
        Map<String,Object> map = new HashMap<>();
        map.put("userid",Const.USER_ID);
        map.put("pw",pw2.getText().toString());
        try {
            String args = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
            OkGo.<String>get("http://api.example/api.php/Driver/update_pw_one_ma?")
                    .tag(this)
                    .params("args",args)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            BaseBean data = JsonUtils.GsonToBean(response.body().toString(),BaseBean.class);
                            if (data.code == Const.OK){
                                toast("修改成功,请重新登陆");
                                // Overwriting the stored user with an empty User logs the user
                                // out, so the next login must use the new password.
                                uu.putUser(new User());
                                // closeBeyond runs before the login screen starts, and finish()
                                // then removes this screen as well.
                                App.getApplication().closeBeyond(Activity_genggaimima.this);
                                startActivity(Activity_Loginstatus.class);
                                finish();
                            }else {
                                toast(data.message);
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
