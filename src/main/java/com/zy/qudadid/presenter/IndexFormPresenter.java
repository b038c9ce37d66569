/*
 * Loads one trip order and changes its state for IndexFormView, sending caller-encrypted args to
 * infoOrderCar for both. passengerOrder hands the single Travel in res.datas to view.success.
 * changeOrderstate reports a server reply through successstate or errorstate.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.model.Travel;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.IndexFormView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IndexFormPresenter extends BasePresenterImp<IndexFormView> {


    public void passengerOrder(String data) {
        Subscription subscription = Net.getService().passengerOrder("infoOrderCar", "passengerOrderparticulars", data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res<Travel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error();
            }

            @Override
            public void onNext(Res<Travel> res) {
                if (res.code == Const.OK) {
                    view.success(res.datas);
                } else {
                    view.error();
                }
            }
        });
        addSubscription(subscription);
    }


    public void changeOrderstate(String data) {
        Subscription subscription = Net.getService().changeOrderstate("infoOrderCar", "changeOrderstate", data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            // A network failure here calls the same error() as a failed passengerOrder, not
            // errorstate. A failed state change and a failed load therefore look alike to the
            // view.
            @Override
            public void onError(Throwable e) {
                view.error();
            }

            @Override
            public void onNext(Res res) {
                // Only a reply with a non-OK code reaches errorstate.
                if (res.code == Const.OK) {
                    view.successstate();
                } else {
                    view.errorstate();
                }
            }
        });
        addSubscription(subscription);
    }
}
