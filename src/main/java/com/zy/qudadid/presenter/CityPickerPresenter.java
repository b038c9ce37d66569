/*
 * Loads the city list from the server and fills each City's pinyin from its name. It then hands
 * the list straight to the CityPickerActivity given to the constructor rather than to the base
 * view. A network error or a non-OK code calls that Activity's error() instead.
 */
package com.zy.qudadid.presenter;

import com.zy.qudadid.citypicker.CityPickerActivity;
import com.zy.qudadid.citypicker.model.City;
import com.zy.qudadid.model.Res;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.view.CityPickerView;
import com.zy.qudadid.utils.StringUtil;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CityPickerPresenter extends BasePresenterImp<CityPickerView> {
    CityPickerActivity cityPickerActivity;

    public CityPickerPresenter() {

    }

    /**
     * GetCityList needs this constructor, because its callbacks call cityPickerActivity, which the
     * no-argument constructor leaves null.
     */
    public CityPickerPresenter(CityPickerActivity cityPickerActivity) {
        this.cityPickerActivity = cityPickerActivity;
    }

    public void GetCityList() {
        Subscription subscription = Net.getService().GetCityList("user", "getcitylist").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res<ArrayList<City>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                cityPickerActivity.error();
            }

            @Override
            public void onNext(Res<ArrayList<City>> res) {
                if (res.code == Const.OK) {
                    // Sets pinyin in place on every City from its area_name via
                    // StringUtil.getPinyin before the Activity sees the list. An empty list passes
                    // through untouched.
                    for (int i = 0; i < res.datas.size(); i++) {
                        res.datas.get(i).setPinyin(StringUtil.getPinyin(res.datas.get(i).getName()));
                    }
                    cityPickerActivity.success(res.datas);
                } else {
                    cityPickerActivity.error();
                }
            }
        });
        // Hands the subscription to BasePresenterImp, as every network call in these presenters
        // does.
        addSubscription(subscription);
    }
}
