/*
 * Lets a driver assemble a ride-share trip (pickup, drop-off, seat count and departure time) under
 * an intra-city or cross-city mode, and shows the driver's pending orders, frequent addresses and
 * up to three saved trips. At start the AMap location client fills the pickup with the current
 * position. Pickers and DidianActivity results fill in the other choices. Every handler that
 * completes a choice checks all four values, and once none is empty, tiaozhuan opens the
 * publishing screen and clears the form. Each onResume reloads the three lists from the server,
 * and a "MESSAGE" broadcast lights the unread red dot.
 */
package com.zy.qudadid.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.LinkagePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.DateUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.AddressBean;
import com.zy.qudadid.beans.DaichuliBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.Activity_changyongluxian;
import com.zy.qudadid.ui.activity.Activity_fabuxingcheng;
import com.zy.qudadid.ui.activity.Activity_fujinchengke;
import com.zy.qudadid.ui.activity.Activity_gerenxiaoxi;
import com.zy.qudadid.ui.activity.Activity_kuachengchengke;
import com.zy.qudadid.ui.activity.Activity_shunfengxingcheng;
import com.zy.qudadid.ui.activity.Activity_tuisongxiaoxi;
import com.zy.qudadid.ui.activity.Activity_wodexingcheng;
import com.zy.qudadid.ui.activity.Activity_xitongxiaoxi;
import com.zy.qudadid.ui.activity.DidianActivity;
import com.zy.qudadid.ui.activity.base.BaseFragment;
import com.zy.qudadid.ui.adapter.Daichuli_adapter;
import com.zy.qudadid.ui.adapter.Fragment_AddressAdapter;
import com.zy.qudadid.ui.adapter.XingchengAdapter;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 意图：顺风车 fragment
 */

public class ShunfengFragment extends BaseFragment {


