/*
 * Shows one passenger trip passed in by the launching intent and lets the driver accept it, call
 * the passenger or move the order on. initThings reads the Passenger and the accept flag from the
 * "data" bundle, fills the views, sets up the map's my-location layer and inflates the call dialog
 * that initListeners then wires up. The map drives location through the LocationSource pair
 * activate/deactivate, which own an AMapLocationClient whose fixes return through
 * onLocationChanged. Order requests are JSON maps that are AES-encrypted, stripped of blanks and
 * sent through the presenter, whose result comes back through success/error or
 * successstate/errorstate.
 */
package com.zy.qudadid.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.rey.material.app.Dialog;
import com.rey.material.widget.Button;
import com.zy.qudadid.R;
import com.zy.qudadid.gaode.DrivingRouteOverlay;
import com.zy.qudadid.model.Passenger;
import com.zy.qudadid.model.User;
import com.zy.qudadid.presenter.IndexOrderPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.IndexOrderView;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.ActivityUtil;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class IndexOrderActivity extends ToolBarActivity<IndexOrderPresenter> implements IndexOrderView, LocationSource, AMapLocationListener {
    @BindView(R.id.ini_img)
    ImageView ini_img;
    @BindView(R.id.ini_name)
    TextView ini_name;
    @BindView(R.id.ini_phone)
    TextView ini_phone;
    @BindView(R.id.ini_time)
    TextView ini_time;
    @BindView(R.id.ini_startadds)
    TextView ini_startadds;
    @BindView(R.id.ini_endadds)
    TextView ini_endadds;

    @BindView(R.id.io_jiedan)
    Button io_jiedan;
    @BindView(R.id.io_message)
    Button io_message;
    @BindView(R.id.io_phone)
    Button io_phone;
    @BindView(R.id.ig_publish)
    Button igPublish;

    String province, city, address;

    boolean refresh;

    PoiItem poiItemStart, poiItemEnd;

    String date = "";
    Passenger passenger;
    String people = "";
    /**
     * Text form of the first planned path's distance as returned by getDistance(), e.g. a float
     * 12345.0 becomes "12345.0"; it stays empty until a route search succeeds.
     */
    String length = "";
    String state = "in";
    /**
     * 是否接单
     */
    boolean isGet = false;

    private AMap aMap;
    MapView mMapView = null;
    private LatLonPoint ownLatLonPoint;
    private LatLonPoint youLatLonPoint;
    private LatLonPoint myLatLonPoint;
    private DrivingRouteOverlay drivingRouteOverlay;
    private RouteSearch routeSearch;//路线检索
    private DriveRouteResult driveRouteResult;//路线规划的结果

    /**
     * The map's callback for the location dot; it is non-null only between activate and
     * deactivate, and onLocationChanged drops fixes while it is null.
     */
    private OnLocationChangedListener mListener;
    /**
     * Created lazily by activate, then stopped, destroyed and nulled by deactivate, so each
     * activation after a pause starts a fresh client.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    private Dialog dc_dialog;
    private View dc_view;
    Button dc_yes;
    Button dc_no;
    TextView dc_phone;

    @Override
    protected CharSequence provideTitle() {
        return "行程";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_index_order;
    }

    @Override
    public void initListeners() {
        // Relies on dc_yes and dc_no having been assigned in initThings; if this ran first, these
        // calls would throw a NullPointerException.
        dc_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL places the call directly rather than opening the dialer, which
                // Android allows only with the CALL_PHONE permission.
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + passenger.mobile)));
                dc_dialog.dismiss();
            }
        });
        dc_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dc_dialog.dismiss();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        refresh = true;
        // The intent must carry a "data" bundle with a Serializable "passenger"; the rest of this
        // method dereferences it without checks.
        passenger = (Passenger) getIntent().getBundleExtra("data").getSerializable("passenger");
        // A missing "isget" key makes getString return null and equals throw; the catch treats
        // that, like any value other than "yes", as not yet accepted.
        try {
            isGet = getIntent().getBundleExtra("data").getString("isget").equals("yes");
        } catch (Exception e) {
            isGet = false;
        }
        // Restores on entry the accepted look that success() sets after a live accept.
        if (isGet) {
            io_jiedan.setText("已接单");
            igPublish.setVisibility(View.VISIBLE);
        }
        mMapView = findViewById(R.id.map);
        // Must run before getLocation, which takes the AMap from this view.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        getLocation();
        Glide.with(this).load(passenger.dr_av).fitCenter().transition(DrawableTransitionOptions.withCrossFade()).circleCrop().placeholder(R.drawable.adm).into(ini_img);
        ini_name.setText(StringUtil.isEmpty(passenger.dr_name) ? "未命名" : passenger.dr_name);
        ini_phone.setText("电话：" + passenger.mobile);
        ini_time.setText(passenger.chufashijian);
        ini_startadds.setText(passenger.chufadi);
        ini_endadds.setText(passenger.mudidi);

        // Inflated once without a parent so that showDialogCallPhone can give this same view to
        // the dialog it builds.
        dc_view = getLayoutInflater().inflate(R.layout.dialog_callphone, null);
        dc_yes = dc_view.findViewById(R.id.dc_yes);
        dc_no = dc_view.findViewById(R.id.dc_no);
        dc_phone = dc_view.findViewById(R.id.dc_phone);
        dc_phone.setText("乘客电话：" + passenger.mobile);
    }

    @Override
    public IndexOrderPresenter createPresenter() {
        return new IndexOrderPresenter();
    }

    /**
     * 初始化地图定位层
     */
    private void getLocation() {
        // The null check makes setup run once; onResume and onPause also rely on aMap having been
        // set here.
        if (aMap == null) {
            aMap = mMapView.getMap();
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                    .fromResource(R.drawable.point5));// 设置小蓝点的图标
            // Alpha 0 in both the stroke and fill colours hides the accuracy circle, leaving only
            // the custom icon.
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
            myLocationStyle.strokeWidth(1f);// 设置圆形的边框粗细
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setLocationSource(this);// 设置定位监听
            aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // Re-enabling the layer lets the map activate the source again, and activate builds a new
        // client because deactivate nulled the old one.
        aMap.setMyLocationEnabled(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        // Turning the layer off deactivates the source (stops the fixes); onResume turns it on again.
        aMap.setMyLocationEnabled(false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes are forwarded only while the map is listening and only when getErrorCode() is 0;
        // failed fixes are dropped without a message.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
            }
        }

    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // Only the first activation after a deactivate creates a client; it asks for high-accuracy
        // fixes every 5000 ms until stopLocation.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(getContext());
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setInterval(5000);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * Plans a driving route from myLatLonPoint to youLatLonPoint, so both must be set before
     * calling; the answer arrives later on the listener registered below.
     */
    public void getMapRoute() {
        routeSearch = new RouteSearch(this);
        // fromAndTo保存路线的起点和终点
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                myLatLonPoint, youLatLonPoint);
        // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            /**
             * 路线规划的返回结果 主要是线路，及其起点和终点
             */
            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                        driveRouteResult = result;
                        DrivePath drivePath = driveRouteResult.getPaths().get(0);
                        // clear() removes every overlay on the map, so an earlier route disappears
                        // before the new first path is drawn and zoomed to.
                        aMap.clear();
                        drivingRouteOverlay = new DrivingRouteOverlay(IndexOrderActivity.this, aMap, drivePath, driveRouteResult.getStartPos(), driveRouteResult.getTargetPos(), null);
                        drivingRouteOverlay.removeFromMap();
                        drivingRouteOverlay.addToMap();//到地图上
                        drivingRouteOverlay.zoomToSpan();
                        length = drivePath.getDistance() + "";
                    } else {
                        Toast.makeText(IndexOrderActivity.this, "没有查出对应的路径", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(IndexOrderActivity.this, "其他未知错误", Toast.LENGTH_LONG).show();
                }//错误

            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }
        });
    }

    @OnClick({R.id.io_jiedan, R.id.io_message, R.id.io_phone, R.id.ig_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.io_jiedan:
                // isGet blocks a second accept request once the order is taken.
                if (isGet)
                    toast("您已接单");
                else
                    doneOrder();
                break;
            case R.id.io_message:

                break;
            case R.id.io_phone:
                showDialogCallPhone();
                break;
            case R.id.ig_publish:
                // Sends state "5" for this order; on success successstate closes the screen, and
                // if encryption throws, nothing is sent and no message appears.
                Map<String, String> map = new HashMap<>();
                map.put("orderid", passenger.orderid);
                map.put("state", "5");
                String jsonString = StringUtil.toJson(map);
                try {
                    String secret = AESCrypt.getInstance().encrypt(jsonString);
                    presenter.changeOrderstate(StringUtil.replaceBlank(secret));
                } catch (Exception e) {

                }
                break;
        }
    }

    public void doneOrder() {
        // Pairs the signed-in driver's user_id with the order id; getUser() must return a user,
        // otherwise reading user_id throws.
        UserUtil userUtil = new UserUtil(getContext());
        User user = userUtil.getUser();
        Map<String, String> map = new HashMap<>();
        map.put("sijiduanyonghu_id", user.user_id);
        map.put("order_id", passenger.orderid);

        String jsonString = StringUtil.toJson(map);
        // The progress dialog opened here is closed by success() or error() when the presenter
        // answers.
        showDialog();
        try {
            String secret = StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(jsonString));
            presenter.acceptOrder(secret);
        } catch (Exception e) {

        }
    }

    @Override
    public void success() {
        toast("接单成功");
        dismissDialog();
        io_jiedan.setText("已接单");
        igPublish.setVisibility(View.VISIBLE);
        // From now on io_jiedan only shows a toast instead of sending another accept request.
        isGet = true;
    }

    @Override
    public void error() {
        toast("接单失败");
        dismissDialog();
    }

    @Override
    public void successstate() {
        toast("订单状态已更新");
        ActivityUtil.finishActivitys();
        finish();
    }

    @Override
    public void errorstate() {
        toast("订单状态更新失败");
    }

    /**
     * 弹出对话框
     */
    private void showDialogCallPhone() {
        if (dc_dialog == null) {
            // Built on the first tap around the single dc_view; later taps reuse the same dialog.
            dc_dialog = new Dialog(this).backgroundColor(Color.parseColor("#ffffff"))
                    .contentView(dc_view);
        }
        dc_dialog.show();
    }
}
