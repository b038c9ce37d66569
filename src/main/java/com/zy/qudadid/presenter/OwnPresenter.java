package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.model.STR;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.OwnView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves OwnView with two independent requests, each with its own success and error callbacks.
 */
public class OwnPresenter extends BasePresenterImp<OwnView> {

    public OwnPresenter(){}

    public void GetOrder(String requestData){
        // Reports only success or failure; any datas in the response is discarded.
        Subscription subscription=Net.getService().GetOrder("infoOrderCar","finishOrder_cancelOrder_rate",requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.errorOrder();
            }

            @Override
            public void onNext(Res res) {
                if(res.code==Const.OK){
                    view.successOrder();
                }else{
                    view.errorOrder();
                }
            }
        });
        addSubscription(subscription);
    }

    public void getstartriprate(String requestData){
        // Results go to the str callbacks, apart from the order callbacks, so both requests can be
        // in flight at once.
        Subscription subscription=Net.getService().getstartriprate("infoOrderCar","get_star_trip_rate",requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res<STR>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.errorstr();
            }

            @Override
            public void onNext(Res<STR> res) {
                // A non-200 code and a network error both end in errorstr().
                if(res.code==Const.OK){
                    view.successstr(res.datas);
                }else{
                    view.errorstr();
                }
            }
        });
        addSubscription(subscription);
    }
}
