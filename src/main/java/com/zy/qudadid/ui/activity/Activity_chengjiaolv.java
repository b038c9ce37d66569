/*
 * Shows the driver's order completion rate for one month, either for real-time orders or for
 * reservation orders, and lets the user page between months. The two tab views set type and
 * restyle the tabs and the rule text, while the left and right arrows change monthOffset. Every
 * path recomputes time, year_now and month_now from TimeUtil and then calls init. init sends those
 * values with the driver id as an AES-encrypted JSON query parameter and writes the returned rate
 * into chengjiaolv. initThings selects the real-time tab by a programmatic click, so a request
 * goes out as soon as the screen opens.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.IntBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.TimeUtil;

import java.util.HashMap;
import java.util.Map;

public class Activity_chengjiaolv extends ToolBarActivity {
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
    @BindView(R.id.shishi)
    TextView shishi;
    @BindView(R.id.yuyue)
    TextView yuyue;
    @BindView(R.id.chengjiaolv)
    TextView chengjiaolv;
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.riqi)
    TextView riqi;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.guize)
    TextView guize;

    /**
     * 1 selects real-time orders and 2 reservation orders; the value is sent as-is in the request
     * and is set by the first tab click in initThings.
     */
    int type;
    /**
     * Months relative to the current one: 0 is this month, negative is earlier; pressing left
     * twice from the start gives -2.
     */
    int monthOffset = 0;
    /**
     * Request parameters, reused and cleared on every init call.
     */
    Map<String, Object> map = new HashMap<>();
    String year_now = "";
    String month_now = "";
    /**
     * Month text from TimeUtil for monthOffset; the right arrow compares it with the current
     * month's text.
     */
    String time = "";

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        App.getApplication().addActivity(this);
        riqi.setText(TimeUtil.getTimeByMonth(0)+"实时单成交率");
        time = TimeUtil.getTimeByMonth(0);
        // The text must contain 年 with the year before it and the two-character month right after
        // it; a value shaped like YYYY年MM gives year "YYYY" and month "MM".
        year_now = time.split("年")[0];
        month_now = time.split("年")[1].substring(0,2);
        // performClick runs onViewClicked for shishi, which sets type to 1, highlights that tab
        // and sends the first request.
        shishi.performClick();
    }

    @OnClick({R.id.shishi, R.id.yuyue,R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // There is no lower bound, so the user can page back any number of months.
                monthOffset--;
                // riqi changes only for the two known types, but time and the request still follow
                // the new offset.
                if (type==1){
                    riqi.setText(TimeUtil.getTimeByMonth(monthOffset)+"实时单成交率");
                }else if (type==2){
                    riqi.setText(TimeUtil.getTimeByMonth(monthOffset)+"预约单成交率");
                }
                time = TimeUtil.getTimeByMonth(monthOffset);
                year_now = time.split("年")[0];
                month_now = time.split("年")[1].substring(0,2);
                init();
                break;
            case R.id.right:
                // never move past the current month
                if (!time.equals(TimeUtil.getTimeByMonth(0))){
                    monthOffset++;
                    if (type==1){
                        riqi.setText(TimeUtil.getTimeByMonth(monthOffset)+"实时单成交率");
                    }else if (type==2){
                        riqi.setText(TimeUtil.getTimeByMonth(monthOffset)+"预约单成交率");
                    }
                    time = TimeUtil.getTimeByMonth(monthOffset);
                    year_now = time.split("年")[0];
                    month_now = time.split("年")[1].substring(0,2);
                    init();
                }
                break;
            case R.id.shishi:
                type = 1;
                // Both tabs are reset to the unselected style first, so only the tapped tab ends
                // up highlighted.
                initColor();
                shishi.setTextColor(getResources().getColor(R.color.white));
                shishi.setBackgroundColor(getResources().getColor(R.color.normal_blue));
                // Switching tabs keeps monthOffset, so the chosen month carries over to the other
                // order type.
                riqi.setText(TimeUtil.getTimeByMonth(monthOffset)+"实时单成交率");
                time = TimeUtil.getTimeByMonth(monthOffset);
                year_now = time.split("年")[0];
                month_now = time.split("年")[1].substring(0,2);
                // Rule text explaining how the real-time rate is computed, shown under the rate.
                guize.setText("1.最适合：根据接驾位置,行程距离，每个实时订单\n" +
                        "都是最适合您的。\n" +
                        "2.一对一：实时订单一次只播给一个人，点击“抢单”\n" +
                        "即可成功。\n" +
                        "3.成交率：实时订单完成量÷实时订单收听量，成交\n" +
                        "率不会影响出租车实时单的接单。");
                init();
                break;
            case R.id.yuyue:
                type = 2;
                initColor();
                yuyue.setTextColor(getResources().getColor(R.color.white));
                yuyue.setBackgroundColor(getResources().getColor(R.color.normal_blue));
                riqi.setText(TimeUtil.getTimeByMonth(monthOffset)+"预约单成交率");
                time = TimeUtil.getTimeByMonth(monthOffset);
                year_now = time.split("年")[0];
                month_now = time.split("年")[1].substring(0,2);
                guize.setText("1.计算方式：预约单成交率＝近30天内完成的预约单\n" +
                        "总数÷近30天内抢到的预约单总数，如果是系统判定\n" +
                        "非司机原因取消的订单，则该订单不计算到成交率中。\n" +
                        "2.成交率对抢单的影响：若同一预约单有多个司机抢\n" +
                        "单，成交率高者可抢到订单，所以若抢单后不完成，\n" +
                        "将影响您后续抢单成功率。\n" +
                        "3.新手计算方式：若近30天预约单做少于3单，则这\n" +
                        "3单都默认取司机成交率平均值；超过3单的按照1中\n" +
                        "公式计算。");
                init();
                break;
        }
    }

    public void init() {
        // Clearing first leaves exactly these four keys in the request.
        map.clear();
        map.put("driver_id", Const.USER_ID);
        map.put("type", type);
        map.put("year", year_now);
        map.put("month", month_now);
        try {
            String args;
            // Any exception from building or encrypting the JSON, or from setting up the request,
            // is caught below and only printed, so the rate label keeps its previous value.
            args = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
            // tag(this) marks the request with this activity so OkGo can cancel it by that tag.
            OkGo.<String>get("http://api.service.example/api.php/driver/Turnover_rate?").params("args", args).tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            IntBean bean = JsonUtils.GsonToBean(response.body().toString(), IntBean.class);
                            // The server message is toasted in both branches; datas is shown,
                            // turned into text by string concatenation, only when code equals
                            // Const.OK.
                            if (bean.code == Const.OK) {
                                toast(bean.message);
                                chengjiaolv.setText(""+bean.datas);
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
     * Unselected style for both tabs: blue text on a white background.
     */
    public void initColor() {
        shishi.setTextColor(getResources().getColor(R.color.normal_blue));
        yuyue.setTextColor(getResources().getColor(R.color.normal_blue));
        shishi.setBackgroundColor(getResources().getColor(R.color.white));
        yuyue.setBackgroundColor(getResources().getColor(R.color.white));

    }

    @Override
    public BasePresenterImp createPresenter() {
        // This screen uses no presenter; all work happens in the activity.
        return null;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_chengjiaolv;
    }

    @Override
    protected String provideTitle() {
        return "成交率";
    }
}
