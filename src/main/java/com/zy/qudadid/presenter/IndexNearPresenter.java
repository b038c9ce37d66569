/*
 * Fetches nearby passengers for IndexNearView from infoOrderCar get_nearby_passsenger with
 * caller-built args. On Const.OK it hands the Passenger list to view.success; a network error or
 * any other code calls view.error(). getData is an empty override, so refresh and load-more paging
 * fetch nothing, and only GetNearbyDriver loads data.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Passenger;
import com.zy.qudadid.model.Res;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.qudadid.ui.view.IndexNearView;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IndexNearPresenter extends RefreshAndLoadMorePresenter<IndexNearView> {

    @Override
    public void getData(int nowpage, int perpage) {

    }

    public void GetNearbyDriver(String data) {
        Subscription subscription = Net.getService().GetNearbyDriver("infoOrderCar", "get_nearby_passsenger", data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res<ArrayList<Passenger>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error();
            }

            @Override
            public void onNext(Res<ArrayList<Passenger>> res) {
                if (res.code == Const.OK) {
                    view.success(res.datas);
                } else {
                    view.error();
                }
            }
        });
        addSubscription(subscription);
    }
}
