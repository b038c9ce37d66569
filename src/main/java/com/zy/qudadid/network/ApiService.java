/*
 * Declares the endpoints that presenters reach through Net.getService(), each returning an rx
 * Observable of Res that wraps the decoded payload. Presenters pass the c and a strings
 * themselves, subscribe on the io scheduler and observe on the Android main thread. A few calls
 * skip args: getAboutInfo, posttixian and GetCityList send plain query fields, and the multipart
 * and message calls fix c and a in the path. A caller must therefore match each method's own
 * parameter list. Methods typed as raw Res give callers only the status, which presenters check
 * against Const.OK.
 */
package com.zy.qudadid.network;

import com.squareup.okhttp.RequestBody;
import com.zy.qudadid.citypicker.model.City;
import com.zy.qudadid.model.About;
import com.zy.qudadid.model.Bill;
import com.zy.qudadid.model.Car;
import com.zy.qudadid.model.Message;
import com.zy.qudadid.model.Money;
import com.zy.qudadid.model.Passenger;
import com.zy.qudadid.model.PayList;
import com.zy.qudadid.model.PayListAfter;
import com.zy.qudadid.model.Res;
import com.zy.qudadid.model.STR;
import com.zy.qudadid.model.Score;
import com.zy.qudadid.model.Stroke;
import com.zy.qudadid.model.Travel;
import com.zy.qudadid.model.User;

import java.util.ArrayList;

import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Query;

import rx.Observable;

/**
 * Every call goes to api.php, and c and a pick the handler. Most calls pass their request as one
 * string in args, which the caller fills with AES-encrypted JSON. Retrofit sends a request
 * only once the returned Observable is subscribed.
 */
public interface ApiService {
    /*登陆*/
    @GET("api.php")
    Observable<Res<ArrayList<User>>> DriverLogin(@Query("c") String c, @Query("a") String a, @Query("args") String data);

    /*注册*/
    @GET("api.php")
    Observable<Res> Register(@Query("c") String c, @Query("a") String a, @Query("args") String data);

    /*个人中心--成交订单*/
    @GET("api.php")
    Observable<Res<Score>> GetScore(@Query("c") String c, @Query("a") String a, @Query("args") String data);

    /*首页订单*/
    @GET("api.php")
    Observable<Res> GetOrder(@Query("c") String c, @Query("a") String a, @Query("args") String data);

    /*个人中心--账号钱包*/
    @GET("api.php")
    Observable<Res> GetMoney(@Query("c") String c, @Query("a") String a, @Query("args") String data);

    /*首页--周边的乘客*/
    @GET("api.php")
    Observable<Res<ArrayList<Passenger>>> GetNearbyDriver(@Query("c") String c, @Query("a") String a, @Query("args") String data);

    /**
     * Returns raw Res, so only its status fields are typed for the caller.
     */
    @GET("api.php")
    Observable<Res> PublishOrder(@Query("c") String c, @Query("a") String a, @Query("args") String data);

    /*法律法规*/
    /*用户使用协议*/
    /*关于我们*/
    @GET("api.php")
    Observable<Res<About>> getAboutInfo(@Query("c") String c, @Query("a") String a, @Query("type") String type, @Query("id") String id);

    /**
     * FindMonitorPresenter calls this with a set to listenOrder. The similarly named listenOrder
     * method below decodes a Bill list instead.
     */
    @GET("api.php")
    Observable<Res> listenOrders(@Query("c") String c, @Query("a") String a, @Query("args") String data);

    /**
     * IndexFormPresenter calls this with a set to changeOrderstate and reads only res.code from
     * the raw Res.
     */
    @GET("api.php")
    Observable<Res> changeOrderstate(@Query("c") String c, @Query("a") String a, @Query("args") String data);

    /*我的钱包*/
    @GET("api.php")
    Observable<Res<ArrayList<Money>>> GetDriverQianb(@Query("c") String c, @Query("a") String a, @Query("args") String data);

    /**
     * Differs from listenOrders above by one letter, but this one decodes datas as a list of Bill.
     */
    @GET("api.php")
    Observable<Res<ArrayList<Bill>>> listenOrder(@Query("c") String c, @Query("a") String a, @Query("args") String data);

