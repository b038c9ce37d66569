/*
 * Runs a four-stage self-check when the sure button is tapped: network connectivity, coarse
 * location permission, whether a user id is set, and a server request. Each stage writes a normal
 * or abnormal label into its own TextView, then uses a Handler to start the next stage one second
 * later. The fixed order is NetworkCheck, LocationCheck, AccountCheck, ListeningCheck. The stages
 * share results only through the text of the status views, so the final verdict depends on each
 * earlier stage having set exactly "正常".
 */
package com.zy.qudadid.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.network.BaseBean;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.NetworkUtil;
import com.zy.qudadid.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class Activity_jiance extends ToolBarActivity {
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
    @BindView(R.id.check_status)
    TextView checkStatus;
    @BindView(R.id.net_status)
    TextView netStatus;
    @BindView(R.id.dingwei_status)
    TextView dingweiStatus;
    @BindView(R.id.zhanghao_status)
    TextView zhanghaoStatus;
    @BindView(R.id.tingdan_status)
    TextView tingdanStatus;
    @BindView(R.id.sure)
    TextView sure;

    @Override
    protected String provideTitle() {
        return "听单检测";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_jiance;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        App.getApplication().addActivity(this);
    }

    @Override
    public BasePresenterImp createPresenter() {
        // Returns no presenter; the only network work on this screen is done directly in
        // ListeningCheck.
        return null;
    }

    @Override
    public void initListeners() {

    }

    @OnClick(R.id.sure)
    public void onViewClicked() {
        // The button stays unclickable until the chain ends; only ListeningCheck's onSuccess and
        // onError make it clickable again, so a second tap cannot start an overlapping chain.
        sure.setClickable(false);
        NetworkCheck networkCheck = new NetworkCheck();
        // run() is called directly rather than on a new thread, so NetworkCheck executes on the UI
        // thread and the Handlers it creates bind to the main looper.
        networkCheck.run();
    }

    public class NetworkCheck implements Runnable{//测试网络

        @Override
        public void run() {
            // This "检测中" label is overwritten later in the same call, before the view can redraw,
            // so it is not normally visible for the network row.
            netStatus.setText("检测中");
            // A network type of -1 is treated as having no connection; any other value, for
            // example 1, is reported as normal.
            if(NetworkUtil.getNetWorkType(Activity_jiance.this)==-1){
                netStatus.setText("异常");
                netStatus.setTextColor(getResources().getColor(R.color.red));
            }else {
                netStatus.setText("正常");
                netStatus.setTextColor(getResources().getColor(R.color.green));
            }

            // A Handler created without a looper attaches to the current thread's looper; this
            // works because run() is executing on the main thread.
            Handler handler = new Handler();
            // Each stage waits 1000 ms before the next starts; the next row's "检测中" label is set
            // inside this delayed task, just before that stage's check runs.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LocationCheck check = new LocationCheck();
                    dingweiStatus.setText("检测中");
                    check.run();
                }
            }, 1000);

        }
    }
    public class LocationCheck implements Runnable{//测试定位权限

        @Override
        public void run() {
            // Runtime permissions only exist from API 23; on older versions location permission is
            // granted at install time, so it is reported as normal without checking.
            if (Build.VERSION.SDK_INT >= 23) {
                // Only coarse location is checked; whether fine location is granted does not
                // affect this row.
                if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    dingweiStatus.setText("正常");
                    dingweiStatus.setTextColor(getResources().getColor(R.color.green));
                }else{
                    dingweiStatus.setText("异常");
                    dingweiStatus.setTextColor(getResources().getColor(R.color.red));
                }
            }else {
                dingweiStatus.setText("正常");
                dingweiStatus.setTextColor(getResources().getColor(R.color.green));
            }


            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AccountCheck check = new AccountCheck();
                    zhanghaoStatus.setText("检测中");
                    check.run();
                }
            }, 1000);

        }
    }
    public class AccountCheck implements Runnable{//测试账号异常

        @Override
        public void run() {
            // Only an exactly empty USER_ID is reported as abnormal; any non-empty id counts as a
            // valid account, without a server lookup.
            if(Const.USER_ID.equals("")){
                zhanghaoStatus.setText("异常");
                zhanghaoStatus.setTextColor(getResources().getColor(R.color.red));
            }else {
                zhanghaoStatus.setText("正常");
                zhanghaoStatus.setTextColor(getResources().getColor(R.color.green));
            }

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ListeningCheck check = new ListeningCheck();
                    tingdanStatus.setText("检测中");
                    check.run();
                }
            }, 1000);

        }
    }
    public class ListeningCheck implements Runnable{//测试听单功能

        @Override
        public void run() {
            // The request carries only the user id, serialized to JSON, encrypted with AESCrypt
            // and sent as a single "args" query parameter.
            Map<String,String> map=new HashMap<>();
            map.put("userid", Const.USER_ID);
            try {
                String args = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));

                // The request tag is this ListeningCheck instance, not the activity, so cancelling
                // by the activity's tag does not match this request.
                OkGo.<String>get("http://server.example/api.php/Driver/testing?")
                        .tag(this)
                        .params("args", args)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String result = response.body().toString();
                                // The row is normal only when the parsed code equals Const.OK; any
                                // other code from the server marks it abnormal.
                                BaseBean bean = JsonUtils.GsonToBean(result, BaseBean.class);
                                if(bean.code==Const.OK){
                                    tingdanStatus.setText("正常");
                                    tingdanStatus.setTextColor(getResources().getColor(R.color.green));
                                }else {
                                    tingdanStatus.setText("异常");
                                    tingdanStatus.setTextColor(getResources().getColor(R.color.red));
                                }

                                checkStatus.setText("检测完成");
                                // The summary compares the text of all four rows, for example
                                // network, location and account "正常" but a non-OK code from the
                                // server gives "检测结果：存在异常".
                                if(tingdanStatus.getText().toString().equals("正常")&&dingweiStatus.getText().toString().equals("正常")
                                    &&zhanghaoStatus.getText().toString().equals("正常")&&netStatus.getText().toString().equals("正常")){
                                    sure.setText("检测结果：正常");
                                }else {
                                    sure.setText("检测结果：存在异常");
                                }
                                sure.setClickable(true);
                            }

                            @Override
                            public void onError(Response<String> response) {
                                // On a failed request, only the listening row is updated, and the
                                // summary is set to abnormal without reading the other three rows.
                                super.onError(response);
                                tingdanStatus.setText("异常");
                                tingdanStatus.setTextColor(getResources().getColor(R.color.red));
                                checkStatus.setText("检测完成");
                                sure.setText("检测结果：存在异常");
                                sure.setClickable(true);
                            }
                        });
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }
}
