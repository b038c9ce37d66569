/*
 * Runs a driver's view of one ride order: it polls the order-details endpoint every 15 seconds and
 * fills in the passenger card, map route and action button from the result. The order id comes
 * from the launching intent. initData stores each successful response in bean2 and state, and the
 * click handler reads both. The action button's label stands for the trip stage: each tap sends an
 * encrypted driver_id/oid request, and each success moves the label to the next stage, ending in a
 * price popup and then the rating screen. Broadcasts can reload the details, close the screen or
 * show the unread-message dot.
 */
package com.zy.qudadid.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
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
import android.widget.RelativeLayout;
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
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Receives the driving-route callbacks because init registers this activity as the RouteSearch
 * listener; the bus, walk and ride callbacks exist only to satisfy the interface.
 */
public class Activity_xingcheng extends ToolBarActivity implements RouteSearch.OnRouteSearchListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.message)
    ImageView message;
    @BindView(R.id.phone)
    ImageView phone;
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.departure)
    TextView departure;
    @BindView(R.id.destination)
    TextView destination;
    @BindView(R.id.add_time)
    TextView addTime;
    @BindView(R.id.xiangqing)
    LinearLayout xiangqing;
    @BindView(R.id.zhedie)
    ImageView zhedie;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.reddot)
    ImageView reddot;
    @BindView(R.id.dengji)
    ImageView dengji;
    @BindView(R.id.tishi)
    TextView tishi;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    /**
     * Taken from the MapView once in init; every marker, clear and overlay call goes through it.
     */
    private AMap aMap;
    private RouteSearch mRouteSearch;
    /**
     * Holds the last successful driving result; only its first path is drawn.
     */
    private DriveRouteResult mDriveRouteResult;
    /**
     * Pickup and destination as map points, rebuilt from the order coordinates on every successful
     * poll; searchRouteResult refuses to run while the start point is still null.
     */
    private LatLonPoint mStartPoint;
    private LatLonPoint mEndPoint;
    /**
     * The only route type that searchRouteResult acts on; any other value shows the progress
     * dialog but sends no query.
     */
    private final int ROUTE_TYPE_DRIVE = 2;
    private ProgressDialog progDialog = null;
    /**
     * Shared parameter map for the button and popup requests on the UI thread; each user is
     * expected to clear it and refill it just before encrypting.
     */
    Map<String, Object> mMap;
    String phonenumber;
    String id;
    String departure_lat, departure_lng, destination_lat, destination_lng;
    /**
     * Most recent successful order details; it stays null until the first load succeeds, and
     * onViewClicked ignores every button except the fold toggle while it is null.
     */
    DetailBean bean2;
    /**
     * Polling timer, recreated in onResume and cancelled in onDestroy.
     */
    Timer timer;
    TimerTask timerTask;
    Receiver receiver;
    String extra;
    OrderBean bean;
    @BindView(R.id.daohang)
    RelativeLayout daohang;
    String user_photo = "";

    @Override
    protected String provideTitle() {
        return "开始行程";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_xingcheng;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        App.getApplication().addActivity(this);
        mMap = new HashMap<>();
        // The launching intent must carry a bundle extra named "data" holding the order "id";
        // without it this line throws before anything else is set up.
        id = getIntent().getBundleExtra("data").getString("id");
        // MapView needs its own onCreate before init calls getMap; the matching lifecycle calls
        // are forwarded in onResume, onPause, onSaveInstanceState and onDestroy.
        map.onCreate(savedInstanceState);
        init();
        receiver = new Receiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("CUSTOMER_ARRIVE");
        filter.addAction("ORDER_CANCEL");
        filter.addAction("MESSAGE");
        // Listens for three app broadcasts handled by Receiver; onDestroy unregisters this same
        // instance.
        registerReceiver(receiver, filter);

    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }


    /**
     * 初始化AMap对象
     */
    private void init() {
        // The guard makes repeat calls reuse the existing AMap, but each call still creates a
        // fresh RouteSearch bound to this listener.
        if (aMap == null) {
            aMap = map.getMap();
        }
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
    }

    @OnClick({R.id.daohang, R.id.phone, R.id.message, R.id.photo, R.id.sure, R.id.zhedie, R.id.dengji})
    public void onViewClicked(View view) {
        // 订单详情未加载成功前，除折叠外的按钮都不可用
        if (bean2 == null && view.getId() != R.id.zhedie) return;
        switch (view.getId()) {
            case R.id.daohang:
                Poi startPoi;
                Poi endPoi;
                // For state "1" (button "到达乘客起点") it navigates from the driver's reported position
                // to the pickup; in every other state it navigates from the pickup to the
                // destination. All coordinates are strings from the server parsed as doubles.
                if (state.equals("1")) {
                    startPoi = new Poi("我的位置", new LatLng(Double.parseDouble(bean2.datas.driver.lat), Double.parseDouble(bean2.datas.driver.lng)), "");
                    endPoi = new Poi(departure.getText().toString(), new LatLng(Double.parseDouble(departure_lat), Double.parseDouble(departure_lng)), "");
                } else {
                    startPoi = new Poi(departure.getText().toString(), new LatLng(Double.parseDouble(departure_lat), Double.parseDouble(departure_lng)), "");
                    endPoi = new Poi(destination.getText().toString(), new LatLng(Double.parseDouble(destination_lat), Double.parseDouble(destination_lng)), "");
                }
                // Opens AMap's built-in route page in driver mode with no waypoint (the null).
                // Every callback is empty, so nothing from the navigation session flows back into
                // this screen.
                AmapNaviPage.getInstance().showRouteActivity(this, new AmapNaviParams(startPoi, null, endPoi, AmapNaviType.DRIVER), new INaviInfoCallback() {
                    @Override
                    public void onInitNaviFailure() {

                    }

                    @Override
                    public void onGetNavigationText(String s) {

                    }

                    @Override
                    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

                    }

                    @Override
                    public void onArriveDestination(boolean b) {

                    }

                    @Override
                    public void onStartNavi(int i) {

                    }

                    @Override
                    public void onCalculateRouteSuccess(int[] ints) {

                    }

                    @Override
                    public void onCalculateRouteFailure(int i) {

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

                    @Override
                    public void onStopSpeaking() {

                    }
                });
                break;
            case R.id.message:
                //点击跳转聊天界面
                RongIM.getInstance().startPrivateChat(this, bean2.datas.user_id, nickname.getText().toString());
                break;
            case R.id.phone:
                // ACTION_CALL dials directly and needs CALL_PHONE; without that permission the tap
                // returns silently and no permission prompt is shown.
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phonenumber);
                intent.setData(data);
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent);
                break;
            case R.id.photo:
                //点击跳转乘客主页
                Bundle bundle = new Bundle();
                bundle.putString("id", bean2.datas.user_id);
                startActivity(Activity_tadezhuye.class, bundle);
                break;
            case R.id.zhedie:
                // Toggles the details panel and swaps the arrow icon; any other visibility, such
                // as INVISIBLE, leaves both unchanged.
                if (xiangqing.getVisibility() == View.GONE) {
                    xiangqing.setVisibility(View.VISIBLE);
                    zhedie.setImageResource(R.drawable.group94);
                } else if (xiangqing.getVisibility() == View.VISIBLE) {
                    xiangqing.setVisibility(View.GONE);
                    zhedie.setImageResource(R.drawable.group75);
                }
                break;
            case R.id.sure:
                // Both keys are rewritten on every tap, and clear() drops the price key a popup
                // submit may have left behind.
                mMap.clear();
                mMap.put("driver_id", Const.USER_ID);
                mMap.put("oid", bean2.datas.id);
                String str = null;
                try {
                    str = AESCrypt.getInstance().encrypt(StringUtil.toJson(mMap));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The label chooses the request, and a successful reply moves it to the next
                // label: "到达乘客起点" → come_destination → "开始打表计价" → come_meet_user → "到达目的地" →
                // come_end_address → "输入价格" (price popup) → send_user_price → "评价" → rating
                // screen. A failed reply shows the server message and keeps the label.
                if (sure.getText().toString().equals("到达乘客起点")) {
                    OkGo.get("http://api.example/api.php/Driver/come_destination?")
                            .tag(this)
                            .params("args", str)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    BaseBean bean = JsonUtils.GsonToBean(response.body().toString(), BaseBean.class);
                                    if (bean.code == Const.OK) {
                                        toast("成功");

                                        sure.setText("开始打表计价");
                                        tishi.setText("乘客已确认上车");
                                    } else {
                                        toast(bean.message);
                                    }
                                }
                            });
                } else if (sure.getText().toString().equals("开始打表计价")) {
                    OkGo.get("http://api.example/api.php/Driver/come_meet_user?")
                            .tag(this)
                            .params("args", str)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    BaseBean bean = JsonUtils.GsonToBean(response.body().toString(), BaseBean.class);
                                    if (bean.code == Const.OK) {
                                        toast("成功");
                                        // The shared MainActivity speaker may be absent, in which
                                        // case the announcement is skipped. substring(7, 11) takes
                                        // characters 7 to 10 of the mobile string, so
                                        // "12345678901" is read out as the digits 8901.
                                        if (MainActivity.mainActivity != null)
                                            MainActivity.mainActivity.speak("<?xml version=\"1.0\" encoding=\"GB2312\"?><speak>已确认接到尾号<sayas type=\"number:digits\">" + bean2.datas.user.mobile.substring(7, 11) + "</sayas>的乘客，开始行程</speak>");
                                        sure.setText("到达目的地");
                                        tishi.setText("到达指定目的地，结束打表结算价格。");
                                    } else {
                                        toast(bean.message);
                                    }
                                }
                            });
                } else if (sure.getText().toString().equals("到达目的地")) {
                    OkGo.get("http://api.example/api.php/Driver/come_end_address?")
                            .tag(this)
                            .params("args", str)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    BaseBean bean = JsonUtils.GsonToBean(response.body().toString(), BaseBean.class);
                                    if (bean.code == Const.OK) {
                                        // The label changes before the popup opens, so if the
                                        // popup is dismissed, the next tap reopens it through the
                                        // "输入价格" branch without calling the server again.
                                        sure.setText("输入价格");
                                        showPopupWindow_tuichu(sure);
                                    } else {
                                        toast(bean.message);
                                    }
                                }
                            });
                } else if (sure.getText().toString().equals("输入价格")) {
                    showPopupWindow_tuichu(sure);
                } else if (sure.getText().toString().equals("评价")) {
                    // The rating screen gets the order id from the intent and the passenger
                    // avatar, and this screen closes so back navigation skips the finished trip.
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("id", id);
                    bundle1.putString("user_photo", bean2.datas.user.avatar);
                    startActivity(Activity_pingjia.class, bundle1);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called immediately and then every 15 s from the timer thread, and also from the receiver.
     * The red-dot update is posted to the UI thread because the timer thread cannot touch views.
     */
    public void initData() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A zero unread count hides the dot, so a dot shown by a MESSAGE broadcast can be
                // hidden again by the next poll.
                if (Const.UNREAD == 0) {
                    reddot.setVisibility(View.GONE);
                } else {
                    reddot.setVisibility(View.VISIBLE);
                }
            }
        });
        // 计时器线程也会调用，用自己的参数表，不与界面线程共用 mMap
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("oid", id);
        try {
            String str = AESCrypt.getInstance().encrypt(StringUtil.toJson(mMap));
            Log.v("dingdanxiangqing", str);
            OkGo.get("http://api.example/api.php/user/order_details?")
                    .tag(this)
                    .params("args", str)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String json = response.body().toString();
                            DetailBean detail = JsonUtils.GsonToBean(json, DetailBean.class);
                            // Only a successful code replaces bean2; a failed poll keeps the
                            // previous details and just shows the server message.
                            if (detail.code == Const.OK) {
                                bean2 = detail;
                                // An avatar value that lacks "http" is treated as a path relative
                                // to the API host and prefixed with it. Glide loads it with a
                                // circular crop.
                                Glide.with(getApplicationContext()).load(bean2.datas.user.avatar.contains("http") ? bean2.datas.user.avatar : "http://api.example/" + bean2.datas.user.avatar).apply(new RequestOptions().circleCrop()).into(photo);
                                nickname.setText(bean2.datas.user.username);
                                phonenumber = bean2.datas.user.mobile;
                                departure_lat = bean2.datas.departure_lat;
                                departure_lng = bean2.datas.departure_lng;
                                destination_lat = bean2.datas.destination_lat;
                                destination_lng = bean2.datas.destination_lng;
                                departure.setText(bean2.datas.departure);
                                destination.setText(bean2.datas.destination);
                                addTime.setText(bean2.datas.yuyueche_departtime);
                                // Copied so the navigation button can choose its start and end
                                // points without reparsing the response.
                                state = bean2.datas.state;
                                // Coordinates are stored as latitude/longitude strings; a value
                                // that is not a number throws here inside the callback.
                                mStartPoint = new LatLonPoint(Double.parseDouble(departure_lat), Double.parseDouble(departure_lng));
                                mEndPoint = new LatLonPoint(Double.parseDouble(destination_lat), Double.parseDouble(destination_lng));
                                // Markers and the route search run only after the first successful
                                // load, so the 15-second polls do not redraw the map or reopen the
                                // progress dialog.
                                if (is_first) {
                                    setfromandtoMarker();
                                    searchRouteResult(ROUTE_TYPE_DRIVE, RouteSearch.DrivingDefault);
                                    is_first = false;
                                }
                                // Each poll resets the button to the server's stage, overriding
                                // any label set by a local tap. States "3" and "4" share one
                                // label, and "6" and "7" share another but differ in clickability.
                                // An unlisted state keeps whatever label was shown before.
                                if (bean2.datas.state.equals("1")) {
                                    sure.setText("到达乘客起点");
                                    tishi.setText("到达乘客起点后，手动点击右侧确认到达按钮，以免影响交易");
                                    sure.setClickable(true);
                                } else if (bean2.datas.state.equals("2")) {
                                    tishi.setText("乘客已确认上车");
                                    sure.setText("开始打表计价");
                                    sure.setClickable(true);
                                } else if (bean2.datas.state.equals("3")) {
                                    tishi.setText("到达指定目的地，结束打表计算价格");
                                    sure.setText("到达目的地");
                                    sure.setClickable(true);
                                } else if (bean2.datas.state.equals("4")) {
                                    tishi.setText("到达指定目的地，结束打表计算价格");
                                    sure.setText("到达目的地");
                                    sure.setClickable(true);
                                } else if (bean2.datas.state.equals("5")) {
                                    tishi.setText("到达指定目的地，结束打表计算价格");
                                    sure.setText("输入价格");
                                    sure.setClickable(true);
                                } else if (bean2.datas.state.equals("6")) {
                                    tishi.setText("到达目的地后，可以对乘客进行评价");
                                    sure.setText("评价");
                                    sure.setClickable(false);
                                } else if (bean2.datas.state.equals("7")) {
                                    tishi.setText("到达目的地后，可以对乘客进行评价");
                                    sure.setText("评价");
                                    sure.setClickable(true);
                                }
                            } else {
                                toast(detail.message);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 驾车结果回调
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // clear() removes everything on the map, including the start and end markers from
        // setfromandtoMarker, before the route overlay is drawn.
        dissmissProgressDialog();
        aMap.clear();// 清理地图上的所有覆盖物
        // A non-success error code, a null result or an empty path list leaves the map empty with
        // no message.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {

                    mDriveRouteResult = result;
                    // Only the first candidate path is drawn; any alternatives the search returns
                    // are ignored.
                    final DrivePath drivePath = mDriveRouteResult.getPaths().get(0);
                    if (drivePath == null) {
                        return;
                    }
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            this, aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);
                    drivingRouteOverlay.setIsColorfulline(true);
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                    int dis = (int) drivePath.getDistance();
                    int dur = (int) drivePath.getDuration();
                    String des = AMapUtil.getFriendlyTime(dur) + "(" + AMapUtil.getFriendlyLength(dis) + ")";
                    int taxiCost = (int) mDriveRouteResult.getTaxiCost();

                } else if (result != null) {
                    result.getPaths();
                }
            }
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

    }

    /**
     * 方法必须重写
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {

    }

    /**
     * 绘制起点，终点地图标标志.
     */
    private void setfromandtoMarker() {
        // Depends on mStartPoint and mEndPoint already being set, which initData does just before
        // calling this.
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(mStartPoint))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.start)));
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(mEndPoint))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.end)));
    }

    /**
     * 开始搜索路径规划方案
     */
    public void searchRouteResult(int routeType, int mode) {
        // A null start point ends the search with a toast, before any dialog is shown.
        if (mStartPoint == null) {
            toast("定位中，稍后再试...");
            return;
        }
        if (mEndPoint == null) {
            toast("终点未设置");
        }
        // The dialog stays up until onDriveRouteSearched dismisses it when the asynchronous search
        // returns.
        showProgressDialog();
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null,
                    null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        }
    }

    /**
     * 显示进度框
     */
    private void showProgressDialog() {
        // One dialog instance is created lazily and reused; only the style and message are
        // reapplied on each search.
        if (progDialog == null)
            progDialog = new ProgressDialog(this);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage("正在搜索");
        progDialog.show();
    }

    /**
     * 隐藏进度框
     */
    private void dissmissProgressDialog() {
        // Checked for null because a route callback could arrive before any dialog was created.
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView keeps its own state, so the activity's outState is passed on for it.
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Stops polling and unregisters the receiver that initThings registered, so no further
        // initData calls or broadcasts reach a destroyed activity.
        super.onDestroy();
        map.onDestroy();
        timer.cancel();
        unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
        // Any earlier timer and task are cancelled first, so repeated resumes still leave only one
        // polling thread.
        if (timer != null) {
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
        // Delay 0 loads the details at once; the period is 15 × 1000 = 15000 ms between later
        // polls.
        timer.schedule(timerTask, 0, 15 * 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    /**
     * Set to false after the first successful load has placed the markers and started the route
     * search.
     */
    boolean is_first = true;
    /**
     * Kept in a field so the price request's success callback can dismiss the popup it came from.
     */
    PopupWindow popupWindow;
    /**
     * Empty until the first details load; onViewClicked reads it only after bean2 is set, so the
     * empty value is never compared.
     */
    String state = "";

    /**
     * Handles the three registered actions: CUSTOMER_ARRIVE triggers an immediate reload,
     * ORDER_CANCEL closes the screen, and MESSAGE shows the unread dot.
     */
    public class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("CUSTOMER_ARRIVE")) {
                initData();
            } else if (intent.getAction().equals("ORDER_CANCEL")) {
                finish();
            } else if (intent.getAction().equals("MESSAGE")) {
                reddot.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows a centred price-entry popup. Confirming sends driver_id, oid and the typed price to
     * send_user_price; on success the button changes to "评价" and the popup closes.
     */
    private void showPopupWindow_tuichu(View anchor) {
        final View popView = LayoutInflater.from(this)
                .inflate(R.layout.pay_pop, null);
        final EditText fb_invitecode = popView.findViewById(R.id.fb_invitecode);
        fb_invitecode.setFocusable(true);
        TextView fb_sure = popView.findViewById(R.id.fb_sure);
        fb_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input only shows a toast. Otherwise the text is parsed as an integer and
                // values under 3 are rejected: "2" shows the minimum-price toast, while "3" goes
                // on to build the request.
                if (fb_invitecode.getText().toString().equals("")) {
                    toast("请输入价格");
                } else if (Integer.parseInt(fb_invitecode.getText().toString()) < 3) {
                    toast("不能低于3元");
                } else {
                    // Reuses the shared map, clearing it first so only these three keys are
                    // encrypted.
                    mMap.clear();
                    mMap.put("driver_id", Const.USER_ID);
                    mMap.put("oid", bean2.datas.id);
                    mMap.put("price", fb_invitecode.getText().toString());
                    Log.v("dingdanxiangqing", mMap + "");
                    try {
                        String str = AESCrypt.getInstance().encrypt(StringUtil.toJson(mMap));
                        Log.v("dingdanxiangqing", str);
                        OkGo.get("http://api.example/api.php/Driver/send_user_price?")
                                .tag(this)
                                .params("args", str)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        BaseBean bean = JsonUtils.GsonToBean(response.body().toString(), BaseBean.class);
                                        if (bean.code == Const.OK) {
                                            toast("成功");
                                            sure.setText("评价");
                                            sure.setClickable(true);
                                            popupWindow.dismiss();
                                        } else {
                                            toast(bean.message);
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
            }
        });
        // The final true makes the popup focusable, so the EditText can take keyboard input.
        popupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Dims the whole activity window to half opacity while the popup is open; the dismiss
        // listener below restores full opacity.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        // A background drawable is set along with outside-touchable, so a touch outside the popup
        // dismisses it and the dismiss listener runs.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from a successful submit or an outside touch,
                // so the window is never left dimmed.
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
    }
}
