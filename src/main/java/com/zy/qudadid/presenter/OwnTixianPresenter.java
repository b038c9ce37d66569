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
 * 提现
 */
public class OwnTixianPresenter extends BasePresenterImp<OwnResetPwdView> {

    public OwnTixianPresenter(){}

    /**
     * Posts a withdrawal; reuses OwnResetPwdView, so only its success() and error() callbacks
     * fire.
     */
    public void posttixian(String uid,String alipay,String money) {
        // uid, alipay and money go as separate parameters, not as one requestData string.
        Subscription subscription= Net.getService().posttixian("user","posttixian",uid,alipay,money).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error();
            }

            @Override
            public void onNext(Res res) {
                // Any code but 200, or a network error, reaches view.error().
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
