package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.OwnResultView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends the "getscore" action under "infoOrderCar" but reports only success or failure.
 */
public class OwnResultPresenter extends BasePresenterImp<OwnResultView> {

    public OwnResultPresenter(){}

    public void GetScore(String requestData) {
        // Goes through the ResetPassword service call with a fixed module and action; any score in
        // datas is dropped.
        Subscription subscription=Net.getService().ResetPassword("infoOrderCar","getscore",requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error();
            }

            @Override
            public void onNext(Res res) {
                // A non-200 code and a network error both reach view.error().
                if(res.code==Const.OK){
                    view.success();
                }else{
                    view.error();
                }
            }
        });
        addSubscription(subscription);
    }
}
