/*
 * Verifies the user on the old phone number before moving to Acitivity_genggaishouji_step2, either
 * by a password or by an SMS code sent through SMSSDK. Two tabs, pwCheck and codeCheck, set
 * fangshi to "1" or "2" and show the matching input panel; the sure button then checks the input
 * for that mode. Password mode opens step 2 directly with the password in the bundle. Code mode
 * only submits the code and leaves navigation to the SMSSDK event handler built in smsListener.
 * That handler is registered in initThings and unregistered in onDestroy.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.zy.qudadid.R;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.CountDownTimerUtils;
import com.zy.qudadid.utils.StringUtil;

public class Activity_genggaishouji extends ToolBarActivity {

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
    @BindView(R.id.pw_check)
    TextView pwCheck;
    @BindView(R.id.code_check)
    TextView codeCheck;
    @BindView(R.id.phonenum_old)
    LinearLayout phonenumOld;
    @BindView(R.id.password)
    LinearLayout password;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.code_txt)
    EditText codeTxt;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.password2)
    EditText password2;
    @BindView(R.id.code_ll)
    RelativeLayout codeLl;
    @BindView(R.id.phonenumber_old)
    EditText phonenumberOld;
    /**
     * Mode read by the sure button: "1" checks the password panel, "2" checks the code panel, and
     * any other value makes sure do nothing; initThings switches it to "2" at start.
     */
    private String fangshi = "1";
    /**
     * Kept in a field so onDestroy can unregister the same instance that smsListener registered.
     */
    EventHandler eh;

    @Override
    protected int provideContentViewId() {
        return R.layout.acitivity_genggaishouji;
    }

    @Override
    protected String provideTitle() {
        return "信息验证";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        App.getApplication().addActivity(this);
        // The handler is registered before any code request can be sent, and the simulated tap on
        // codeCheck runs onViewClicked so the screen opens in code mode with fangshi "2" instead
        // of the field's starting "1".
        smsListener();
        codeCheck.performClick();
    }


    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }


    /**
     * Single click entry for all four bound views, dispatched on view id; the tab cases only
     * change state and visibility, while get_code and sure check the old phone number first (empty
     * text, then StringUtil.isMobile) and stop at the first failure with a toast.
     */
    @OnClick({R.id.pw_check, R.id.code_check, R.id.get_code, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pw_check:
                // initColor paints both tabs as unselected before this tab is inverted to white on
                // blue, so after the case only one tab looks selected.
                initColor();
                pwCheck.setTextColor(getResources().getColor(R.color.white));
                pwCheck.setBackgroundColor(getResources().getColor(R.color.normal_blue));
                fangshi = "1";
                codeLl.setVisibility(View.GONE);
                password.setVisibility(View.VISIBLE);
                break;
            case R.id.code_check:
                initColor();
                codeCheck.setTextColor(getResources().getColor(R.color.white));
                codeCheck.setBackgroundColor(getResources().getColor(R.color.normal_blue));
                password.setVisibility(View.GONE);
                codeLl.setVisibility(View.VISIBLE);
                fangshi = "2";
                break;
            case R.id.get_code:
                if (phonenumberOld.getText().toString().equals("")){
                    toast("请输入旧手机号");
                }else if (!StringUtil.isMobile(phonenumberOld.getText().toString())){
                    toast("手机号格式不正确");
                }else{
                    // The request always uses country code "86" and its outcome arrives in
                    // eh.afterEvent, which toasts only on failure; the timer gets the getCode view
                    // with a 60000 ms span and a 1000 ms step, 60 one-second ticks, and starts
                    // right after the request whatever its later result.
                    SMSSDK.getVerificationCode("86", phonenumberOld.getText().toString());
                    CountDownTimerUtils timer=new CountDownTimerUtils(getCode,60000,1000);
                    timer.start();
                }
                break;
            case R.id.sure:
                // In password mode only the password text and the label "密码" travel to step 2; the
                // phone number is checked here but not put in the bundle.
                if (fangshi.equals("1")) {
                    if (phonenumberOld.getText().toString().equals("")){
                        toast("请输入手机号");
                    }else if (!StringUtil.isMobile(phonenumberOld.getText().toString())){
                        toast("手机号码格式不正确");
                    }else if (password2.getText().toString().equals("")) {
                        toast("请输入密码");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("password", password2.getText().toString());
                        bundle.putString("fangshi", "密码");
                        startActivity(Acitivity_genggaishouji_step2.class, bundle);
                        finish();
                    }
                } else if (fangshi.equals("2")) {
                    if (phonenumberOld.getText().toString().equals("")){
                        toast("请输入手机号");
                    }else if (!StringUtil.isMobile(phonenumberOld.getText().toString())){
                        toast("手机号码格式不正确");
                    }else if (codeTxt.getText().toString().equals("")) {
                        toast("请输入验证码");
                    } else {
                        // No navigation here: step 2 is opened from afterEvent once SMSSDK reports
                        // EVENT_SUBMIT_VERIFICATION_CODE with RESULT_COMPLETE, and a rejected code
                        // ends in the error toast there.
                        SMSSDK.submitVerificationCode("86", phonenumberOld.getText().toString(), codeTxt.getText().toString());
                    }
                }
                break;
        }
    }

    /**
     * Resets both tabs to blue text on a white background; callers then restyle one tab as
     * selected.
     */
    public void initColor() {
        pwCheck.setTextColor(getResources().getColor(R.color.normal_blue));
        codeCheck.setTextColor(getResources().getColor(R.color.normal_blue));
        pwCheck.setBackgroundColor(getResources().getColor(R.color.white));
        codeCheck.setBackgroundColor(getResources().getColor(R.color.white));
    }

    private void smsListener()// 注册一个事件回调，用于处理SMSSDK接口请求的结果
    {
        // afterEvent logs the result and event codes, then branches on result: on RESULT_COMPLETE
        // only a code submission leads anywhere, opening step 2 with fangshi "验证码" and finishing
        // this screen, while a completed get-code event stays silent.
        eh = new EventHandler() {

            @Override
            public void afterEvent(int event, int result, Object data) {
                Log.v("huitiao", result + "");
                Log.v("huitiao", event + "");

                if (result == SMSSDK.RESULT_COMPLETE) {

                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        // 提交验证码成功
                        Log.v("huitiao", "验证成功");
                        Bundle bundle = new Bundle();
                        bundle.putString("fangshi", "验证码");
                        startActivity(Acitivity_genggaishouji_step2.class, bundle);
                        finish();
                    }
                } else {
                    // Every non-complete result ends here; the toast is posted through
                    // runOnUiThread so it runs on the UI thread whichever thread delivers the
                    // callback, and it reads as a send failure for EVENT_GET_VERIFICATION_CODE and
                    // as a wrong code for any other event.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toast(event == SMSSDK.EVENT_GET_VERIFICATION_CODE ? "验证码发送失败" : "验证码错误");
                        }
                    });
                }
            }

        };
        SMSSDK.registerEventHandler(eh);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the same handler so SMSSDK stops calling into this finished activity.
        SMSSDK.unregisterEventHandler(eh);
    }

}
