package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.OwnResetPwdView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends requests under the "user" module; the caller picks the action.
 */
public class OwnResetPwdPresenter extends BasePresenterImp<OwnResetPwdView> {

    public OwnResetPwdPresenter(){}

    public void ResetPassword(String requestData,String method) {
        // method goes straight into the action slot, so this serves any "user" action that returns
        // a plain Res.
        Subscription subscription=Net.getService().ResetPassword("user",method,requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error();
            }

            @Override
            public void onNext(Res res) {
                // Only code 200 counts as success; datas is ignored.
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
