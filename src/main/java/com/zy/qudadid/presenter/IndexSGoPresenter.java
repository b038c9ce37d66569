/*
 * getMoney and PublishOrder both post to the infoOrderCar module on the io scheduler, with replies
 * on the main thread. Each registers its subscription with the base presenter, so detaching
 * cancels it. A failed call and a reply code other than Const.OK end in the same callback of each
 * pair.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.IndexSGoView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Prices a route by its length (successmile/errormile) and publishes a trip (success/error).
 */
public class IndexSGoPresenter extends BasePresenterImp<IndexSGoView> {

    public void getMoney(String data) {
        Subscription subscription = Net.getService().GetMoney("infoOrderCar", "getMoney", data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // errormile is also the path when the call itself fails, so the view shows one
                // failure for both cases.
                view.errormile();
            }

            @Override
            public void onNext(Res res) {
                // datas is the price, as the reply gives it.
                if (res.code == Const.OK) {
                    // String.valueOf converts datas to text whatever type it has.
                    view.successmile(String.valueOf(res.datas));
                } else {
                    view.errormile();
                }
            }
        });
        addSubscription(subscription);
    }

    public void PublishOrder(String data) {
        // The Java method is PublishOrder, but the action sent is publishOrder in lower case.
        Subscription subscription = Net.getService().PublishOrder("infoOrderCar", "publishOrder", data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res>() {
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
