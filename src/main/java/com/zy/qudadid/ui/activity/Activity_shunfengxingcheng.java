/*
 * Shows one carpool order to the driver and moves it through its stages: it loads the order
 * details from the server, draws the pickup and drop-off points and a driving route on an AMap
 * map, and sets one action button from the order's state. initThings reads the order id, registers
 * a broadcast receiver and prepares the map and route search through init. onResume starts a timer
 * that calls initData every 15 seconds, and initData fills the views and the fields that
 * onViewClicked later reads. The first successful load adds the markers and starts the route
 * search, whose result arrives in onDriveRouteSearched. Broadcasts can reload the order, close the
 * screen or show the unread-message dot.
 */
package com.zy.qudadid.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.DetailBean;
import com.zy.qudadid.beans.OrderBean;
import com.zy.qudadid.gaode.DrivingRouteOverlay;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.AMapUtil;
import com.zy.qudadid.network.BaseBean;
import com.zy.qudadid.utils.Bun;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements RouteSearch.OnRouteSearchListener so the AMap route search delivers its results back
 * to this activity; only the driving callback does any work.
 */
public class Activity_shunfengxingcheng extends ToolBarActivity implements RouteSearch.OnRouteSearchListener {
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.dengji)
    ImageView dengji;
    @BindView(R.id.phone)
    ImageView phone;
    @BindView(R.id.jiage)
    TextView jiage;
    @BindView(R.id.departure)
    TextView departure;
    @BindView(R.id.destination)
    TextView destination;
    @BindView(R.id.daohang)
    TextView daohang;
    @BindView(R.id.add_time)
    TextView addTime;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.quxiao)
    TextView quxiao;
    @BindView(R.id.sure)
    TextView sure;
    private AMap aMap;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    PopupWindow popupWindow;
    /**
     * Last order details from the server. It stays null until the first successful load, and
     * onViewClicked refuses most clicks while it is null.
     */
    DetailBean bean2;
    /**
     * Shared parameter map for the button actions. Each request clears it and refills it before it
     * is encrypted and sent.
     */
    Map<String, Object> mMap;
    String id;
    OrderBean bean;
    String extra;
    String phonenumber;
    String departure_lat;
    String departure_lng;
    String destination_lat;
    String destination_lng;
    @BindView(R.id.tishi)
    TextView tishi;
    Timer timer;
    TimerTask timerTask;
    /**
     * Makes sure the markers and the route search run only after the first successful load, not on
     * each 15-second refresh.
     */
    boolean is_first = true;
    /**
     * Passenger avatar path from the last load, passed on to the rating screen.
     */
    String user_photo = "";
    private RouteSearch mRouteSearch;
    private DriveRouteResult mDriveRouteResult;
    private LatLonPoint mStartPoint;
    private LatLonPoint mEndPoint;
    @BindView(R.id.xiangqing)
    LinearLayout xiangqing;
    @BindView(R.id.zhedie)
    ImageView zhedie;
    @BindView(R.id.message)
    ImageView message;
    @BindView(R.id.reddot)
    ImageView reddot;
    /**
     * Order state string from the server. It stays empty until the first load, so the navigation
     * branch falls to the departure-to-destination route until then.
     */
    String state = "";

    /**
     * Holds the most recently created instance of this screen, assigned in initThings.
     */
    public static Activity_shunfengxingcheng activity;

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shunfengxingcheng;
    }

    @Override
    protected String provideTitle() {
        return "开始行程";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        App.getApplication().addActivity(this);
        activity = this;
        mMap = new HashMap<>();
        // The caller must pass a "data" bundle holding the order "id"; every request from this
        // screen uses that id.
        id = getIntent().getBundleExtra("data").getString("id");
        map.onCreate(savedInstanceState);
        receiver = new Receiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("CUSTOMER_ARRIVE");
        filter.addAction("ORDER_CANCEL");
        filter.addAction("MESSAGE");
        registerReceiver(receiver, filter);
        init();
    }

    @Override
    public void initListeners() {

    }

    /**
     * The folding toggle and the cancel button work before the order has loaded. The other buttons
     * read bean2 or the coordinates it fills in.
     */
    @OnClick({R.id.daohang, R.id.sure, R.id.quxiao, R.id.zhedie, R.id.photo, R.id.phone, R.id.message})
    public void onViewClicked(View view) {
        if (bean2 == null && view.getId() != R.id.zhedie && view.getId() != R.id.quxiao) {
            return; // the order is not loaded yet
        }
        switch (view.getId()) {
            case R.id.zhedie:
                // Toggles the details panel between VISIBLE and GONE and swaps the arrow icon to
                // match; an INVISIBLE panel is left as it is.
                if (xiangqing.getVisibility() == View.GONE) {
                    xiangqing.setVisibility(View.VISIBLE);
                    zhedie.setImageResource(R.drawable.group94);
                } else if (xiangqing.getVisibility() == View.VISIBLE) {
                    xiangqing.setVisibility(View.GONE);
                    zhedie.setImageResource(R.drawable.group75);
                }
                break;
            case R.id.message:
                // Opens a RongIM private chat with the passenger's user id, titled with the
                // nickname currently shown.
                RongIM.getInstance().startPrivateChat(this, bean2.datas.user_id, nickname.getText().toString());
                break;
            case R.id.photo:
                Bundle bundle = new Bundle();
                bundle.putString("id", bean2.datas.user_id);
                startActivity(Activity_tadezhuye.class, bundle);
                break;
            case R.id.phone:
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri telUri = Uri.parse("tel:" + phonenumber);
                intent.setData(telUri);
                // ACTION_CALL needs the CALL_PHONE permission. Without it the click returns
                // quietly and no permission request is made.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent);
                break;
            case R.id.daohang:
                Poi start = null;
                Poi end = null;
                // Example: in state "1" the driver has not yet picked up the passenger, so
                // navigation runs from the driver's own coordinates to the pickup point. In every
                // other state it runs from pickup to destination. The coordinate strings are
                // parsed with Double.parseDouble, which throws NumberFormatException on a
                // non-numeric value.
                if (state.equals("1")) {
                    start = new Poi("我的位置", new LatLng(Double.parseDouble(bean2.datas.driver.lat), Double.parseDouble(bean2.datas.driver.lng)), "");
                    end = new Poi(departure.getText().toString(), new LatLng(Double.parseDouble(departure_lat), Double.parseDouble(departure_lng)), "");
                } else {
                    start = new Poi(departure.getText().toString(), new LatLng(Double.parseDouble(departure_lat), Double.parseDouble(departure_lng)), "");
                    end = new Poi(destination.getText().toString(), new LatLng(Double.parseDouble(destination_lat), Double.parseDouble(destination_lng)), "");
                }
                // Opens AMap's built-in route page in driver mode with no waypoint. Every
                // navigation callback below is left empty, so nothing comes back to this activity.
                AmapNaviPage.getInstance().showRouteActivity(this,
                        new AmapNaviParams(start, null, end, AmapNaviType.DRIVER),
                        new INaviInfoCallback() {

                            @Override
                            public void onInitNaviFailure() {

                            }

                            @Override
                            public void onGetNavigationText(String s) {

                            }

                            @Override
                            public void onLocationChange(AMapNaviLocation location) {


                            }

                            @Override
                            public void onArriveDestination(boolean b) {

                            }

                            @Override
                            public void onStartNavi(int type) {

                            }

                            @Override
                            public void onCalculateRouteSuccess(int[] ints) {

                            }

                            @Override
                            public void onCalculateRouteFailure(int i) {

                            }

                            @Override
                            public void onStopSpeaking() {

                            }

                            @Override
                            public void onReCalculateRoute(int i) {

                            }

                            @Override
                            public void onExitPage(int i) {

                            }

                            @Override
                            public void onStrategyChanged(int i) {

                            }

                            @Override
                            public View getCustomNaviView() {
                                return null;
                            }

                            @Override
                            public View getCustomNaviBottomView() {
                                return null;
                            }

                            @Override
                            public void onArrivedWayPoint(int i) {

                            }
                        });
                break;
            case R.id.quxiao:  //取消行程
                // Hands only the order id to the cancellation screen; that screen handles the
                // cancel itself.
                startActivity(Activity_quxiaodingdan.class, new Bun().putString("id", id).ok());
                break;
            case R.id.sure:
                // Base payload for the state-1 and confirm branches: driver id plus the order id
                // as the server returned it in bean2.
                mMap.clear();
                mMap.put("driver_id", Const.USER_ID);
                mMap.put("oid", bean2.datas.id);
                String data = null;
                try {
                    // Requests send the map as JSON, encrypted with AESCrypt, in a single "args"
                    // query parameter.
                    data = AESCrypt.getInstance().encrypt(StringUtil.toJson(mMap));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The branch follows the button's current label, which initData sets from the
                // order state. The label therefore acts as the state machine: state "1" gives this
                // label, and a successful call reloads the order so the button moves to the next
                // stage.
                if (sure.getText().toString().equals("到达乘客起点")) {
                    OkGo.<String>get("http://new.app.example/api.php/Driver/come_destination?")
                            .params("args", data)
                            .tag(this)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    BaseBean bean3 = JsonUtils.GsonToBean(response.body().toString(), BaseBean.class);
                                    if (bean3.code == Const.OK) {
                                        toast("成功");
                                        initData();
                                    } else {
                                        toast(bean3.message);
                                    }

                                }
                            });
                } else if (sure.getText().toString().equals("评价")) {
                    // Rating stage (state "7", or the label set after a price is sent): opens the
                    // rating screen with the order id and avatar, then closes this screen.
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("id", id);
                    bundle1.putString("user_photo", user_photo);
                    startActivity(Activity_pingjia.class, bundle1);
                    finish();
                } else if (sure.getText().toString().equals("确认同行")) {
                    // Confirm stage (state "0"): adds the intent's order id to the payload, so the
                    // accept request carries driver_id, oid and id. A successful call reloads the
                    // order to show the next label.
                    mMap.put("id", id);
                    mMap.put("driver_id", Const.USER_ID);
                    try {
                        String data1 = AESCrypt.getInstance().encrypt(StringUtil.toJson(mMap));
                        OkGo.<String>get("http://new.app.example/api.php/Driver/driver_order_taking?")
                                .params("args", data1)
                                .tag(this)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        BaseBean bean3 = JsonUtils.GsonToBean(response.body().toString(), BaseBean.class);
                                        if (bean3.code == Const.OK) {
                                            initData();
                                        } else {
                                            toast(bean3.message);
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Called from the timer thread, from the receiver and after button actions. It sets the unread
     * dot from Const.UNREAD, then fetches the order details and applies them to the views and
     * fields in the response callback.
     */
    public void initData() {
        Map<String, Object> mMap = new HashMap<>(); // its own: the timer calls this off the UI thread
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Const.UNREAD == 0) {
                    reddot.setVisibility(View.GONE);
                } else {
                    reddot.setVisibility(View.VISIBLE);
                }
            }
        });
        mMap.clear();
        // Uses the order id from the intent, not bean2, so it works before any details have
        // loaded.
        mMap.put("oid", id);
        try {
            String data = AESCrypt.getInstance().encrypt(StringUtil.toJson(mMap));
            Log.v("dingdanxiangqing", data);
            // On success the response replaces bean2 and every cached field: phone, coordinates
            // and state. The next button click therefore always uses the most recent server data.
            OkGo.<String>get("http://new.app.example/api.php/user/order_details?")
                    .params("args", data)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String data = response.body().toString();
                            bean2 = JsonUtils.GsonToBean(data, DetailBean.class);
                            if (bean2.code == Const.OK) {
                                user_photo = bean2.datas.user.avatar;
                                // Example: an avatar value containing "http" is loaded as given,
                                // while a relative path is prefixed with the server base. It is
                                // cropped to a circle.
                                Glide.with(getApplicationContext()).load(bean2.datas.user.avatar.contains("http") == true ? bean2.datas.user.avatar : "http://new.app.example/" + bean2.datas.user.avatar).apply(new RequestOptions().circleCrop()).into(photo);
                                nickname.setText(bean2.datas.user.username);
                                phonenumber = bean2.datas.user.mobile;
                                jiage.setText(bean2.datas.price);
                                departure_lat = bean2.datas.departure_lat;
                                departure_lng = bean2.datas.departure_lng;
                                destination_lat = bean2.datas.destination_lat;
                                destination_lng = bean2.datas.destination_lng;
                                departure.setText(bean2.datas.departure);
                                destination.setText(bean2.datas.destination);
                                state = bean2.datas.state;
                                addTime.setText(bean2.datas.yuyueche_departtime);
                                mStartPoint = new LatLonPoint(Double.parseDouble(departure_lat), Double.parseDouble(departure_lng));
                                mEndPoint = new LatLonPoint(Double.parseDouble(destination_lat), Double.parseDouble(destination_lng));
                                // Star strings "0" to "5" each pick a matching icon. Any other
                                // value leaves the previous icon in place.
                                if (bean2.datas.user.star.equals("0")) {
                                    dengji.setImageResource(R.drawable.xing_0);
                                } else if (bean2.datas.user.star.equals("1")) {
                                    dengji.setImageResource(R.drawable.xing_1);
                                } else if (bean2.datas.user.star.equals("2")) {
                                    dengji.setImageResource(R.drawable.xing_2);
                                } else if (bean2.datas.user.star.equals("3")) {
                                    dengji.setImageResource(R.drawable.xing_3);
                                } else if (bean2.datas.user.star.equals("4")) {
                                    dengji.setImageResource(R.drawable.xing_4);
                                } else if (bean2.datas.user.star.equals("5")) {
                                    dengji.setImageResource(R.drawable.xing_5);
                                }
                                // Both start points have just been parsed, so the marker and route
                                // steps see non-null points on the first successful load.
                                if (is_first) {
                                    setfromandtoMarker();
                                    searchRouteResult(ROUTE_TYPE_DRIVE, RouteSearch.DrivingDefault);
                                    is_first = false;
                                }
                                // Button setup per state: "0" shows the confirm label with cancel
                                // available; "1" shows the pickup-arrival label with a hint and
                                // cancel available; "7" shows an enabled rating button and hides
                                // cancel.
                                if (bean2.datas.state.equals("0")) {   //未同行
                                    tishi.setVisibility(View.GONE);
                                    quxiao.setVisibility(View.VISIBLE);
                                    sure.setText("确认同行");
                                    sure.setClickable(true);
                                    sure.setBackgroundColor(getResources().getColor(R.color.normal_blue));
                                } else if (bean2.datas.state.equals("1")) {
                                    quxiao.setVisibility(View.VISIBLE);
                                    tishi.setVisibility(View.VISIBLE);
                                    sure.setText("到达乘客起点");
                                    tishi.setText("到达乘客起点后才可点右侧按钮，避免乘客投诉");
                                    sure.setClickable(true);
                                    sure.setBackgroundColor(getResources().getColor(R.color.normal_blue));
                                } else if (bean2.datas.state.equals("7")) {
                                    tishi.setVisibility(View.VISIBLE);
                                    sure.setText("评价");
                                    tishi.setText("乘客确认到达目的地，可以对乘客进行评价");
                                    sure.setClickable(true);
                                    sure.setBackgroundColor(getResources().getColor(R.color.normal_blue));
                                    quxiao.setVisibility(View.GONE);
                                } else {
                                    // Any other state shows the rating label but disables the
                                    // button and greys it out, so the passenger's confirmation
                                    // must come first.
                                    tishi.setVisibility(View.VISIBLE);
                                    quxiao.setVisibility(View.GONE);
                                    sure.setText("评价");
                                    tishi.setText("乘客确认到达目的地，可以对乘客进行评价");
                                    sure.setClickable(false);
                                    sure.setBackgroundColor(Color.parseColor("#DEDEDE"));
                                }
                            } else {
                                toast(bean2.message);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Popup where the driver enters a price for the order. It dims the window behind it and
     * restores the brightness when dismissed.
     */
    private void showPopupWindow_tuichu(View v) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pay_pop, null);
        final EditText fb_invitecode = contentView.findViewById(R.id.fb_invitecode);
        fb_invitecode.setFocusable(true);
        TextView tv_sure = contentView.findViewById(R.id.fb_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMap.clear();
                mMap.put("driver_id", Const.USER_ID);
                mMap.put("oid", bean2.datas.id);
                // The price is sent as the raw text of the input field, with no check on its
                // format.
                mMap.put("price", fb_invitecode.getText().toString());
                Log.v("dingdanxiangqing", mMap + "");
                try {
                    String data = AESCrypt.getInstance().encrypt(StringUtil.toJson(mMap));
                    Log.v("dingdanxiangqing", data);
                    OkGo.<String>get("http://new.app.example/api.php/Driver/send_user_price?")
                            .params("args", data)
                            .tag(this)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    BaseBean bean3 = JsonUtils.GsonToBean(response.body().toString(), BaseBean.class);
                                    if (bean3.code == Const.OK) {
                                        toast("成功");
                                        // Setting the label to the rating text switches the next
                                        // click on the main button to the rating branch, without a
                                        // reload.
                                        sure.setText("评价");
                                    } else {
                                        toast(bean3.message);
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //设置PopupWindow的View
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Dims the activity to half opacity while the popup is showing; the dismiss listener below
        // sets it back to 1.
        WindowManager.LayoutParams lp2 = getWindow().getAttributes();
        lp2.alpha = 0.5f;
        getWindow().setAttributes(lp2);
        //设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        //设置PopupWindow弹出窗体的位置
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

        // Runs on any dismissal, including an outside tap, because setOutsideTouchable is enabled,
        // so the dimming never stays behind.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Adds the start and end markers from mStartPoint and mEndPoint. Both must be set, as initData
     * does before calling this.
     */
    private void setfromandtoMarker() {
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(mStartPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(mEndPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end)));
    }

    /**
     * Route type code that searchRouteResult compares against; only this type starts a query.
     */
    private final int ROUTE_TYPE_DRIVE = 2;

    /**
     * Starts an asynchronous route search. The result arrives in onDriveRouteSearched, which also
     * dismisses the progress dialog opened here.
     */
    public void searchRouteResult(int routeType, int mode) {
        if (mStartPoint == null) {
            toast("定位中，稍后再试...");
            return;
        }
        if (mEndPoint == null) {
            toast("终点未设置");
        }
        // The dialog stays up until onDriveRouteSearched calls dissmissProgressDialog.
        showProgressDialog();
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        // Mode is the AMap driving strategy, with no waypoints, avoid areas or avoid roads.
        if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode,
                    null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        }
    }

    /**
     * Called by RouteSearch when the driving query finishes. On success with at least one path, it
     * draws the first path and fits the camera to it.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        dissmissProgressDialog();
        // Clears every overlay first, including the two markers setfromandtoMarker added before
        // the search, so a new result never stacks on an old one.
        aMap.clear();// 清理地图上的所有覆盖物
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mDriveRouteResult = result;
                    // Only the first of the returned paths is drawn.
                    final DrivePath drivePath = mDriveRouteResult.getPaths()
                            .get(0);
                    if (drivePath == null) {
                        return;
                    }
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            this, aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                    // Removing before adding makes the overlay's drawing idempotent if addToMap is
                    // ever repeated.
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    // Moves and zooms the camera so the whole drawn route fits on screen.
                    drivingRouteOverlay.zoomToSpan();
                    int dis = (int) drivePath.getDistance();
                    int dur = (int) drivePath.getDuration();
                    String des = AMapUtil.getFriendlyTime(dur) + "(" + AMapUtil.getFriendlyLength(dis) + ")";
                    int taxiCost = (int) mDriveRouteResult.getTaxiCost();
                } else if (result != null) {
                    List paths = result.getPaths();

                }
            }
        }
    }

    /**
     * A single dialog instance, created on first use and reused for every later search.
     */
    private ProgressDialog progDialog = null;// 搜索时进度条

    /**
     * Configures and shows the shared spinner dialog. It is cancelable, so the user can close it
     * before the result arrives.
     */
    private void showProgressDialog() {
        if (progDialog == null)
            progDialog = new ProgressDialog(this);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage("正在搜索");
        progDialog.show();
    }

    private void dissmissProgressDialog() {
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // AMap's MapView needs each activity lifecycle call forwarded to it: onCreate, onResume,
        // onPause, onSaveInstanceState and onDestroy.
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
        // Stops the polling that onResume started. The timer is not stopped in onPause, so
        // refreshes continue while the screen is paused.
        timer.cancel();
        unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
        // Cancels any earlier timer before creating a new one, so repeated resumes never leave two
        // polling timers running.
        if (null != timer) {
            timer.cancel();
            timerTask.cancel();
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                initData();
            }
        };
        // Runs initData right away, then every 1500 * 10 = 15000 ms, which is 15 seconds, on the
        // timer's background thread.
        timer.schedule(timerTask, 0, 1500 * 10);
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    /**
     * Gets the map once, hides the zoom and my-location buttons, and creates the route search with
     * this activity as its listener.
     */
    private void init() {
        if (aMap == null) {
            aMap = map.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // RouteSearch must exist before initData's first successful load calls searchRouteResult;
        // initThings runs this before the timer starts in onResume.
        mRouteSearch = new RouteSearch(Activity_shunfengxingcheng.this);
        mRouteSearch.setRouteSearchListener(Activity_shunfengxingcheng.this);
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {

    }

    Receiver receiver;

    /**
     * Handles the three actions registered in initThings: a passenger-arrival broadcast reloads
     * the order, an order cancellation closes the screen, and a new message shows the unread dot.
     */
    public class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Compares the action with equals on the intent's action, so a broadcast with no
            // action would throw here. Only the three registered actions are expected.
            if (intent.getAction().equals("CUSTOMER_ARRIVE")) {
                initData();
            } else if (intent.getAction().equals("ORDER_CANCEL")) {
                finish();
            } else if (intent.getAction().equals("MESSAGE")) {
                reddot.setVisibility(View.VISIBLE);
            }
        }
    }
}
