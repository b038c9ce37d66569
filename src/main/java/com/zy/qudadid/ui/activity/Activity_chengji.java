/*
 * Shows a driver's results for one month and lets the left and right arrows step between months.
 * The selected month is held twice: as monthOffset relative to the current month, and as year_now
 * and month_now parsed from the riqi text. init sends those two strings with the driver id to the
 * score endpoint and, on success, fills the four result fields from the response. Each month
 * change sets riqi first and then parses it again, so the request depends on the text format
 * TimeUtil returns.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.ChengjiBean;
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

public class Activity_chengji extends ToolBarActivity {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.riqi)
    TextView riqi;
    @BindView(R.id.right)
    ImageView right;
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
    @BindView(R.id.jiedan_time)
    TextView jiedanTime;
    @BindView(R.id.jiaru_time)
    TextView jiaruTime;
    @BindView(R.id.liushui)
    TextView liushui;
    @BindView(R.id.wanchengshu)
    TextView wanchengshu;
    /**
     * Reused request parameters, cleared at the start of every init.
     */
    Map<String, Object> map = new HashMap<>();
    String year_now = "";
    String month_now = "";
    /**
     * 0 is the current month; each left press subtracts 1 and each right press adds 1.
     */
    int monthOffset = 0;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_chengji;
    }

    @Override
    protected String provideTitle() {
        return "成绩查询";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        App.getApplication().addActivity(this);
        // The text before "年" becomes the year, and the first two characters after it become the
        // month, so the month must be written with two digits.
        year_now = TimeUtil.getCurrentMonthFormat().split("年")[0];
        month_now = TimeUtil.getCurrentMonthFormat().split("年")[1].substring(0, 2);
        Log.v("riqi", year_now);
        Log.v("riqi", month_now);
        riqi.setText(TimeUtil.getCurrentMonthFormat());
        init();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @OnClick(R.id.jiesuan)
    public void onViewClicked() {

    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.left:    //上一个月
                // Example: from the current month one press gives offset -1, riqi shows the
                // previous month, and its year and month are parsed again and queried.
                monthOffset--;
                riqi.setText(TimeUtil.getTimeByMonth(monthOffset));
                year_now = riqi.getText().toString().split("年")[0];
                month_now = riqi.getText().toString().split("年")[1].substring(0, 2);
                init();
                break;
            case R.id.right:    //下一个月
                // A forward step happens only when riqi's text does not equal the current month's
                // text from TimeUtil.getTimeByMonth(0).
                if (!riqi.getText().equals(TimeUtil.getTimeByMonth(0))) {
                    monthOffset++;
                    riqi.setText(TimeUtil.getTimeByMonth(monthOffset));
                    year_now = riqi.getText().toString().split("年")[0];
                    month_now = riqi.getText().toString().split("年")[1].substring(0, 2);
                    init();
                }
                break;
        }
    }

    /**
     * Builds the request from year_now, month_now and Const.USER_ID, so callers must update the
     * first two beforehand, as the arrow handlers do. If encryption throws, the catch skips the
     * request, and the screen keeps the previous month's figures.
     */
    public void init() {
        map.clear();
        map.put("year", year_now);
        map.put("month", month_now);
        map.put("driver_id", Const.USER_ID);
        Log.v("riqi", "" + map);
        try {
            String data = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
            Log.v("riqi", data);
            OkGo.<String>get("http://api.example/api.php/Driver/score?")//
                    .params("args", data)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            ChengjiBean bean = JsonUtils.GsonToBean(response.body().toString(), ChengjiBean.class);
                            // The server message is shown on success as well, and each field is
                            // then set straight from bean.datas. This callback overrides only
                            // onSuccess, so a failed request changes nothing on screen from this
                            // class.
                            if (bean.code == Const.OK) {
                                toast(bean.message);
                                jiedanTime.setText(bean.datas.count_zong);
                                jiaruTime.setText(bean.datas.time_long.day);
                                liushui.setText(bean.datas.qiang_price);
                                wanchengshu.setText(bean.datas.count_month);
                            } else {
                                toast(bean.message);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
