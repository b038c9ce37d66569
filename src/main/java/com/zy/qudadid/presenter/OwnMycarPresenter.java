package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Car;
import com.zy.qudadid.model.Res;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.OwnMycarView;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fetches the driver's car for OwnMycarView; only one Car is handed on.
 */
public class OwnMycarPresenter extends BasePresenterImp<OwnMycarView> {

    public OwnMycarPresenter(){}

    public void drivercar(String requestData){
        Subscription subscription=Net.getService().drivercar("user","driver_car",requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res<ArrayList<Car>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error();
            }

            @Override
            public void onNext(Res<ArrayList<Car>> res) {
                // A network error and any code other than 200 both reach view.error(), so the view
                // cannot tell them apart.
                if(res.code==Const.OK){
                    // Assumes datas holds at least one entry; the rest are ignored.
                    view.success(res.datas.get(0));
                }else{
                    view.error();
                }
            }
        });
        addSubscription(subscription);
    }
}
