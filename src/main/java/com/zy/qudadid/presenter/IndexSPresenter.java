/*
 * Loads the driver's trip lists for IndexSView. MyTravel builds its own request: it reads the user
 * id and car type through UserUtil, serializes a map to JSON with StringUtil, and AES-encrypts
 * that JSON into args. MyCommonTravel takes args the caller already built. Both need an attached
 * view, since MyTravel reads view.getContext() before anything is sent. Results go to success and
 * error for the trip list, and to successCommon and errorCommon for the common list.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.model.Stroke;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.IndexSView;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IndexSPresenter extends BasePresenterImp<IndexSView> {

    public void MyTravel() {
        // Fixed filters ask for the first page of five rows, state 6, is_driver_or_not 1 and
        // is_today 0. user_id and cartype come from the stored user.
        Map mapTravel = new HashMap();
        mapTravel.put("user_id", new UserUtil(view.getContext()).getUserId());
        mapTravel.put("is_driver_or_not", "1");
        mapTravel.put("state", "6");
        mapTravel.put("nowpage", "1");
        mapTravel.put("perpage", "5");
        mapTravel.put("is_today", "0");
        mapTravel.put("cartype", new UserUtil(view.getContext()).getUser().type);
        String jsonTravel = StringUtil.toJson(mapTravel);
        String data = "";
        try {
            // The server receives args as AES ciphertext of the JSON built above.
            data = AESCrypt.getInstance().encrypt(jsonTravel);
        } catch (Exception e1) {
        }
        Subscription subscription = Net.getService().MyTravel("infoOrderCar", "mytravel", data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res<ArrayList<Stroke>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error();
            }

            @Override
            public void onNext(Res<ArrayList<Stroke>> res) {
                // A non-OK code calls neither success nor error, so only a transport failure
                // reaches view.error().
                if (res.code == Const.OK) {
                    view.success(res.datas);
                }
            }
        });
        addSubscription(subscription);
    }


    public void MyCommonTravel(String data) {
        // Goes through the MyTravel endpoint with a set to user_usual_road. The a value picks the
        // server handler, and the reply is read as a Stroke list.
        Subscription subscription = Net.getService().MyTravel("infoOrderCar", "user_usual_road", data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res<ArrayList<Stroke>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.errorCommon();
            }

            @Override
            public void onNext(Res<ArrayList<Stroke>> res) {
                if (res.code == Const.OK) {
                    // As in MyTravel, a non-OK code calls no view method.
                    view.successCommon(res.datas);
                }
            }
        });
        addSubscription(subscription);
    }
}
