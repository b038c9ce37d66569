/*
 * Sends caller-encrypted login args to the user driverlogin handler. On Const.OK it passes the
 * first User of the returned list to LoginView.success. A network error or a non-OK code calls
 * view.error().
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.model.User;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.LoginView;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends BasePresenterImp<LoginView> {
    public void DriverLogin(String data) {
        Subscription subscription = Net.getService().DriverLogin("user", "driverlogin", data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res<ArrayList<User>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error();
            }

            @Override
            public void onNext(Res<ArrayList<User>> res) {
                if (res.code == Const.OK) {
                    // Only the first element is used, so a Const.OK reply must hold at least one
                    // User for get(0) to succeed.
                    view.success(res.datas.get(0));
                } else {
                    view.error();
                }
            }
        });
        addSubscription(subscription);
    }
}
