/*
 * Shows and submits a form of car details: brand, model, number, real name, a date, an area and,
 * for some drivers, a company. initThings shows the company row unless Const.ZHIYE is "顺风车". When
 * the bundle's "fangshi" is not "zhuce", it also loads the current car from the server to prefill
 * the form. The company and area rows open picker activities whose results reach onActivityResult,
 * and both date views open a DatePickerDialog that answers through onDateSet. Pressing sure checks
 * the form for the current ZHIYE, encrypts the values and sends them to one of two endpoints
 * chosen by fangshi.
 */
package com.zy.qudadid.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.CarBean;
import com.zy.qudadid.beans.UserBean;
import com.zy.qudadid.model.User;
import com.zy.qudadid.network.BaseBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.BaseActivity;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 修改车辆信息
 */
public class Activity_xiugaicheliangxinxi extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.cheliangsuoshugongsi)
    TextView cheliangsuoshugongsi;
    @BindView(R.id.suoshugongsi_ll)
    RelativeLayout suoshugongsiLl;
    @BindView(R.id.cheliangzhuceriqi)
    TextView cheliangzhuceriqi;
    @BindView(R.id.riqi_ll)
    RelativeLayout riqiLl;
    @BindView(R.id.cheliangsuozaidi)
    TextView cheliangsuozaidi;
    @BindView(R.id.chepaihao)
    EditText chepaihao;
    @BindView(R.id.chezhuxingming)
    EditText chezhuxingming;
    @BindView(R.id.xinghao)
    EditText xinghao;
    @BindView(R.id.pingpai)
    EditText pingpai;
    @BindView(R.id.sure)
    TextView sure;

    /**
     * Values kept outside the text views. area_id and the company id and name are what the submit
     * actually sends, while the views only show the names.
     */
    String area_name = "";
    String area_id = "";
    String id = "";
    String name = "";
    /**
     * Read once in initThings and checked again on every submit to choose the endpoint, so it must
     * not change in between.
     */
    public String fangshi = "";
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_xiugaicheliangxinxi;
    }

    /**
     * This map holds only userid for the car query; the submit branch builds its own local map.
     */
    private Map<String, Object> map = new HashMap<>();

    @Override
    protected void initThings(Bundle savedInstanceState) {
        App.getApplication().addActivity(this);
        // The company row is hidden only for "顺风车", and that form never sends a company either.
        if (Const.ZHIYE.equals("顺风车")) {
            suoshugongsiLl.setVisibility(View.GONE);
        } else {
            suoshugongsiLl.setVisibility(View.VISIBLE);
        }

        fangshi = getIntent().getBundleExtra("data").getString("fangshi");

        // With "zhuce" the form starts empty; any other fangshi fills it from the server's current
        // record.
        if (!fangshi.equals("zhuce")) {
            map.put("userid", Const.USER_ID);
            try {
                String arg = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
                OkGo.<String>get("http://api.example/api.php/Driver/my_car?")
                        .params("args", arg)
                        .tag(this)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                CarBean carBean = JsonUtils.GsonToBean(response.body().toString(), CarBean.class);
                                if (carBean.code == Const.OK) {
                                    chepaihao.setText(carBean.datas.carnumber);
                                    pingpai.setText(carBean.datas.brand);
                                    xinghao.setText(carBean.datas.model);
                                    cheliangsuozaidi.setText(carBean.datas.area_name);
                                    cheliangsuoshugongsi.setText(carBean.datas.company);
                                    // Keeping the loaded company and area ids lets a resubmit
                                    // without new picks send them back unchanged.
                                    name = carBean.datas.company;
                                    id = carBean.datas.company_id;
                                    chezhuxingming.setText(carBean.datas.drivername);
                                    cheliangzhuceriqi.setText(carBean.datas.regetime);
                                    area_id = carBean.datas.car_address_areaid;
                                }

                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.suoshugongsi_ll, R.id.cheliangzhuceriqi, R.id.cheliangsuozaidi, R.id.iv_back, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.suoshugongsi_ll:
                startActivityForResult(Activity_suoshugongsi.class, 1);
                break;
            case R.id.cheliangzhuceriqi:
                Calendar calendar = Calendar.getInstance();
                int yy = calendar.get(Calendar.YEAR);
                int mm = calendar.get(Calendar.MONTH);
                int dd = calendar.get(Calendar.DAY_OF_MONTH);

                // Calendar months count from 0, as DatePickerDialog expects, so the dialog opens
                // on today; the activity itself receives the chosen date.
                DatePickerDialog dialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, this, yy, mm, dd);
                dialog.show();
                break;
            case R.id.cheliangsuozaidi:
                startActivityForResult(Activity_yijichengshiliebiao.class, 2);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.sure:
                // This local map hides the field map, so the car-query parameters never get into
                // this payload.
                Map<String, Object> map = new HashMap<>();
                map.put("userid", Const.USER_ID);
                // Each ZHIYE value has its own list of checks; a value that matches neither branch
                // sends nothing and shows nothing.
                if (Const.ZHIYE.equals("顺风车")) {
                    // Fields are checked in this order; only the first empty one is toasted, and
                    // return leaves onViewClicked at once.
                    if (cheliangzhuceriqi.getText().toString().equals("")) {
                        toast("请填写车辆注册日期");
                        return;
                    }
                    if (cheliangsuozaidi.getText().toString().equals("")) {
                        toast("请填写车辆所在地");
                        return;
                    }
                    if (chepaihao.getText().toString().equals("")) {
                        toast("请填写车牌号");
                        return;
                    }
                    if (chezhuxingming.getText().toString().equals("")) {
                        toast("请填写车主姓名");
                        return;
                    }

                    if (xinghao.getText().toString().equals("")) {
                        toast("请填写车辆型号");
                        return;
                    }
                    if (pingpai.getText().toString().equals("")) {
                        toast("请填写车辆品牌");
                        return;
                    }

                    map.put("brand", pingpai.getText().toString());
                    map.put("model", xinghao.getText().toString());
                    map.put("number", chepaihao.getText().toString());
                    // The area is sent as its id from the picker or the loaded record, not as the
                    // name the view shows.
                    map.put("car_address_areaid", area_id);
                    map.put("realname", chezhuxingming.getText().toString());
                    map.put("regetime", cheliangzhuceriqi.getText().toString());
                    map.put("userid", Const.USER_ID);
                    Log.v("xiugai", map+"");
                    try {
                        // The map's JSON is encrypted and sent as the single "args" parameter; any
                        // exception is only printed and no request is made.
                        String arg = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
                        Log.v("xiugai",arg);
                        if (fangshi.equals("zhuce")) {
                            OkGo.<String>get("http://api.example/api.php/Driver/driver_reg_four?")
                                    .params("args", arg)
                                    .tag(this)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            String s=response.body().toString();
                                            Log.v("xiugai",s);
                                            // A "zhuce" reply is parsed as UserBean and only its
                                            // code is checked; OK closes the screen.
                                            UserBean userBean = JsonUtils.GsonToBean(s, UserBean.class);
                                            if (userBean.code == Const.OK) {
                                                toast("提交成功，等待审核");

                                                finish();
                                            } else {
                                                toast("信息提交失败");
                                            }
                                        }
                                    });
                        } else {
                            OkGo.<String>get("http://api.example/api.php/Driver/update_my_car?")
                                    .params("args", arg)
                                    .tag(this)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            BaseBean baseBean = JsonUtils.GsonToBean(response.body().toString(), BaseBean.class);
                                            if (baseBean.code == Const.OK) {
                                                toast("提交成功，等待审核");
                                                // After an OK update the stored user is replaced by
                                                // an empty User, App.closeBeyond is called with this
                                                // activity, Activity_Loginstatus is started and this
                                                // screen finishes.
                                                new UserUtil(Activity_xiugaicheliangxinxi.this).putUser(new User());
                                                App.getApplication().closeBeyond(Activity_xiugaicheliangxinxi.this);
                                                startActivity(Activity_Loginstatus.class);
                                                finish();
                                            } else {
                                                toast(baseBean.message);
                                            }
                                        }
                                    });
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // This branch first checks the company and then the same fields as above; the
                // payload also carries company and company_id.
                if (Const.ZHIYE.equals("出租车")) {
                    if (cheliangsuoshugongsi.getText().toString().equals("")) {
                        toast("请填写车辆所属公司");
                        return;
                    }
                    if (cheliangzhuceriqi.getText().toString().equals("")) {
                        toast("请填写车辆注册日期");
                        return;
                    }
                    if (cheliangsuozaidi.getText().toString().equals("")) {
                        toast("请填写车辆所在地");
                        return;
                    }
                    if (chepaihao.getText().toString().equals("")) {
                        toast("请填写车牌号");
                        return;
                    }
                    if (chezhuxingming.getText().toString().equals("")) {
                        toast("请填写车主姓名");
                        return;
                    }

                    if (xinghao.getText().toString().equals("")) {
                        toast("请填写车辆型号");
                        return;
                    }
                    if (pingpai.getText().toString().equals("")) {
                        toast("请填写车辆品牌");
                        return;
                    }

                    map.put("brand", pingpai.getText().toString());
                    map.put("model", xinghao.getText().toString());
                    map.put("number", chepaihao.getText().toString());
                    map.put("car_address_areaid", area_id);
                    map.put("realname", chezhuxingming.getText().toString());
                    map.put("regetime", cheliangzhuceriqi.getText().toString());
                    map.put("company", name);
                    map.put("company_id", id);
                    map.put("userid", Const.USER_ID);
                    Log.v("xiugai", map+"");

                    try {
                        String arg = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
                        Log.v("xiugai",arg);
                        if (fangshi.equals("zhuce")) {
                            OkGo.<String>get("http://api.example/api.php/Driver/driver_reg_four?")
                                    .params("args", arg)
                                    .tag(this)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            String s=response.body().toString();
                                            Log.v("xiugai",s);
                                            UserBean userBean = JsonUtils.GsonToBean(s, UserBean.class);
                                            if (userBean.code == Const.OK) {
                                                // On OK the server's own message is shown before the
                                                // screen closes.
                                                toast( userBean.message);
                                                finish();
                                            } else {
                                                toast(userBean.message);
                                            }
                                        }
                                    });
                        } else {
                            OkGo.<String>get("http://api.example/api.php/Driver/update_my_car?")
                                    .params("args", arg)
                                    .tag(this)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            String s=response.body().toString();
                                            Log.v("xiugai",s);
                                            // Here the update reply is parsed as UserBean, and an
                                            // OK result is only toasted: the screen stays open and
                                            // the stored user is kept.
                                            UserBean userBean = JsonUtils.GsonToBean(s, UserBean.class);
                                            if (userBean.code == Const.OK) {
                                                toast("提交成功，等待审核");
                                            } else {
                                                toast(userBean.message);
                                            }
                                        }
                                    });
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months count from 0, so month index 0 shows as 1. No part is zero-padded,
        // e.g. day 5 of month index 2 shows as year.3.5.
        cheliangzhuceriqi.setText(year + "." + (month + 1) + "." + dayOfMonth);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the result code tells which picker answered: 1 company, 2 area
        switch (resultCode) {
            // The company picker's answer: id and name are kept for the "出租车" payload, and the
            // name is also shown.
            case 1:
                id = data.getStringExtra("id");
                name = data.getStringExtra("name");
                cheliangsuoshugongsi.setText(name);
                break;
            case 2:
                // The area picker's answer: area_id is what the submit sends, and area_name only
                // fills the view.
                area_id = data.getStringExtra("area_id");
                area_name = data.getStringExtra("area_name");
                cheliangsuozaidi.setText(area_name);
                break;
        }
    }


    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    /**
     * Tapping the date row opens the same dialog as tapping the date text, starting on today.
     */
    @OnClick(R.id.riqi_ll)
    public void onViewClicked() {
        Calendar calendar = Calendar.getInstance();
        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);
        int dd = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, this, yy, mm, dd);
        dialog.show();
    }
}