    /**
     * These views are filled by ButterKnife from fragment_shunfeng; every handler and network
     * callback below writes to them directly.
     */
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.xiaoxi)
    ImageView xiaoxi;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ig_startadds)
    TextView igStartadds;
    @BindView(R.id.igs_start)
    LinearLayout igsStart;
    @BindView(R.id.ig_endadds)
    TextView igEndadds;
    @BindView(R.id.igs_end)
    LinearLayout igsEnd;
    @BindView(R.id.xingcheng)
    LinearLayout xingcheng;
    @BindView(R.id.fujinchengke)
    TextView fujinchengke;
    @BindView(R.id.daichuli)
    RecyclerView daichuli;
    @BindView(R.id.shinei)
    TextView shinei;
    @BindView(R.id.kuacheng)
    TextView kuacheng;
    @BindView(R.id.renshu)
    LinearLayout renshu;
    @BindView(R.id.chengcherenshu)
    TextView chengcherenshu;
    @BindView(R.id.luxian)
    LinearLayout luxian;
    @BindView(R.id.shijian)
    LinearLayout shijian;
    @BindView(R.id.chufashijian_txt)
    TextView chufashijianTxt;
    @BindView(R.id.fangshi)
    LinearLayout fangshi;
    @BindView(R.id.kuachengchengke)
    TextView kuachengchengke;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.os_info)
    LinearLayout osInfo;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.right1)
    ImageView right1;
    @BindView(R.id.reddot)
    ImageView reddot;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.xingcheng_recycler)
    RecyclerView xingchengRecycler;
    /**
     * Kept as a field so the personal-message item's click handler can dismiss the window that
     * showPopupWindow opened.
     */
    PopupWindow popupWindow;
    /**
     * Held so onDestroyView unregisters the same instance that initThings registered.
     */
    Receiver receiver;
    /**
     * Departure time as built in onPicked: a day string, a space, then hour:minute:00. An empty
     * string means "not chosen" and blocks the jump to the publishing screen.
     */
    public String time = "";
    /**
     * Picked seat label taken straight from the OptionPicker item; an empty string means not
     * chosen.
     */
    public String people = "";
    /**
     * One parameter map reused by all three requests. init and getXingcheng clear it first, while
     * initAddress only overwrites driver_id.
     */
    Map<String, Object> mMap;
    public AMapLocationClientOption mLocationOption = null;
    private AMapLocationClient mlocationClient;
    /**
     * Pickup name and coordinates. They come from the first good location fix, or from the
     * DidianActivity result for request code 1, which replaces the fix.
     */
    private String shangchedian = "";
    private String xiachedian = "";
    private String shangchelat = "";
    private String shangchelng = "";
    /**
     * Drop-off coordinates, set only by the result for request code 2.
     */
    private String xiachelat = "";
    private String xiachelng = "";
    /**
     * Either "shinei" or "kuacheng", set by setSelect. It is sent to DidianActivity as kua_city
     * and to the publishing screen as fangshi.
     */
    private String chuxingfangshi = "";


    @Override
    protected void initThings(View view) {
        // The map must exist before onResume fires any request, because each request writes into
        // it.
        mMap = new HashMap<>();
        //xiaoxi badge
        receiver = new ShunfengFragment.Receiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("MESSAGE");
        // Any broadcast with the action "MESSAGE" reaches Receiver, which only shows the red dot.
        getActivity().registerReceiver(receiver, filter);

        // Starts in intra-city mode with an empty drop-off, seat count and time. This runs before
        // location starts, so the located pickup is not wiped.
        setSelect(0);
        mlocationClient = new AMapLocationClient(getActivity());
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Only a fix with error code 0 is used. On other codes the client keeps running,
                // and the next interval tries again.
                if (null != aMapLocation) {

                    if (aMapLocation.getErrorCode() == 0) {
                        aMapLocation.getLocationType();
                        aMapLocation.getAccuracy();
                        // 当前位置作为上车点
                        shangchedian = aMapLocation.getPoiName();
                        shangchelat = "" + aMapLocation.getLatitude();
                        shangchelng = "" + aMapLocation.getLongitude();
                        igStartadds.setText(aMapLocation.getPoiName());
                        // Stops after the first good fix, so later updates cannot overwrite a
                        // pickup the user picks from DidianActivity.
                        mlocationClient.stopLocation();
                    } else {
//显示错误，提示错误码
                        Log.v("dingwei", aMapLocation.getErrorInfo());
                    }
                }
            }
        });
        // High-accuracy mode with a 1000 ms interval: the client retries every second until the
        // first successful fix stops it.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(1000L);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();

    }

    @Override
    public void onDestroyView() {
        // Undoes both registrations made in initThings before the view goes away.
        getActivity().unregisterReceiver(receiver);
        mlocationClient.onDestroy();
        super.onDestroyView();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_shunfeng;
    }

    /**
     * Routes every clickable control in the form except the trips row, which has its own handler.
     */
    @OnClick({R.id.shinei, R.id.kuacheng, R.id.xiaoxi, R.id.shijian, R.id.renshu, R.id.luxian, R.id.kuachengchengke, R.id.fujinchengke, R.id.igs_start, R.id.igs_end})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Switching mode resets the drop-off, seat count and time through setSelect, but keeps
            // the pickup.
            case R.id.shinei:
                setSelect(0);
                break;
            case R.id.kuacheng:
                setSelect(1);
                break;
            case R.id.xiaoxi:
                showPopupWindow(xiaoxi);
                break;
            case R.id.luxian:
                startActivity(Activity_changyongluxian.class);
                break;
            case R.id.shijian:
                timepicker(shijian);
                break;
            case R.id.renshu:
                // A non-cycling list of four seat options with the first preselected. Tapping
                // outside does not cancel it.
                final OptionPicker picker = new OptionPicker(getActivity(), new String[]{
                        "1座", "2座", "3座", "4座"
                });
                picker.setCanceledOnTouchOutside(false);
                picker.setDividerRatio(0.0F);
                picker.setSelectedIndex(0);
                picker.setCycleDisable(true);
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        chengcherenshu.setText(item);
                        people = item;
                        // The same four-way check appears after each choice, so whichever choice
                        // is completed last triggers the jump.
                        if (!people.equals("") && !time.equals("") && !shangchedian.equals("") && !xiachedian.equals("")) {
                            tiaozhuan();
                        }
                    }
                });
                picker.show();
                break;

            //上车点
            case R.id.igs_start:
                // Request code 1 is paired with result code 1 in onActivityResult. biaoshi marks
                // this as the start point, and kua_city passes the current mode.
                intent = new Intent(getContext(), DidianActivity.class);
                intent.putExtra("citycz", Const.CITY);
                intent.putExtra("biaoshi", "kaishi");
                intent.putExtra("fangshi", "shunfeng");
                intent.putExtra("kua_city",chuxingfangshi);
                startActivityForResult(intent, 1);
                break;

            //下车点
            case R.id.igs_end:
                // Request code 2, paired with result code 2, for the drop-off point.
                intent = new Intent(getContext(), DidianActivity.class);
                intent.putExtra("citycz", Const.CITY);
                intent.putExtra("biaoshi", "xiache");
                intent.putExtra("fangshi", "shunfeng");
                intent.putExtra("kua_city",chuxingfangshi);
                startActivityForResult(intent, 2);
                break;
            case R.id.fujinchengke:
                startActivity(Activity_fujinchengke.class);
                break;
            case R.id.kuachengchengke:
                startActivity(Activity_kuachengchengke.class);
                break;
            default:
                break;
        }
    }


    /**
     * Builds a three-column linked picker of day, hour and minute. Each column's list depends on
     * the choices to its left, and the earliest offered slot is 30 minutes from now.
     */
    public void timepicker(final View view) {
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {

            @NonNull
            @Override
            public List<String> provideFirstData() {
                // The "HH:mm" strings are compared as text. At 23:45, 30 minutes ahead is "00:15",
                // which sorts below "23:45", so the list starts at tomorrow.
                ArrayList<String> firstList = new ArrayList<>();
                String currentTime = TimeUtil.getTimeByMinute(30);
                int currentHour = Integer.parseInt(currentTime.substring(0, 2));
                int currentMinute = Integer.parseInt(currentTime.substring(3, 5));
                if (currentTime.compareTo(TimeUtil.getTimeByMinute(0)) < 0) { // 30 minutes ahead is already tomorrow
                    firstList.add("明天");
                    firstList.add("后天");
                } else {
                    firstList.add("今天");
                    firstList.add("明天");
                    firstList.add("后天");
                }
                return firstList;
            }

            @NonNull
            @Override
            public List<String> provideSecondData(int firstIndex) {
                ArrayList<String> secondList = new ArrayList<>();
                // For the first day the hours run from the hour 30 minutes ahead up to 23. At
                // 14:40 that time is 15:10, giving 15点 through 23点.
                if (firstIndex == 0) {
                    String currentTime = TimeUtil.getTimeByMinute(30);
                    int currentHour = Integer.parseInt(currentTime.substring(0, 2));
                    int currentMinute = Integer.parseInt(currentTime.substring(3, 5));
                    if (currentMinute == 60) {
                        currentHour++;
                        for (int j = currentHour; j < 24; j++) {
                            secondList.add(DateUtils.fillZero(j) + "点");
                        }
                    } else {
                        for (int j = currentHour; j < 24; j++) {
                            secondList.add(DateUtils.fillZero(j) + "点");
                        }
                    }
                } else {
                    // Any later day offers all 24 hours, 00点 to 23点.
                    for (int i = 0; i < 24; i++) {
                        secondList.add(DateUtils.fillZero(i) + "点");
                    }
                }
                return secondList;
            }

            @Nullable
            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                ArrayList<String> thirdList = new ArrayList<>();
                // Only the first hour of the first day is limited to start at the minute 30
                // minutes ahead, for example 10分 to 59分 for 15:10. Every other hour offers 00分 to
                // 59分.
                if (firstIndex == 0 && secondIndex == 0) {
                    String currentTime = TimeUtil.getTimeByMinute(30);

                    int currentHour = Integer.parseInt(currentTime.substring(0, 2));
                    int currentMinute = Integer.parseInt(currentTime.substring(3, 5));
                    if (currentMinute == 60) {
                        currentMinute = 0;
                        for (int j = currentMinute; j < 60; j++) {
                            thirdList.add(DateUtils.fillZero(j) + "分");
                        }
                    } else {
                        for (int j = currentMinute; j < 60; j++) {
                            thirdList.add(DateUtils.fillZero(j) + "分");
                        }
                    }
                } else {
                    for (int i = 0; i < 60; i++) {
                        thirdList.add(DateUtils.fillZero(i) + "分");
                    }
                }

                return thirdList;
            }

            @Override
            public boolean isOnlyTwo() {
                return false;
            }
        };

        LinkagePicker picker = new LinkagePicker(getActivity(), provider);
        picker.setCycleDisable(true);
        picker.setUseWeight(true);
        // A blank label after the first column and "点" after the second.
        picker.setLabel(" ", "点");
        picker.setContentPadding(10, 0);
        picker.setOnStringPickListener(new LinkagePicker.OnStringPickListener() {
            @Override
            public void onPicked(String firstValue, String secondValue, String thirdValue) {
                // Maps the day label to a date string through TimeUtil. An unrecognised label
                // leaves day_value empty.
                String day_value = "";
                if (firstValue.equals("今天")) {
                    day_value = TimeUtil.getCurrentDayFormat();
                } else if (firstValue.equals("明天")) {
                    day_value = TimeUtil.getDayAfterFormat(1);
                } else if (firstValue.equals("后天")) {
                    day_value = TimeUtil.getDayAfterFormat(2);
                }
                // Each label is two digits plus one unit character, so cutting the last character
                // leaves the digits. For example, 明天, 15点 and 10分 become tomorrow's date followed
                // by " 15:10:00".
                time = day_value + " " + secondValue.substring(0, secondValue.length() - 1) + ":" + thirdValue.substring(0, secondValue.length() - 1) + ":" + "00";
                // The on-screen label joins the raw picker values, such as "明天15点10分".
                chufashijianTxt.setText(firstValue + secondValue + thirdValue);
                if (!people.equals("") && !time.equals("") && !shangchedian.equals("") && !xiachedian.equals("")) {
                    tiaozhuan();
                }
            }
        });
        picker.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code and result code must both be 1. The picked pickup then replaces the one
        // from location.
        if (requestCode == 1 && resultCode == 1) {
            shangchedian = data.getStringExtra("shangche");
            shangchelat = data.getStringExtra("shangchelat");
            shangchelng = data.getStringExtra("shangchelng");
            igStartadds.setText(shangchedian);
            if (!people.equals("") && !time.equals("") && !shangchedian.equals("") && !xiachedian.equals("")) {
                tiaozhuan();
            }
        }
        // Drop-off is accepted only when both codes are 2, and its name and coordinates are read
        // from the returned intent's extras.
        if (requestCode == 2 && resultCode == 2) {
            xiachedian = data.getStringExtra("xiache");
            xiachelat = data.getStringExtra("xiachelat");
            xiachelng = data.getStringExtra("xiachelng");
            igEndadds.setText(xiachedian);
            if (!people.equals("") && !time.equals("") && !shangchedian.equals("") && !xiachedian.equals("")) {
                tiaozhuan();
            }
        }
    }

    /**
     * Resets both tabs to the normal colour, then highlights the chosen one. Index 0 or 1 also
     * clears the drop-off name, seat count and time, with their labels. Any other index only
     * resets the colours.
     */
    public void setSelect(int i) {
        shinei.setTextColor(getActivity().getResources().getColor(R.color.normal_textcolor));
        kuacheng.setTextColor(getActivity().getResources().getColor(R.color.normal_textcolor));
        switch (i) {
            case 0:
                chuxingfangshi = "shinei";
                shinei.setTextColor(getActivity().getResources().getColor(R.color.normal_blue));
                igEndadds.setText("选择地点");
                chengcherenshu.setText("乘车人数");
                chufashijianTxt.setText("出发时间");
                xiachedian = "";
                people = "";
                time = "";
                break;
            case 1:
                chuxingfangshi = "kuacheng";
                kuacheng.setTextColor(getActivity().getResources().getColor(R.color.normal_blue));
                igEndadds.setText("选择地点");
                chengcherenshu.setText("乘车人数");
                chufashijianTxt.setText("出发时间");
                xiachedian = "";
                people = "";
                time = "";
                break;
            default:
                break;
        }
    }

    /**
     * No presenter is created; the requests are made directly in this fragment.
     */
    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    /**
     * Shows the red dot from the Const.UNREAD count, then loads the driver's pending orders into
     * the daichuli list.
     */
    public void init() {
        if (Const.UNREAD == 0) {
            reddot.setVisibility(View.GONE);
        } else {
            reddot.setVisibility(View.VISIBLE);
        }
        mMap.clear();
        mMap.put("driver_id", Const.USER_ID);
        try {

            // The parameter map is turned into JSON, encrypted by AESCrypt, and sent as the single
            // "args" query parameter. Tagging with this fragment groups the request under it.
            String args = AESCrypt.getInstance().encrypt(StringUtil.toJson(mMap));
            OkGo.<String>get("http://api.example/api.php/Driver/driver_dai_order?").params("args", args).tag(this).execute(new StringCallback() {

                @Override
                public void onSuccess(Response<String> response) {
                    final DaichuliBean bean = JsonUtils.GsonToBean(response.body().toString(), DaichuliBean.class);
                    // A new adapter is built on each success, so every resume replaces the list
                    // with fresh data.
                    if (bean.code == Const.OK) {
                        final Daichuli_adapter adapter = new Daichuli_adapter(bean.datas.list, getActivity());
                        daichuli.setItemAnimator(new DefaultItemAnimator());
                        daichuli.setLayoutManager(new LinearLayoutManager(getActivity()));
                        daichuli.setAdapter(adapter);
                        adapter.setOnItemClickListener(new Daichuli_adapter.onItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Bundle bundle = new Bundle();
                                // The tapped position indexes the same bean list the adapter
                                // shows, and that order's id is passed to
                                // Activity_shunfengxingcheng.
                                bundle.putString("id", bean.datas.list.get(position).id);
                                startActivity(Activity_shunfengxingcheng.class, bundle);
                            }

                            @Override
                            public void onItemLongClick(View view, int position) {

                            }
                        });
                    } else {
                        // A non-OK code shows the server's message and leaves the current list as
                        // it was.
                        toast(bean.message);
                    }

                }
            });
        } catch (Exception e) {
            // An error from encrypting or building the request is only printed, and no list is
            // updated.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // All three lists reload every time the fragment resumes, including on return from the
        // publishing or address screens.
        init();
        initAddress();
        getXingcheng();
    }

    @OnClick(R.id.xingcheng)
    public void onViewClicked() {
        // The trips row opens the full trip list, while xingchengRecycler below shows at most
        // three trips.
        startActivity(Activity_wodexingcheng.class);
    }


    /**
     * Inflates a new message menu on each tap and drops it below the anchor. Each item opens its
     * message screen, and the personal-message item dismisses the window first.
     */
    private void showPopupWindow(View anchor) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.xiaoxi_pop,
                null);
        TextView xitong = contentView.findViewById(R.id.xitongxiaoxi);
        TextView tuisong = contentView.findViewById(R.id.tuisongxiaoxi);
        TextView geren = contentView.findViewById(R.id.gerenxiaoxi);
        xitong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(Activity_xitongxiaoxi.class);
            }
        });
        tuisong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(Activity_tuisongxiaoxi.class);
            }
        });
        geren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivity(Activity_gerenxiaoxi.class);
            }
        });
        // The popup is focusable. Together with the background drawable and outside-touchable
        // flag, this lets a tap outside close it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
    }


    /**
     * broadcast receiver ，receive the unreadMessage
     */
    public class Receiver extends BroadcastReceiver {

        /**
         * Only shows the dot. It is hidden again in init when Const.UNREAD is 0 on the next
         * resume.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            reddot.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Packs the pickup, drop-off, coordinates, time, mode and seat count into the publishing
     * activity's extras. It then clears the names, seat count and time, so the four-way check
     * fails until the user picks all of them again.
     */
    public void tiaozhuan() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), Activity_fabuxingcheng.class);
        Bundle bundle = new Bundle();
        bundle.putString("shangchelat", shangchelat);
        bundle.putString("shangchelng", shangchelng);
        bundle.putString("xiachelat", xiachelat);
        bundle.putString("xiachelng", xiachelng);
        bundle.putString("shangchedian", shangchedian);
        bundle.putString("xiachedian", xiachedian);
        bundle.putString("shijian", time);
        bundle.putString("fangshi", chuxingfangshi);
        bundle.putString("people", people);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
        // Coordinates and mode are not cleared; the next choices overwrite them. The located
        // pickup is not fetched again, because location was already stopped.
        people = "";
        time = "";
        shangchedian = "";
        xiachedian = "";
        igStartadds.setText("选择地点");
        igEndadds.setText("选择地点");
        // The seat label is reset to "座位数" here, while setSelect uses "乘车人数".
        chengcherenshu.setText("座位数");
        chufashijianTxt.setText("出发时间");
    }

    /**
     * Loads the driver's frequent addresses into recyclerView with the same encrypted "args"
     * scheme. mMap is not cleared first, so driver_id is simply overwritten.
     */
    public void initAddress() {
        mMap.put("driver_id", Const.USER_ID);
        try {
            String args = AESCrypt.getInstance().encrypt(StringUtil.toJson(mMap));
            OkGo.<String>get("http://api.example/api.php/driver/driver_often_address_select?").params("args", args).tag(this).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    AddressBean bean = JsonUtils.GsonToBean(response.body().toString(), AddressBean.class);
                    // A new Fragment_AddressAdapter gets all returned entries. A non-OK code shows
                    // the server's message instead.
                    if (bean.code == Const.OK) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        Fragment_AddressAdapter adapter = new Fragment_AddressAdapter(getActivity(), bean.datas);
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(adapter);
                    } else {
                        toast(bean.message);

                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads saved trips into xingchengRecycler after clearing mMap, so only driver_id is sent.
     */
    public void getXingcheng() {
        mMap.clear();
        mMap.put("driver_id", Const.USER_ID);
        String args = AESCrypt.getInstance().encrypt(StringUtil.toJson(mMap));
        OkGo.<String>get("http://api.example/api.php/driver/driver_often_address_select_xing?").params("args", args).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AddressBean bean = JsonUtils.GsonToBean(response.body().toString(), AddressBean.class);
                if (bean.code == Const.OK) {
                    // 最多显示 3 条
                    ArrayList datasEntities = new ArrayList<>();
                    if (bean.datas.size() != 0) {
                        if (bean.datas.size() > 3) {
                            for (int i = 0; i < 3; i++) {
                                datasEntities.add(bean.datas.get(i));
                            }
                        } else {
                            for (int i = 0; i < bean.datas.size(); i++) {
                                datasEntities.add(bean.datas.get(i));
                            }
                        }

                    }
                    // The adapter is replaced even when the list is empty. A non-OK code leaves
                    // the old list in place with no message.
                    xingchengRecycler.setItemAnimator(new DefaultItemAnimator());
                    xingchengRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                    XingchengAdapter xingchengAdapter = new XingchengAdapter(datasEntities);
                    xingchengRecycler.setAdapter(xingchengAdapter);
                }
            }
        });
    }

    /**
     * Left empty because clicks are wired through the OnClick annotations.
     */
    @Override
    public void initListeners() {

    }
}
