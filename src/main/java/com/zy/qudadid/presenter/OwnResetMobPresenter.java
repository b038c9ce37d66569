package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.OwnResetMobView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Changes the account's mobile number; the view learns only success or failure.
 */
public class OwnResetMobPresenter extends BasePresenterImp<OwnResetMobView> {

    public OwnResetMobPresenter(){}

    public void changemobile(String requestData) {
        // requestData is sent as is; nothing here builds or encrypts it.
        Subscription subscription=Net.getService().changemobile("user","changemobile",requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error();
            }

            @Override
            public void onNext(Res res) {
                // datas is ignored; a non-200 code and a network error both reach view.error().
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
