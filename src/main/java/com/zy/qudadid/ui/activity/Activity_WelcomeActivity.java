/*
 * Splash screen that waits three seconds when a network is present and then picks the next screen
 * from stored state. A tap on the countdown text skips the wait. A first run goes to
 * WelcomeGuideActivity. When no user is stored, or the stored user has id 0, it goes to
 * Activity_Loginstatus. Otherwise it copies the user id and the saved "zhiye" value into Const and
 * goes to MainActivity. The skip handler and onDestroy cancel the shared timer so that its
 * onFinish cannot navigate after the screen has moved on.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.qudadid.R;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.BaseActivity;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.NetworkUtil;
import com.zy.qudadid.utils.SPUtils;
import com.zy.qudadid.utils.UserUtil;

public class Activity_WelcomeActivity extends BaseActivity {

    @BindView(R.id.welcome)
    ImageView welcome;
    @BindView(R.id.daojishi)
    TextView daojishi;
    @BindView(R.id.welcome_ll)
    RelativeLayout welcomeLl;
    private static int TIME = 2500;
    Handler handler = new Handler();
    Runnable runnable;
    UserUtil uu;
    boolean isFirst;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_welcome;
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    View view;
    @Override
    protected void initThings(Bundle savedInstanceState) {
        App.getApplication().addActivity(this);
        uu=new UserUtil(Activity_WelcomeActivity.this);

        // Defaults to true when the preference was never written, so a fresh install is routed to
        // the guide screen.
        isFirst = (Boolean) SPUtils.get(this, "isFirst", true);
        view = LayoutInflater.from(this).inflate(R.layout.activity_welcome, null);
        // 有网络时开始倒计时
        int i = NetworkUtil.getNetWorkType(this);//-1:无网络
        // With no network only a toast is shown and no timer starts, so a tap on the countdown
        // text is then the only way forward from this screen.
        if (i ==-1) {
            toast("当前无网络");
        }else {
            into();
        }

    }
    CountDownTimer countDownTimer;
    public void into() {

        // 总时长,计时的时间间隔
         countDownTimer = new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Integer division truncates the remaining time to whole seconds; for example,
                // 2400 ms left displays 2.
                daojishi.setText("跳过 (" + String.valueOf(Integer.parseInt(String.valueOf(millisUntilFinished)) / 1000) + ")");
            }

            public void onFinish() {
                if (isFirst){
                    startActivity(WelcomeGuideActivity.class);
                }else {
                    if (uu.getUser()!=null) {
                        if (uu.getUser().id == 0) {
                            startActivity(Activity_Loginstatus.class);

                        } else {
                            // Stores the id as a string in Const before MainActivity starts. ZHIYE
                            // falls back to an empty string when it was never saved.
                            Const.USER_ID =""+uu.getUser().id;

                            Const.ZHIYE = (String) SPUtils.get(Activity_WelcomeActivity.this, "zhiye", "");

                            startActivity(MainActivity.class);
                        }
                    }else {
                        startActivity(Activity_Loginstatus.class);
                    }
                }
                // Finishing takes the splash off the back stack, so Back from the next screen does
                // not return here.
                finish();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending countdown so that onFinish cannot start a screen after this one is
        // gone.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.daojishi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.daojishi:
                // Cancels first; otherwise the running timer would still reach onFinish and open a
                // second screen after this tap.
                if (countDownTimer != null) countDownTimer.cancel();
                // Repeats the routing in onFinish, so a change to one branch must be made in both
                // places.
                if (isFirst){
                    startActivity(WelcomeGuideActivity.class);
                }else {
                    if (uu.getUser()!=null) {
                        if (uu.getUser().id == 0) {
                            startActivity(Activity_Loginstatus.class);

                        } else {
                            Const.USER_ID =""+uu.getUser().id;

                            Const.ZHIYE = (String) SPUtils.get(Activity_WelcomeActivity.this, "zhiye", "");

                            startActivity(MainActivity.class);
                        }
                    }else {
                        startActivity(Activity_Loginstatus.class);
                    }
                }
                finish();
                break;
        }
    }

}
