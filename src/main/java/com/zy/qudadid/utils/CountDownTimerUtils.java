package com.zy.qudadid.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/** The "get code" button's wait after a code is sent: disabled and counting down, then enabled again. */
public class CountDownTimerUtils extends CountDownTimer {

    private final TextView view;

    public CountDownTimerUtils(TextView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        view.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        view.setText("重新获取验证码");
        view.setEnabled(true);
    }
}
