package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.model.Score;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.OwnRReserveView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fetches a Score for OwnRReserveView; OwnRNetPresenter sends the same request for a different
 * view.
 */
public class OwnRReservePresenter extends BasePresenterImp<OwnRReserveView> {

    public OwnRReservePresenter(){}

    public void GetScore(String requestData){
        Subscription subscription=Net.getService().GetScore("infoOrderCar","getscore",requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res<Score>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error();
            }

            @Override
            public void onNext(Res<Score> res) {
                // A non-200 code and a network error both reach view.error(); on 200, datas is
                // passed on as received.
                if(res.code==Const.OK){
                    view.success(res.datas);
                }else{
                    view.error();
                }
            }
        });
        addSubscription(subscription);
    }
}
