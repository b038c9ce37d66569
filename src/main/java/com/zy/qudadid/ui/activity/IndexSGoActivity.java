/*
 * Driver screen for publishing a trip. initThings reads the in-city or cross-city mode from the
 * intent and sets up the map. Because the activity is the map's location source, the map calls
 * activate, which starts periodic location fixes. The first fix supplies the start point and
 * address unless a start was already picked. Start and end places come back from DidianActivity
 * through onActivityResult. Once an end is known, getMapRoute plans a driving route, draws its
 * first path, shows the distance and asks the presenter for a price. publishOrder checks that
 * every field was filled and sends the encrypted order, and the presenter answers through success,
 * error and successmile.
 */
package com.zy.qudadid.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.LinkagePicker;
import cn.qqtheme.framework.picker.NumberPicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.DateUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.rey.material.widget.Button;
import com.zy.qudadid.R;
import com.zy.qudadid.gaode.DrivingRouteOverlay;
import com.zy.qudadid.model.User;
import com.zy.qudadid.presenter.IndexSGoPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.IndexSGoView;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * As a LocationSource, the activity is handed the map's listener in activate. As an
 * AMapLocationListener, it receives the fixes and passes them on to that listener.
 */
public class IndexSGoActivity extends ToolBarActivity<IndexSGoPresenter> implements IndexSGoView,
        LocationSource,
        AMapLocationListener {

    @BindView(R.id.ig_allmoney)
    TextView ig_allmoney;
    @BindView(R.id.ig_startadds)
    TextView igStartadds;
    @BindView(R.id.igs_start)
    LinearLayout igsStart;

    @BindView(R.id.ig_endadds)
    TextView igEndadds;
    @BindView(R.id.igs_end)
    LinearLayout igsEnd;
    @BindView(R.id.ig_people)
    TextView igPeople;
    @BindView(R.id.ig_starttime)
    TextView igStarttime;
    @BindView(R.id.ig_money)
    TextView igMoney;

    @BindView(R.id.ig_end)
    RelativeLayout igEnd;
    @BindView(R.id.ig_publish)
    Button igPublish;

    /**
     * The activity forwards its create, resume, pause, save and destroy callbacks to this view.
     */
    MapView mMapView = null;


    private AMap aMap;
    /**
     * Set by activate and cleared by deactivate; while it is null, onLocationChanged drops every
     * fix.
     */
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * The device position from the first successful fix; kept even after a start place is picked.
     */
    private LatLonPoint ownLatLonPoint;

    private RouteSearch routeSearch;
    private DriveRouteResult driveRouteResult;

    private DrivingRouteOverlay drivingRouteOverlay;

    /**
     * Route destination and published end coordinates; set only in onActivityResult after an end
     * pick.
     */
    private LatLonPoint youLatLonPoint;
    /**
     * Route origin and published start coordinates: the first fix's position, replaced by the
     * picked start once there is one.
     */
    private LatLonPoint myLatLonPoint;

    PoiItem poiItemStart;
    PoiItem poiItemEnd;

    /**
     * "in" means a trip within the city; any other value is treated as cross-city, both for the
     * place picker and for kuayu in the order.
     */
    String state = "in";

    /**
     * Departure time built by the time picker, for example "明天 08:30:00", with the day kept as a
     * word rather than a calendar date.
     */
    String date = "";

    /**
     * Passenger count as the picker's option string; empty until a count is picked.
     */
    String people = "";

    /**
     * Route distance, as the text form of the first path's getDistance().
     */
    String length = "";

    /**
     * From the first fix; city limits the place picker's search.
     */
    String province;
    String city;
    String address;

    /**
     * True until the first successful location fix. Only that fix fills in the start point and
     * address, unless a start was picked before it.
     */
    boolean refresh;

    @Override
    protected CharSequence provideTitle() {
        return "发布行程";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_index_s_go;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        refresh = true;
        // The launching intent must carry a bundle under "data" whose "state" value is not null,
        // because state is later compared with equals.
        state = getIntent().getBundleExtra("data").getString("state");
        mMapView = findViewById(R.id.map);
        // The MapView must receive onCreate with the saved state before getMap is called in
        // getLocation.
        mMapView.onCreate(savedInstanceState);
        getLocation();
    }

    @Override
    public IndexSGoPresenter createPresenter() {
        return new IndexSGoPresenter();
    }

    private void getLocation() {
        // The map is set up only once, however often getLocation runs.
        if (aMap == null) {
            aMap = mMapView.getMap();
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.point5));
            // Transparent stroke and fill hide the accuracy circle, so only the point5 icon marks
            // the position.
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
            myLocationStyle.strokeWidth(1.0f);
            aMap.setMyLocationStyle(myLocationStyle);

            // Registering the source before enabling my-location lets the map call activate with
            // its listener as soon as it is enabled.
            aMap.setLocationSource(this);
            aMap.getUiSettings().setMyLocationButtonEnabled(true);
            aMap.setMyLocationEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and destroys the location client before the map view is destroyed, so no fix
        // arrives for a dead map.
        deactivate();
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (mListener != null && amapLocation != null) {

            // Non-zero error codes are ignored, so the dot and the start stay as they were.
            if (amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                if (refresh) {
                    // Only the first successful fix reaches this block, because refresh is cleared
                    // at the end of it; later fixes just move the dot.
                    ownLatLonPoint = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                    // A start picked before the first fix keeps its coordinates and title; the fix
                    // still records the device position, province, city and address.
                    if (poiItemStart == null) myLatLonPoint = ownLatLonPoint;
                    province = amapLocation.getProvince();
                    city = amapLocation.getCity();
                    address = amapLocation.getAddress();
                    if (poiItemStart == null) igStartadds.setText(address);
                    refresh = false;
                }
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // The client is built once; a repeated activate only replaces the listener.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(getContext());
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Asks for a new fix every 10000 ms for as long as the client runs.
            mLocationOption.setInterval(10000);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        // Dropping the reference lets a later activate build a fresh client.
        mlocationClient = null;
    }

    public void getMapRoute() {
        // A new RouteSearch is created for each query. The result arrives through the listener set
        // just below, not as a return value.
        routeSearch = new RouteSearch(this);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                myLatLonPoint, youLatLonPoint);
        // Uses the current myLatLonPoint and youLatLonPoint, so both must be set before this runs.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
                fromAndTo, 0, null,
                null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                // Only a success code with at least one path draws a route. An empty result and
                // other codes each show a toast and leave the previous route and price panel as
                // they were.
                if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.getPaths() != null) {
                        if (result.getPaths().size() > 0) {
                            driveRouteResult = result;
                            final DrivePath drivePath = driveRouteResult.getPaths()
                                    .get(0);

                            // Clearing first removes the previous route and markers, so choosing a
                            // new place replaces the drawing instead of stacking on it.
                            aMap.clear();// 清理地图上的所有覆盖物
                            drivingRouteOverlay = new DrivingRouteOverlay(
                                    IndexSGoActivity.this, aMap, drivePath,
                                    driveRouteResult.getStartPos(),
                                    driveRouteResult.getTargetPos(), null);
                            drivingRouteOverlay.removeFromMap();
                            drivingRouteOverlay.addToMap();
                            drivingRouteOverlay.zoomToSpan();
                            // The float distance becomes text, for example 12345.0 becomes
                            // "12345.0". That text is shown in igMoney and parsed back to a double
                            // for the request.
                            length = drivePath.getDistance() + "";
                            igMoney.setText(length);
                            // The request body is {"mile": 12345.0}. It is encrypted with AESCrypt
                            // and blank characters are removed by replaceBlank before it goes to
                            // getMoney. The price comes back through successmile.
                            Map<String, Object> params = new HashMap<>();
                            params.put("mile", Double.parseDouble(length));
                            String json = StringUtil.toJson(params);
                            try {
                                presenter.getMoney(StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(json)));
                            } catch (Exception e) {

                            }
                            // The distance and price panel becomes visible only after a route has
                            // been drawn.
                            igEnd.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(IndexSGoActivity.this, "没有查出对应的路径", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(IndexSGoActivity.this, "没有查出对应的路径", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(IndexSGoActivity.this, "其他未知错误", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }
        });
    }

    @OnClick({R.id.ig_publish, R.id.igs_start, R.id.igs_end, R.id.ig_people, R.id.ig_starttime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ig_publish:
                publishOrder();
                break;
            case R.id.igs_start:
                // Request codes 1020 and 1021 tell the start pick apart from the end pick in
                // onActivityResult. The place picker searches this city ("in") or the whole
                // country (cross-city).
                startActivityForResult(new Intent(this, DidianActivity.class).putExtra("biaoshi", "kaishi")
                        .putExtra("citycz", city).putExtra("kua_city", state.equals("in") ? "shinei" : "kuacheng"), 1020);
                break;
            case R.id.igs_end:
                // Same as the start pick, but with the "xiache" marker and request code 1021, so
                // the result fills the end point.
                startActivityForResult(new Intent(this, DidianActivity.class).putExtra("biaoshi", "xiache")
                        .putExtra("citycz", city).putExtra("kua_city", state.equals("in") ? "shinei" : "kuacheng"), 1021);
                break;
            case R.id.ig_people:
                NumberPicker picker = new NumberPicker(this);
                // Counts run from 1 to 20 with 1 preselected; people stays empty until the user
                // confirms a choice.
                picker.setRange(1, 20);
                picker.setSelectedItem(1);
                picker.setLabel("人");
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(String option) {
                        people = option;
                        igPeople.setText(people + "人");
                    }
                });
                picker.show();
                break;
            case R.id.ig_starttime:
                onLinkagePicker(view);
                break;
        }
    }

    public void publishOrder() {
        // Each field that still shows its fixed prompt text counts as unset. The first unset field
        // in the order start, end, count, time gets its toast, and nothing is sent.
        if (igStartadds.getText().toString().equals("选择地点")) {
            toast("请选择地址");
        } else if (igEndadds.getText().toString().equals("选择地点")) {
            toast("请选择地址");
        } else if (igPeople.getText().toString().equals("乘车人数")) {
            toast("请选择乘车人数");
        } else if (igStarttime.getText().toString().equals("出发时间")) {
            toast("请选择出发时间");
        } else {
            UserUtil instance = new UserUtil(getContext());
            User user = instance.getUser();
            Map<String, Object> params = new HashMap<>();

            // The driver's id, car type and phone come from the user stored by UserUtil.
            params.put("user_id", "0");
            params.put("driver_user_id", user.user_id);
            params.put("car_type", user.type);
            params.put("chufadi", igStartadds.getText().toString());
            // If no start was picked, these are the coordinates of the first location fix. The end
            // coordinates exist because the end text changes only in onActivityResult, which also
            // sets youLatLonPoint.
            params.put("chufadijingdu", myLatLonPoint.getLongitude());
            params.put("chufadiweidu", myLatLonPoint.getLatitude());
            params.put("mudidi", igEndadds.getText().toString());
            params.put("mudijingdu", youLatLonPoint.getLongitude());
            params.put("mudiweidu", youLatLonPoint.getLatitude());
            params.put("shouji", user.mobile);
            // lng and lat repeat the start coordinates under separate keys.
            params.put("lng", myLatLonPoint.getLongitude());
            params.put("lat", myLatLonPoint.getLatitude());
            params.put("people", people);
            params.put("yuyueche_departtime", date);
            // kuayu is "0" for an in-city trip and "1" otherwise, following state.
            params.put("kuayu", state.equals("in") ? "0" : "1");
            // The price is always sent as "10"; the amount shown in ig_allmoney is not read here.
            params.put("price", "10");
            String json = StringUtil.toJson(params);
            try {
                // Same encryption path as the price request. The presenter then answers through
                // success or error.
                presenter.PublishOrder(StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(json)));
            } catch (Exception e) {

            }
        }
    }

    public void onLinkagePicker(View view) {

        // The three picker columns are day (two choices), hour ("00点" to "23点") and minute ("00分"
        // to "59分").
        ArrayList<String> options1Items = new ArrayList<String>();
        options1Items.add("今天");
        options1Items.add("明天");

        ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
        ArrayList<String> options2Items_01 = new ArrayList<String>();
        for (int i0 = 0; i0 < 24; i0++) {
            options2Items_01.add(DateUtils.fillZero(i0) + "点");
        }

        // Both days share one hour list, and each of the 24 hours shares one minute list, so every
        // day and hour offers the same choices.
        options2Items.add(options2Items_01);
        options2Items.add(options2Items_01);

        ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();

        ArrayList<ArrayList<String>> options3Items_02 = new ArrayList<ArrayList<String>>();


        ArrayList<String> options3Items_03 = new ArrayList<String>();
        for (int i = 0; i < 60; i++) {
            options3Items_03.add(DateUtils.fillZero(i) + "分");
        }

        for (int i0 = 0; i0 < 24; i0++) {

            options3Items_02.add(options3Items_03);

        }
        options3Items.add(options3Items_02);
        options3Items.add(options3Items_02);

        LinkagePicker picker = new LinkagePicker(this, options1Items, options2Items, options3Items);
        // The picker opens preset to noon today.
        picker.setSelectedItem("今天", "12点", "00分");
        picker.setOnLinkageListener(new LinkagePicker.OnLinkageListener() {

            @Override

            public void onPicked(String time1, String time2, String time3) {

                // The last character is dropped from each picked value and the pieces are joined.
                // For example "明天", "08点" and "30分" give "明天 08:30:00". Every hour and minute
                // entry is three characters long, so both substrings keep the first two.
                date = time1 + " " + time2.substring(0, time2.length() - 1) + ":"
                        + time3.substring(0, time2.length() - 1) + ":00";
                // The label shows the raw picks joined together, for example "明天08点30分"; date
                // holds the form that is sent.
                igStarttime.setText(time1 + time2 + time3);

            }

        });


        picker.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // The picker answers 1 for a start and 2 for an end. Cancelled or other results leave the
        // current selection as it is.
        if (requestCode == 1020 && resultCode == 1) {
            // A start pick triggers a route only when an end has already been picked.
            poiItemStart = picked(data, "shangche");
            igStartadds.setText(poiItemStart.getTitle());
            if (poiItemStart != null && poiItemEnd != null) {
                myLatLonPoint = new LatLonPoint(poiItemStart.getLatLonPoint().getLatitude(),
                        poiItemStart.getLatLonPoint().getLongitude());

                youLatLonPoint = new LatLonPoint(poiItemEnd.getLatLonPoint().getLatitude(),
                        poiItemEnd.getLatLonPoint().getLongitude());
                getMapRoute();
            }

        }
        if (requestCode == 1021 && resultCode == 2) {
            // An end pick always triggers a route. If no start was picked, myLatLonPoint is still
            // the location fix.
            poiItemEnd = picked(data, "xiache");
            igEndadds.setText(poiItemEnd.getTitle());
            if (poiItemEnd != null) {
                if (poiItemStart != null) {
                    myLatLonPoint = new LatLonPoint(poiItemStart.getLatLonPoint().getLatitude(),
                            poiItemStart.getLatLonPoint().getLongitude());
                }
                youLatLonPoint = new LatLonPoint(poiItemEnd.getLatLonPoint().getLatitude(),
                        poiItemEnd.getLatLonPoint().getLongitude());
                getMapRoute();
            }

        }

    }

    /**
     * The place DidianActivity hands back under key, key + "lat" and key + "lng".
     */
    private PoiItem picked(Intent data, String key) {
        // The coordinates arrive as strings and are parsed with Double.parseDouble, which throws
        // if either extra is missing or is not a number.
        LatLonPoint point = new LatLonPoint(Double.parseDouble(data.getStringExtra(key + "lat")),
                Double.parseDouble(data.getStringExtra(key + "lng")));
        // Only the title and coordinates are filled; the id and snippet are empty strings.
        return new PoiItem("", point, data.getStringExtra(key), "");
    }

    @Override
    public void success() {
        toast("发布成功");
        // After a successful publish the screen closes; on failure it stays open with every field
        // kept.
        finish();
    }

    @Override
    public void error() {
        toast("发布失败");
    }

    @Override
    public void successmile(String s) {
        // Shows the price text returned for the {"mile": ...} request made after a route is drawn.
        ig_allmoney.setText(s);
    }

    @Override
    public void errormile() {

    }
}
