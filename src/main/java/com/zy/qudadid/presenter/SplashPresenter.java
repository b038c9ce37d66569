/*
 * Decides where the splash screen goes. With no saved login it opens the login screen. With a
 * saved login but no network it warns and opens the main screen. Otherwise it re-sends the stored
 * mobile and password to the driver login call, as encrypted JSON, and passes the first returned
 * user or an error back to the view.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.model.User;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.LoginActivity;
import com.zy.qudadid.ui.activity.MainActivity;
import com.zy.qudadid.ui.view.SplashView;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.NetworkUtil;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashPresenter extends BasePresenterImp<SplashView> {

    /**
     * 跳转到指定页面
     */
    public void navigate() {
        if (new UserUtil(view.getContext()).isLogin()) {
            // A network type of -1 means no connection, and the main screen then opens without
            // checking the stored credentials again.
            if (NetworkUtil.getNetWorkType(view.getContext()) == -1) {
                view.toast("当前没有网络");
                view.startActivity(MainActivity.class);
            } else {
                // The body is a JSON map with the keys mobile and mima, which is AES-encrypted and
                // stripped of blanks before it is sent.
                Map<String, String> map = new HashMap<String, String>();
                map.put("mobile", new UserUtil(view.getContext()).getLogin().mobile);
                map.put("mima", new UserUtil(view.getContext()).getLogin().password);
                String data = StringUtil.toJson(map);
                try {
                    String json = AESCrypt.getInstance().encrypt(data);
                    DriverLogin(StringUtil.replaceBlank(json));
                } catch (Exception e) {
                }
            }
        } else {
            view.startActivity(LoginActivity.class);
        }
    }

    public void DriverLogin(String data) {
        // The request runs on the IO scheduler and its results arrive on the main thread, because
        // every callback touches the view.
        Subscription subscription = Net.getService().DriverLogin("user", "driverlogin", data)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res<ArrayList<User>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error();
                    }

                    @Override
                    public void onNext(Res<ArrayList<User>> response) {
                        // On Const.OK only the first user in datas goes to the view; any other
                        // code, like a transport error, ends in view.error().
                        if (response.code == Const.OK) {
                            view.success(response.datas.get(0));
                        } else {
                            view.error();
                        }
                    }
                });
        // The subscription is handed to the base presenter, which keeps it with its other
        // subscriptions.
        addSubscription(subscription);
    }
}
