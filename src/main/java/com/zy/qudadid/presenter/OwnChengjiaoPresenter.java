/*
 * Requests the driver's score summary from infoOrderCar getscore with caller-built args. It hands
 * the single Score in res.datas to OwnChengjiaoView.success. Network failures and non-OK codes
 * both call view.error(). The request runs on the io scheduler and the callbacks on the main
 * thread.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.model.Score;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.OwnChengjiaoView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OwnChengjiaoPresenter extends BasePresenterImp<OwnChengjiaoView> {
    public void GetScore(String data) {
        Subscription subscription = Net.getService().GetScore("infoOrderCar", "getscore", data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res<Score>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error();
            }

            @Override
            public void onNext(Res<Score> res) {
                // Res<Score> holds one object rather than a list, so datas goes to the view
                // unchanged.
                if (res.code == Const.OK) {
                    view.success(res.datas);
                } else {
                    view.error();
                }
            }
        });
        addSubscription(subscription);
    }

}
