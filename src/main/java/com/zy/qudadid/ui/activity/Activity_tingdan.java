/*
 * Screen where a driver picks one of three order-taking modes and, for two of them, a start and
 * end time. On creation it asks the server for the driver's details, fills both time fields and
 * replays the saved mode by simulating a click on the matching option, so the same click handler
 * styles the options either way. Picking an option restyles all three through init, highlights the
 * chosen one, stores its mode in type and shows or hides the time rows. The time views open a
 * 24-hour picker. The sure view sends the user id, the mode and, for modes 2 and 3, both times as
 * one encrypted JSON argument, and closes the screen on an OK reply. The toolbar action opens
 * Activity_jiance.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.TimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.UserBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.network.BaseBean;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class Activity_tingdan extends ToolBarActivity {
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
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.shishi)
    TextView shishi;
    @BindView(R.id.yuyue)
    TextView yuyue;
    @BindView(R.id.quanbu)
    TextView quanbu;
    @BindView(R.id.shezhisihjian)
    TextView shezhisihjian;
    @BindView(R.id.shezhi)
    LinearLayout shezhi;
    /**
     * Mode sent as the type parameter: 1 for shishi, 2 for yuyue, 3 for quanbu. It starts at 1, so
     * pressing sure before any option is chosen or loaded sends type 1 with no times.
     */
    private int type = 1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tingdan;
    }

    @Override
    protected String provideTitle() {
        return "听单模式";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        App.getApplication().addActivity(this);
        tvAction.setText("检测");
        // The request only starts here and its reply arrives later in a callback, where it can
        // override a mode the user picked in the meantime.
        initData();
    }

    @Override
    protected void action() {
        super.action();
        startActivity(Activity_jiance.class);
    }
    @Override
    public BasePresenterImp createPresenter() {
        // There is no presenter; each request is built and sent directly from this activity.
        return null;
    }

    @Override
    public void initListeners() {

    }
    /**
     * Opens the picker on the time now shown in startTime and writes the picked value back. For
     * example, the text "08:30" splits on ':' into "08" and "30", so the picker opens at hour 8,
     * minute 30.
     */
    public void onStartTimePicker(View view) {
        TimePicker picker = new TimePicker(this, 3);// 24-hour mode
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        picker.setRangeStart(00, 00);//00:00
        picker.setRangeEnd(23, 59);//23:59
        int hour;
        int minute;
        // Empty text means no time has been set or loaded yet, so the picker opens at the current
        // time of day.
        if (startTime.getText().toString().equals("")) {
            hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            minute = Calendar.getInstance().get(Calendar.MINUTE);
        } else {
            // Parsing expects "hour:minute" with two numeric parts, the form written by the
            // listener below and the form loaded into the field by initData.
            hour = Integer.parseInt(startTime.getText().toString().split(":")[0]);
            minute = Integer.parseInt(startTime.getText().toString().split(":")[1]);
        }
        picker.setSelectedItem(hour, minute);
        picker.setTopLineVisible(false);
        picker.setTextPadding(ConvertUtils.toPx(this, 15));
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                // Written back as hour:minute so the parsing above can read it on the next open
                // and the sure branch can send it unchanged.
                startTime.setText(hour + ":" + minute);
            }
        });
        picker.show();
    }

    /**
     * Same steps as onStartTimePicker, but reads and writes endTime.
     */
    public void onEndTimePicker(View view) {
        TimePicker picker = new TimePicker(this, 3);// 24-hour mode
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        picker.setRangeStart(00, 00);//00:00
        picker.setRangeEnd(23, 59);//23:59
        int hour;
        int minute;
        if (endTime.getText().toString().equals("")) {
            hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            minute = Calendar.getInstance().get(Calendar.MINUTE);
        } else {
            hour = Integer.parseInt(endTime.getText().toString().split(":")[0]);
            minute = Integer.parseInt(endTime.getText().toString().split(":")[1]);
        }
        picker.setSelectedItem(hour, minute);
        picker.setTopLineVisible(false);
        picker.setTextPadding(ConvertUtils.toPx(this, 15));
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                endTime.setText(hour + ":" + minute);
            }
        });
        picker.show();
    }



    @Override
    public boolean canAction() {
        return true;
    }

    /**
     * Puts all three options back in the unselected look (blue text, border_12), so each option
     * case can then highlight only the clicked one.
     */
    public void init(){
        shishi.setTextColor(getResources().getColor(R.color.normal_blue));
        shishi.setBackgroundResource(R.drawable.border_12);
        quanbu.setTextColor(getResources().getColor(R.color.normal_blue));
        quanbu.setBackgroundResource(R.drawable.border_12);
        yuyue.setTextColor(getResources().getColor(R.color.normal_blue));
        yuyue.setBackgroundResource(R.drawable.border_12);
    }

    @OnClick({R.id.shishi, R.id.yuyue, R.id.quanbu, R.id.start_time, R.id.end_time, R.id.sure})
    public void onViewClicked(View view) {
        // A new map is built on every click, but only the sure case fills it.
        Map<String,Object> mMap = new HashMap();
        switch (view.getId()) {
            case R.id.shishi:
                init();
                type = 1;
                shishi.setTextColor(getResources().getColor(R.color.white));
                shishi.setBackgroundResource(R.drawable.border_10);
                // Mode 1 takes no time window, so the time rows are hidden. INVISIBLE keeps their
                // space in the layout, so the views below do not move.
                shezhi.setVisibility(View.INVISIBLE);
                shezhisihjian.setVisibility(View.INVISIBLE);
                break;
            case R.id.yuyue:
                init();
                type = 2;
                yuyue.setTextColor(getResources().getColor(R.color.white));
                yuyue.setBackgroundResource(R.drawable.border_10);
                shezhi.setVisibility(View.VISIBLE);
                shezhisihjian.setVisibility(View.VISIBLE);
                break;
            case R.id.quanbu:
                init();
                type = 3;
                quanbu.setTextColor(getResources().getColor(R.color.white));
                quanbu.setBackgroundResource(R.drawable.border_10);
                shezhi.setVisibility(View.VISIBLE);
                shezhisihjian.setVisibility(View.VISIBLE);
                break;
            case R.id.start_time:
                onStartTimePicker(view);
                break;
            case R.id.end_time:
                onEndTimePicker(view);
                break;
            case R.id.sure:
                // Modes 2 and 3 need both times. A missing one shows a prompt, and its break
                // leaves the whole switch, so no request is sent.
                if (type == 3 || type == 2) {
                    if (startTime.getText().toString().equals("")) {
                        toast("请选择开始时间");
                        break;
                    } else if (endTime.getText().toString().equals("")) {
                        toast("请选择结束时间");
                        break;
                    }
                    mMap.clear();
                    mMap.put("userid", Const.USER_ID);
                    mMap.put("type", type);
                    mMap.put("start_time", startTime.getText().toString());
                    mMap.put("end_time", endTime.getText().toString());
                    try {
                        // The map is turned into JSON, encrypted and sent as the single "args"
                        // query value. An exception from encryption or request setup is only
                        // printed, so nothing is sent and the user sees no message.
                        String key = AESCrypt.getInstance().encrypt(StringUtil.toJson(mMap));
                        // tag(this) files the request under this activity, so OkGo's tag-based
                        // cancellation can find it.
                        OkGo.<String>get("http://api.example/api.php/Driver/listens?")
                                .params("args", key)
                                .tag(this)
                                .execute(new StringCallback() {

                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        BaseBean bb = JsonUtils.GsonToBean(response.body().toString(), BaseBean.class);
                                        // Only onSuccess is overridden, so a transport failure
                                        // shows nothing here. An OK code confirms and closes the
                                        // screen; any other code shows a generic failure prompt
                                        // and the screen stays open.
                                        if (bb.code == Const.OK) {
                                            toast("设置成功");
                                            finish();
                                        } else {
                                            toast("设置失败");
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Mode 1 sends only the user id and type, even if the time fields still hold
                    // text.
                    mMap.put("userid", Const.USER_ID);
                    mMap.put("type", type);
                    try {
                        String key = AESCrypt.getInstance().encrypt(StringUtil.toJson(mMap));
                        OkGo.<String>get("http://api.example/api.php/Driver/listens?")
                                .params("args", key)
                                .tag(this)
                                .execute(new StringCallback() {

                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        BaseBean bb = JsonUtils.GsonToBean(response.body().toString(), BaseBean.class);
                                        if (bb.code == Const.OK) {
                                            toast("设置成功");
                                            finish();
                                        } else {
                                            toast("设置失败");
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
     * Loads the driver's saved settings using only the user id. On an OK code it copies start_time
     * and end_time into the fields and maps listens_state "1", "2" or "3" to a click on shishi,
     * yuyue or quanbu. Any other state leaves type at 1 with no option highlighted. A non-OK code
     * shows the server's message.
     */
    public void initData(){
        Map<String,String> mMap = new HashMap<>();
        mMap.put("userid", Const.USER_ID);
        try {
            String key = AESCrypt.getInstance().encrypt(StringUtil.toJson(mMap));
            OkGo.<String>get("http://api.example/api.php/Driver/driver_details?")
                    .params("args", key)
                    .tag(this)
                    .execute(new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> response) {
                            String s = response.body().toString();
                            Log.v("geren", s);
                            UserBean bb = JsonUtils.GsonToBean(s, UserBean.class);
                            if (bb.code == Const.OK) {
                                startTime.setText(bb.datas.start_time);
                                endTime.setText(bb.datas.end_time);
                                if (bb.datas.listens_state.equals("1")) {
                                    // performClick goes through the bound listener into
                                    // onViewClicked, so loading a mode updates type, styling and
                                    // row visibility exactly as a user click would.
                                    shishi.performClick();
                                } else if (bb.datas.listens_state.equals("2")) {
                                    yuyue.performClick();
                                } else if (bb.datas.listens_state.equals("3")) {
                                    quanbu.performClick();
                                }
                            } else {
                                toast(bb.message);
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
