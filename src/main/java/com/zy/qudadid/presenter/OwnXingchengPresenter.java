package com.zy.qudadid.presenter;

import com.zy.qudadid.model.Res;
import com.zy.qudadid.model.Stroke;
import com.zy.qudadid.model.Travel;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.network.Net;
import com.zy.qudadid.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.qudadid.ui.view.OwnXingchengView;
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

/**
 * Paged trip list for OwnXingchengView, plus two lookups of one trip's details.
 */
public class OwnXingchengPresenter extends RefreshAndLoadMorePresenter<OwnXingchengView> {

    public OwnXingchengPresenter(){}

    @Override
    public void getData(int start, final int perpage) {
        // start is sent as "nowpage"; both paging values stay ints, while the filter flags are
        // strings.
        Map map=new HashMap();
        // Each UserUtil is built from the view's context, so the view must be attached before
        // getData runs.
        map.put("user_id",new UserUtil(view.getContext()).getUserId());
        map.put("is_driver_or_not","1");
        map.put("state","6");
        map.put("nowpage",start);
        map.put("perpage",perpage);
        map.put("is_today","0");
        map.put("cartype",new UserUtil(view.getContext()).getUser().type);
        String rd="";
        // The map is serialised to JSON, then AES-encrypted into the single rd parameter.
        String jsonrd = StringUtil.toJson(map);
        try {
            rd = AESCrypt.getInstance().encrypt(jsonrd);
        } catch (Exception e) {
        }
        Subscription subscription=Net.getService().MyTravel("infoOrderCar","mytravel",rd).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res<ArrayList<Stroke>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error();
            }

            @Override
            public void onNext(Res<ArrayList<Stroke>> res) {
                if(res.code==Const.OK){
                    view.success(res.datas);
                    // Runs after the view has the rows; e.g. 10 rows received for a page size of
                    // 10 are passed as (10, 10).
                    setDataStatus(res.datas.size(),perpage);

                }else{
                    view.error();
                }
            }
        });
        addSubscription(subscription);
    }
    /**
     * isT is not sent; it is handed back with the result so the view knows which caller asked.
     */
    public void passengerOrder(String requestData,String isT) {
        Subscription subscription=Net.getService().passengerOrder("infoOrderCar","passengerOrderparticulars",requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res<Travel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error();
            }

            @Override
            public void onNext(Res<Travel> res) {
                if(res.code==Const.OK){
                    view.successTravel(res.datas,isT);
                }else{
                    view.error();
                }
            }
        });
        addSubscription(subscription);
    }
    /**
     * Same request as passengerOrder, but the result goes to successT without a tag.
     */
    public void spassengerOrder(String requestData) {
        Subscription subscription=Net.getService().passengerOrder("infoOrderCar","passengerOrderparticulars",requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res<Travel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error();
            }

            @Override
            public void onNext(Res<Travel> res) {
                if(res.code==Const.OK){
                    view.successT(res.datas);
                }else{
                    view.error();
                }
            }
        });
        addSubscription(subscription);
    }
}