    /**
     * Decodes datas as a single STR object rather than a list.
     */
    @GET("api.php")
    Observable<Res<STR>> getstartriprate(@Query("c") String c, @Query("a") String a, @Query("args") String data);

    /**
     * IndexFormPresenter calls this with a set to passengerOrderparticulars, and datas decodes as
     * one Travel.
     */
    @GET("api.php")
    Observable<Res<Travel>> passengerOrder(@Query("c") String c, @Query("a") String a, @Query("args") String data);

    /*首页接单*/
    @GET("api.php")
    Observable<Res> acceptOrder(@Query("c") String c, @Query("a") String a, @Query("args") String data);

    /**
     * A multipart POST with c and a fixed in the path. The mobile number and the image file go as
     * separate parts; the file part's name carries its file name.
     */
    @Multipart
    @POST("api.php?c=user&a=post_av_driver")
    Observable<Res> DriverImage(@Part("mobile") RequestBody mobile, @Part("imgsrc\"; filename=\"avatar.jpg") RequestBody file);

    /**
     * Uploads one document image of the registration id; type tells which side of which document.
     */
    @Multipart
    @POST("api.php?c=user&a=post_img_driver")
    Observable<Res> MoreImage(@Part("id") RequestBody id, @Part("type") RequestBody type, @Part("imgsrc\"; filename=\"image.jpg") RequestBody file);

    /**
     * Raw Res reply, with the whole request carried in args.
     */
    @GET("api.php")
    Observable<Res> startOrder(@Query("c") String c, @Query("a") String a, @Query("args") String data);

    /**
     * Skips args: uid, alipay and money go as separate plain query values instead of one args
     * string.
     */
    @GET("api.php")
    Observable<Res> posttixian(@Query("c") String c, @Query("a") String a, @Query("uid") String uid, @Query("alipay") String alipay, @Query("money") String money);

    /**
     * Decodes datas as one PayList object.
     */
    @GET("api.php")
    Observable<Res<PayList>> beforepay(@Query("c") String c, @Query("a") String a, @Query("args") String data);

    /**
     * Takes no parameters because c, a and isdriver are fixed in the path, so every call makes the
     * same request.
     */
    @GET("api.php?c=public&a=xxzx&isdriver=1")
    Observable<Res<ArrayList<Message>>> GetMessage();

    /*首页--我的线路*/
    @GET("api.php")
    Observable<Res<ArrayList<Stroke>>> MyTravel(@Query("c") String c, @Query("a") String a, @Query("args") String data);

    /**
     * Same shape as MyTravel. Because api.php routes by a, either method reaches whatever handler
     * the a value names, and both read a Stroke list.
     */
    @GET("api.php")
    Observable<Res<ArrayList<Stroke>>> MyCommonTravel(@Query("c") String c, @Query("a") String a, @Query("args") String data);

    /**
     * Raw Res reply; callers read only the status.
     */
    @GET("api.php")
    Observable<Res> changeOrderprice(@Query("c") String c, @Query("a") String a, @Query("args") String data);

    /**
     * Sends only c and a, with no args. CityPickerPresenter calls it with user and getcitylist and
     * gets back a City list.
     */
    @GET("api.php")
    Observable<Res<ArrayList<City>>> GetCityList(@Query("c") String c, @Query("a") String a);

    /* 设置页--修改密码*/
    @GET("api.php")
    Observable<Res> ResetPassword(@Query("c") String c, @Query("a") String a, @Query("args") String data);

    /**
     * Decodes datas as one PayListAfter object.
     */
    @GET("api.php")
    Observable<Res<PayListAfter>> givefee(@Query("c") String c, @Query("a") String a, @Query("args") String data);

    /*设置页修改账号*/
    @GET("api.php")
    Observable<Res> changemobile(@Query("c") String c, @Query("a") String a, @Query("args") String data);

    /*个人中心--车辆*/
    @GET("api.php")
    Observable<Res<ArrayList<Car>>> drivercar(@Query("c") String c, @Query("a") String a, @Query("args") String data);

    /**
     * Returns raw Res, so callers can check the status code only.
     */
    @GET("api.php")
    Observable<Res> driverreg(@Query("c") String c, @Query("a") String a, @Query("args") String data);

}
