package com.zy.qudadid.ui.widget;

import android.app.Activity;
import android.app.Application;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;
import cn.smssdk.SMSSDK;

import com.lzy.okgo.OkGo;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The application: sets up the HTTP client and the push, IM, SMS-code and share SDKs the screens use
 * without setting them up, and keeps the screens that register with addActivity so that closeBeyond
 * can close all but one (logout, password or car change, login elsewhere).
 */
public class App extends Application {

    // Placeholder SMS SDK credentials (the same ones the older reset-password screen passes).
    private static final String SMSSDK_APPKEY = "YOUR_SMSSDK_APPKEY";
    private static final String SMSSDK_APPSECRET = "YOUR_SMSSDK_APPSECRET";

    private static App application;

    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        OkGo.getInstance().init(this);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        RongIM.init(this);
        SMSSDK.initSDK(this, SMSSDK_APPKEY, SMSSDK_APPSECRET);
        ShareSDK.initSDK(this);
    }

    public static App getApplication() {
        return application;
    }

    /** Keeps the screen; screens already destroyed are dropped. */
    public void addActivity(Activity activity) {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            if (it.next().isDestroyed()) {
                it.remove();
            }
        }
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /** Finishes every kept screen except keep (which stays kept). */
    public void closeBeyond(Activity keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != keep && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
        if (keep != null) {
            activities.add(keep);
        }
    }
}
