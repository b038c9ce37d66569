package com.zy.qudadid.presenter;

import com.google.gson.Gson;
import com.zy.qudadid.model.Register;
import com.zy.qudadid.model.Res;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.RegisterCCheckView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registers the driver's mobile number and hands the returned id to the view as a string.
 */
public class RegisterCCheckPresenter extends BasePresenterImp<RegisterCCheckView> {

    public RegisterCCheckPresenter(){}

    public void Register(String requestData) {
        Subscription subscription=Net.getService().Register("user","driver_addmobile",requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.errorPhoneUpload();
            }

            @Override
            public void onNext(Res res) {
                if(res.code==Const.OK){
                    // datas may be a bare number or an object with an id field; both paths end in
                    // an int.
                    int id=0;
                    try{
                        // e.g. datas "57" gives 57 here; an object with id "57" fails this parse
                        // and falls to the Gson path.
                        id = Integer.parseInt(res.datas.toString());
                    }catch (Exception e){
                        Register obj = new Gson().fromJson(res.datas.toString(), Register.class);
                        // If this parse also throws, the exception leaves onNext and RxJava routes
                        // it to onError, so errorPhoneUpload() runs.
                        id = Integer.parseInt(obj.id);
                    }
                    view.successPhoneUpload(id+"");
                }else{
                    view.errorPhoneUpload();
                }
            }
        });
        addSubscription(subscription);

    }
}
