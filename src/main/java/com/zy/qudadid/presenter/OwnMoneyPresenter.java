package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Money;
import com.zy.qudadid.model.Res;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.OwnMoneyView;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fetches wallet data for OwnMoneyView; the view always gets one Money, never the list.
 */
public class OwnMoneyPresenter extends BasePresenterImp<OwnMoneyView> {

    public OwnMoneyPresenter(){}

    public void GetDriverQianb(String requestData){
        // The call runs on the io scheduler and results arrive on the Android main thread, so view
        // callbacks may touch UI.
        Subscription subscription=Net.getService().GetDriverQianb("user","getdriver_qianb",requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res<ArrayList<Money>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error();
            }

            @Override
            public void onNext(Res<ArrayList<Money>> res) {
                if(res.code==Const.OK){
                    // Assumes datas holds at least one entry; later entries are ignored.
                    view.success(res.datas.get(0));
                }else{
                    view.error();
                }
            }
        });
        addSubscription(subscription);
    }
}
