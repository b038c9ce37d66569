/*
 * Sends caller-built args to the infoOrderCar listenOrder handler and reports the outcome to
 * FindMonitorView. The request runs on the io scheduler and the callbacks run on the main thread.
 * A network failure and a non-OK code both end in view.error(). Only Const.OK reaches
 * view.success(), which receives no payload.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.FindMonitorView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindMonitorPresenter extends BasePresenterImp<FindMonitorView> {

    public void listenOrder(String data) {
        Subscription subscription = Net.getService().listenOrders("infoOrderCar", "listenOrder", data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res>() {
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
