/*
 * Lets a driver publish a trip. The pickup and drop-off points, coordinates, seat count, departure
 * time and trip type arrive as extras on the launching intent, and initThings shows them. The user
 * can change the places through a location screen, the seats through an option picker and the time
 * through a day, hour and minute picker. Each of these writes back into the same string fields
 * that the confirm button later reads. On confirm, those fields go into a map, which is turned
 * into JSON, encrypted and sent as one query parameter. A success code opens a passenger list that
 * matches the trip type.
 */
package com.zy.qudadid.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.LinkagePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.DateUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.BaseActivity;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.network.BaseBean;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布行程
 */

public class Activity_fabuxingcheng extends BaseActivity {
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.xiaoxi)
    ImageView xiaoxi;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    /**
     * Display-only: this view and kuacheng are not among the clicked ids. The trip type therefore
     * stays whatever the incoming extra set, and initThings only colours the active one blue.
     */
    @BindView(R.id.shinei)
    TextView shinei;//市内
    @BindView(R.id.kuacheng)
    TextView kuacheng;
    @BindView(R.id.fangshi)
    LinearLayout fangshi;
    @BindView(R.id.ig_startadds)
    TextView igStartadds;//上车点
    @BindView(R.id.igs_start)
    LinearLayout igsStart;
    @BindView(R.id.ig_endadds)
    TextView igEndadds;//下车点
    @BindView(R.id.igs_end)
    LinearLayout igsEnd;
    @BindView(R.id.chengcherenshu)
    TextView chengcherenshu;//人数
    @BindView(R.id.renshu)
    LinearLayout renshu;
    @BindView(R.id.chufashijian_txt)
    TextView chufashijianTxt;//出发时间
    @BindView(R.id.shijian)
    LinearLayout shijian;
    @BindView(R.id.os_info)
    LinearLayout osInfo;
    @BindView(R.id.sure)
    TextView sure;
    /**
     * Holds the departure time that is sent under two request keys. It starts as the "shijian"
     * extra, and timepicker replaces it with a date string, a space and hour:minute:00.
     */
    public String time = "";
    /**
     * Holds the seat label exactly as picked, for example "2座" with its suffix, and it is sent to
     * the server unchanged.
     */
    public String people = "";

    private String shangchedian = "";//上车点
    private String xiachedian = "";//下车点
    /**
     * Coordinates stay as strings, exactly as received from the extras or from the location screen
     * result, and are sent without parsing.
     */
    private String shangchelat = "", shangchelng = "";//上车经纬度
    private String xiachelat = "", xiachelng = "";//下车经纬度
    /**
     * Only "shinei" and "kuacheng" are acted on. Any other value leaves both labels in their
     * default colour, leaves "type" out of the request and opens no screen after a success.
     */
    private String chuxingfangshi = "";//出行方式（市内或跨城）

    /**
     * Reused for every submit. It is cleared first so that no key from an earlier tap, such as
     * "type", carries over.
     */
    Map<String, Object> map = new HashMap<>();

    /**
     * No presenter: the network calls in this screen are made directly.
     */
    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

        App.getApplication().addActivity(this);
        // The launching intent must carry extras, because b is used without a null check. A
        // missing key gives a null string, and a null "fangshi" makes the equals call further down
        // throw.
        Bundle b = getIntent().getExtras();
        shangchedian = b.getString("shangchedian");
        xiachedian = b.getString("xiachedian");
        shangchelat = b.getString("shangchelat");
        shangchelng = b.getString("shangchelng");
        xiachelat = b.getString("xiachelat");
        xiachelng = b.getString("xiachelng");
        time = b.getString("shijian");
        people = b.getString("people");
        chuxingfangshi = b.getString("fangshi");

        igStartadds.setText(shangchedian);
        igEndadds.setText(xiachedian);
        chengcherenshu.setText(people);
        chufashijianTxt.setText(time);

        //出行方式
        if (chuxingfangshi.equals("shinei")) {
            // The selected trip type is shown in blue and the other one in the normal text colour.
            shinei.setTextColor(getResources().getColor(R.color.normal_blue));
            kuacheng.setTextColor(getResources().getColor(R.color.normal_textcolor));
        } else if (chuxingfangshi.equals("kuacheng")) {
            kuacheng.setTextColor(getResources().getColor(R.color.normal_blue));
            shinei.setTextColor(getResources().getColor(R.color.normal_textcolor));
        }
    }

    @OnClick({R.id.fanhui, R.id.xiaoxi, R.id.sure, R.id.igs_start, R.id.igs_end, R.id.renshu, R.id.shijian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.igs_start: {
                // Opens the location screen for the pickup with request code 1. onActivityResult
                // accepts the answer only if the result code is also 1. The current city, the
                // start marker, the "shunfeng" mode and the trip type are passed along.
                Intent intent = new Intent(getContext(), DidianActivity.class);
                intent.putExtra("citycz", Const.CITY);
                intent.putExtra("biaoshi", "kaishi");
                intent.putExtra("fangshi", "shunfeng");
                intent.putExtra("kua_city", chuxingfangshi);
                startActivityForResult(intent, 1);
                break;
            }
            case R.id.igs_end: {
                // Same as the pickup case, but for the drop-off, using request and result code 2.
                Intent intent = new Intent(getContext(), DidianActivity.class);
                intent.putExtra("citycz", Const.CITY);
                intent.putExtra("biaoshi", "xiache");
                intent.putExtra("fangshi", "shunfeng");
                intent.putExtra("kua_city", chuxingfangshi);
                startActivityForResult(intent, 2);
                break;
            }
            case R.id.renshu:
                // Four fixed seat options, with the first one preselected. The chosen label, such
                // as "3座", replaces both the shown text and people.
                final OptionPicker picker = new OptionPicker(this, new String[]{
                        "1座", "2座", "3座", "4座"
                });
                picker.setCanceledOnTouchOutside(false);
                picker.setDividerRatio(0.0F);
                picker.setSelectedIndex(0);//默认选中第零个
                picker.setCycleDisable(true);//不循环
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        chengcherenshu.setText(item);
                        people = item;
                    }
                });
                picker.show();
                break;
            case R.id.shijian:
                // timepicker does not use its View argument. The result goes into time and
                // chufashijianTxt.
                timepicker(shijian);
                break;
            case R.id.sure:
                map.clear();
                // Key names and value types form the server's request contract. The time value is
                // sent as both "yuyue_time" and "time_for".
                map.put("driver_id", Const.USER_ID);
                map.put("start_place", shangchedian);
                map.put("start_lat", shangchelat);
                map.put("start_lng", shangchelng);
                map.put("end_place", xiachedian);
                map.put("end_lat", xiachelat);
                map.put("end_lng", xiachelng);
                map.put("people", people);
                map.put("yuyue_time", time);
                map.put("time_for", time);
                // Trip type code: 2 for within the city, 3 for between cities.
                if (chuxingfangshi.equals("shinei")) {
                    map.put("type", 2);
                } else if (chuxingfangshi.equals("kuacheng")) {
                    map.put("type", 3);
                }
                Log.v("xingcheng", "" + map);
                try {
                    // The map is turned into JSON, encrypted with the AESCrypt singleton and sent
                    // as the single "args" query parameter of a GET. tag(this) links the request
                    // to this activity in OkGo. If encryption or request setup throws, the
                    // exception is printed and nothing is sent.
                    String json = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
                    Log.v("xingcheng", json);
                    OkGo.<String>get("http://new.rideshare.example/api.php/driver/driver_add_orders?")
                            .params("args", json)
                            .tag(this)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    // Only the success callback is overridden. The body is parsed
                                    // into BaseBean, its code is compared with Const.OK, and the
                                    // server message is toasted in both branches.
                                    BaseBean baseBean = JsonUtils.GsonToBean(response.body().toString(), BaseBean.class);
                                    if (baseBean.code == Const.OK) {
                                        toast(baseBean.message);//成功
                                        // After a successful publish, the screen for the trip type
                                        // is opened and this form finishes, so pressing back does
                                        // not return to it.
                                        if (chuxingfangshi.equals("shinei")) {
                                            startActivity(Activity_fujinchengke.class);
                                            finish();
                                        } else if (chuxingfangshi.equals("kuacheng")) {
                                            startActivity(Activity_kuachengchengke.class);
                                            finish();
                                        }
                                    } else {
                                        toast(baseBean.message);
                                    }
                                }
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    //返回时的回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 三个参数分别为 请求码，结果码，返回的数据（Intent类型）
        super.onActivityResult(requestCode, resultCode, data);

        // 判断请求码和结果码(获取选中的item的内容)
        if (requestCode == 1 && resultCode == 1) {
            // A result is used only when its code equals the request code. Any other result, such
            // as a cancel, keeps the earlier place and coordinates.
            shangchedian = data.getStringExtra("shangche");
            shangchelat = data.getStringExtra("shangchelat");
            shangchelng = data.getStringExtra("shangchelng");
            igStartadds.setText(shangchedian);
        }

        if (requestCode == 2 && resultCode == 2) {
            // Same for the drop-off, reading the "xiache", "xiachelat" and "xiachelng" extras.
            xiachedian = data.getStringExtra("xiache");
            xiachelat = data.getStringExtra("xiachelat");
            xiachelng = data.getStringExtra("xiachelng");
            igEndadds.setText(xiachedian);
        }

    }


    /**
     * 时间选择器
     */
    public void timepicker(View v) {
        // Supplies three linked columns: day, hour and minute. Each column re-reads
        // TimeUtil.getTimeByMinute(30) and parses characters 0-2 as the hour and 3-5 as the
        // minute, so that text must begin in HH:mm form. For example, "14:45" gives hour 14 and
        // minute 45.
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {
            @NonNull
            @Override
            public List<String> provideFirstData() {
                ArrayList<String> firstList = new ArrayList<>();
                String text = TimeUtil.getTimeByMinute(30);

                int hour = Integer.parseInt(text.substring(0, 2));
                int min = Integer.parseInt(text.substring(3, 5));

                // When the parsed time reads hour 23 and minute 60, the first day label is dropped
                // and the list starts at 明天.
                if (hour == 23 && min == 60) {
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
                int start;
                // For the first day, hours run from the parsed hour to 23, or from the next hour
                // when the minute reads 60. For example, "14:45" gives 14点 through 23点, which is
                // 10 entries. Every other day lists all 24 hours.
                if (firstIndex == 0) {
                    String text = TimeUtil.getTimeByMinute(30);
                    int hour = Integer.parseInt(text.substring(0, 2));
                    int min = Integer.parseInt(text.substring(3, 5));

                    if (min == 60) {
                        start = hour + 1;
                        for (int i = start; i < 24; i++) {
                            // DateUtils.fillZero pads to two digits, so 9 becomes "09点".
                            secondList.add(DateUtils.fillZero(i) + "点");
                        }
                    } else {
                        start = hour;
                        for (int i = start; i < 24; i++) {
                            secondList.add(DateUtils.fillZero(i) + "点");
                        }
                    }

                } else {
                    start = 0;
                    for (int i = start; i < 24; i++) {
                        secondList.add(DateUtils.fillZero(i) + "点");
                    }
                }
                return secondList;
            }

            @Nullable
            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {

                ArrayList<String> thirdList = new ArrayList<>();
                int start;

                // Only the first day together with its first hour limits the minutes. "14:45"
                // gives 45分 through 59分, which is 15 entries. Every other combination, including a
                // minute that reads 60, lists 00 to 59.
                if (firstIndex == 0 && secondIndex == 0) {
                    String text = TimeUtil.getTimeByMinute(30);
                    Integer.parseInt(text.substring(0, 2));
                    int min = Integer.parseInt(text.substring(3, 5));

                    if (min == 60) {
                        start = 0;
                        for (int i = start; i < 60; i++) {
                            thirdList.add(DateUtils.fillZero(i) + "分");
                        }
                    } else {
                        start = min;
                        for (int i = start; i < 60; i++) {
                            thirdList.add(DateUtils.fillZero(i) + "分");
                        }
                    }

                } else {
                    start = 0;
                    for (int i = start; i < 60; i++) {
                        thirdList.add(DateUtils.fillZero(i) + "分");
                    }
                }

                return thirdList;
            }

            @Override
            public boolean isOnlyTwo() {
                // false keeps all three columns: day, hour and minute.
                return false;
            }
        };
        LinkagePicker picker = new LinkagePicker(this, provider);
        picker.setCycleDisable(true);
        picker.setUseWeight(true);//平分效果
        picker.setLabel(" ", "点");
        picker.setContentPadding(10, 0);
        picker.setOnStringPickListener(new LinkagePicker.OnStringPickListener() {
            @Override
            public void onPicked(String first, String second, String third) {
                String dayStr = "";
                // The day label is matched against the exact strings that provideFirstData adds.
                // If none matches, dayStr stays empty.
                if (first.equals("今天")) {
                    dayStr = TimeUtil.getCurrentDayFormat();
                } else if (first.equals("明天")) {
                    dayStr = TimeUtil.getDayAfterFormat(1);
                } else if (first.equals("后天")) {
                    dayStr = TimeUtil.getDayAfterFormat(2);
                }

                // For example, 14点 and 45分 both have three characters, so each loses its last one,
                // and time ends in "14:45:00". The shown text keeps the raw labels, such as
                // 今天14点45分.
                time = dayStr + " " + second.substring(0, second.length() - 1) + ":" + third.substring(0, second.length() - 1) + ":00";
                chufashijianTxt.setText(first + second + third);
            }
        });
        picker.show();
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        // This layout must contain every id bound by the field annotations. Otherwise binding
        // fails when the screen opens.
        return R.layout.activity_fabuxingcheng;
    }
}
