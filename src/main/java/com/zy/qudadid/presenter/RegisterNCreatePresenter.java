package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.RegisterNCreateView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Creates the driver account; the view gets successreg() or errorreg() only.
 */
public class RegisterNCreatePresenter extends BasePresenterImp<RegisterNCreateView> {

    public RegisterNCreatePresenter(){}


    public void driverreg(String requestData) {
        // requestData is sent unchanged under the "user" module with the "driverreg" action.
        Subscription subscription=Net.getService().driverreg("user","driverreg",requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.errorreg();
            }

            @Override
            public void onNext(Res res) {
                // A non-200 code and a network error both reach errorreg(); datas is ignored.
                if(res.code==Const.OK){
                    view.successreg();
                }else{
                    view.errorreg();
                }
            }
        });
        addSubscription(subscription);
    }
}
