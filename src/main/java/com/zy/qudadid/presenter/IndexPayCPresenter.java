/*
 * Each method posts the data string to the infoOrderCar module with its own action, runs it off
 * the main thread and delivers the reply on it. A reply code other than Const.OK and a failed call
 * lead to the same callback. Every subscription is handed to the base presenter, so detachView
 * cancels it.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.IndexPayCView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Submits an order's price (successc/errorc) or moves its state (success/error).
 */
public class IndexPayCPresenter extends BasePresenterImp<IndexPayCView> {

    public void changeOrderprice(String data) {
        Subscription subscription = Net.getService().changeOrderprice("infoOrderCar", "changeOrderprice", data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // errorc is the price call's failure path; errors of changeOrderstate go to error
                // instead.
                view.errorc();
            }

            @Override
            public void onNext(Res res) {
                if (res.code == Const.OK) {
                    view.successc();
                } else {
                    view.errorc();
                }
            }
        });
        // Registered so a pending price submit ends when the view detaches.
        addSubscription(subscription);
    }

    /**
     * Uses the changeOrderstate action that IndexOrderPresenter also uses, but reports through
     * success and error.
     */
    public void changeOrderstate(String data) {
        Subscription subscription = Net.getService().changeOrderstate("infoOrderCar", "changeOrderstate", data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error();
            }

            @Override
            public void onNext(Res res) {
                if (res.code == Const.OK) {
                    view.success();
                } else {
                    view.error();
                }
            }
        });
        addSubscription(subscription);
    }
}
