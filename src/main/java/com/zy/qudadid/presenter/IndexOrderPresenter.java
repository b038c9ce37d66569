/*
 * Both calls send the data string to the infoOrderCar module under their own action name, run on
 * the io scheduler and report on the main thread. Each subscription goes to the base presenter, so
 * detaching the view cancels a call still in flight and no callback reaches a closed screen.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.IndexOrderView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Accepts a passenger's order and moves its state. Failures and non-200 codes both end in the
 * error callback of the call.
 */
public class IndexOrderPresenter extends BasePresenterImp<IndexOrderView> {

    /**
     * data is passed through unchanged; the caller builds it.
     */
    public void acceptOrder(String data) {
        Subscription subscription = Net.getService().acceptOrder("infoOrderCar", "acceptOrder", data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Network and parse errors land here, so the view hears the same error as for a
                // refused acceptance.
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

    /**
     * Same flow as acceptOrder, but it reports through successstate and errorstate so the view can
     * tell the two requests apart.
     */
    public void changeOrderstate(String data) {
        Subscription subscription = Net.getService().changeOrderstate("infoOrderCar", "changeOrderstate", data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.errorstate();
            }

            @Override
            public void onNext(Res res) {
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
