package com.zy.qudadid.presenter;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.zy.qudadid.model.Res;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.RegisterCUploadView;

import java.io.File;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The last registration step: document images, the avatar, then the registration itself. Each
 * call has its own pair of view callbacks.
 */
public class RegisterCUploadPresenter extends BasePresenterImp<RegisterCUploadView> {

    /**
     * Media types for every text and image part; the one IMAGE type covers all picture formats.
     */
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");
    private static final MediaType IMAGE = MediaType.parse("image/*");

    /**
     * Uploads the image at path as document type of registration id.
     */
    public void MoreImage(String id, String path, String type) {
        // RequestBody.create with a File reads the file only while the request is written. So a
        // missing or unreadable path surfaces later through onError rather than here.
        Observable<Res> call = Net.getService().MoreImage(RequestBody.create(TEXT, id),
                RequestBody.create(TEXT, type), RequestBody.create(IMAGE, new File(path)));
        Subscription subscription = call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // type is handed back on both outcomes, so when several documents upload at once
                // the view knows which one finished.
                view.errorUpload(type);
            }

            @Override
            public void onNext(Res res) {
                if (res.code == Const.OK) {
                    view.successUpload(type);
                } else {
                    view.errorUpload(type);
                }
            }
        });
        addSubscription(subscription);
    }

    /**
     * Uploads the avatar at path for the mobile number.
     */
    public void DriverImage(String mobile, String path) {
        // Same multipart shape as MoreImage, but with only the mobile number and the image.
        Observable<Res> call = Net.getService().DriverImage(RequestBody.create(TEXT, mobile),
                RequestBody.create(IMAGE, new File(path)));
        Subscription subscription = call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error();
            }

            @Override
            public void onNext(Res res) {
                if (res.code == Const.OK) {
                    view.success();
                } else {
                    view.error();
                }
            }
        });
        addSubscription(subscription);
    }

    public void driverreg(String requestData) {
        Subscription subscription = Net.getService().driverreg("user", "driverreg", requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // errorreg also covers a transport failure, so the view cannot tell it apart from
                // a refused registration.
                view.errorreg();
            }

            @Override
            public void onNext(Res res) {
                if (res.code == Const.OK) {
                    view.successreg();
                } else {
                    view.errorreg();
                }
            }
        });
        addSubscription(subscription);
    }
}
