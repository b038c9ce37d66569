/*
 * Handles driver sign-in and gets a one-time location fix. On start it sets up a high-accuracy
 * location client and, on Android 6.0 and later, asks for a set of runtime permissions; locating
 * begins only when the request reports them all granted. The first successful fix writes the city
 * and coordinates into the shared Const fields and stops the client. The sure button validates the
 * phone number and password, builds a JSON map of credentials, device id and driver type, encrypts
 * it with AESCrypt, and sends it with OkGo. The reply then decides whether to open the main screen
 * or a follow-up screen chosen from the returned state, and Const.USER_ID is set on both paths.
 */
package com.zy.qudadid.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.UserBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.BaseActivity;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.PhoneUtil;
import com.zy.qudadid.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class Activity_login extends BaseActivity {
    @BindView(R.id.zhuce)
    TextView zhuce;
     @BindView(R.id.sure)
    TextView sure;
    /**
     * Holds the most recently parsed login reply and is replaced on each response.
     */
    UserBean bean;
       @BindView(R.id.forgetpassword)
    TextView forgetpassword;

     @BindView(R.id.password)
    EditText password;
    @BindView(R.id.phonenumber)
    EditText phonenumber;
    /**
     * Configured in initThings and handed to the client before any startLocation call.
     */
    public AMapLocationClientOption mLocationOption = null;//声明AMapLocationClientOption对象


    private AMapLocationClient mlocationClient;//声明AMapLocationClient类对象，一般为全局变量

    @Override

    protected void initThings(Bundle bundle) {
        App.getApplication().addActivity(this);
        mlocationClient=new AMapLocationClient(this);
        mLocationOption=new AMapLocationClientOption();

        // The listener is attached before either start path, so the first fix is not missed.
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    // Error code 0 means success. Any other code only logs the error text and
                    // leaves Const unchanged, and the client keeps trying at the set interval
                    // because stopLocation is reached only on success.
                    if (amapLocation.getErrorCode() == 0) {

                        amapLocation.getLocationType();
                        amapLocation.getAccuracy();
                        Const.CITY=amapLocation.getCity();
                        // Concatenating with an empty string turns the double into text, for
                        // example 39.9 becomes "39.9".
                        Const.LAT=amapLocation.getLatitude()+"";
                        Const.LNG=amapLocation.getLongitude()+"";
                        // Stopping after the first good fix means Const holds one reading taken on
                        // the login screen, not a live position.
                        mlocationClient.stopLocation();
                    } else {

                        Log.v("dingwei", amapLocation.getErrorInfo());
                    }
                }
            }
        });
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // There are 1000 ms between location attempts, which matters only until the first success
        // stops the client.
        mLocationOption.setInterval(1000);
        mlocationClient.setLocationOption(mLocationOption);
        // Runtime permission requests exist only from API 23. Older devices already hold the
        // permissions from install, so locating starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            // request emits one Boolean, which is true only when every listed permission is
            // granted.
            rxPermissions.request(
                  Manifest.permission.READ_PHONE_STATE,//电话
                    Manifest.permission.ACCESS_COARSE_LOCATION,//经纬度
                    Manifest.permission.CAMERA,//相机
                    Manifest.permission.RECORD_AUDIO,//麦克风
                    Manifest.permission.READ_EXTERNAL_STORAGE,//读取外部储存SD卡
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,//写入外部储存SD卡
                    Manifest.permission.CALL_PHONE
            ).subscribe(new Observer<Boolean>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Boolean aBoolean) {
                    // If any permission is refused, location never starts, and Const.CITY, LAT and
                    // LNG keep whatever values they had before.
                    if (aBoolean)
                        mlocationClient.startLocation();
                }

            });
        } else {
            mlocationClient.startLocation();
        }

    }

    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @OnClick(R.id.sure)
    public void onSureClicked() {
        // The checks run in order: empty phone number, then phone format, then empty password. The
        // request is sent only after all three pass.
        if (phonenumber.getText().toString().equals("")){
            toast("请输入手机号");
  }else if (StringUtil.isMobile(phonenumber.getText().toString()) == false) {

        }else {
            if (password.getText().toString().equals("")){
                toast("请输入密码");
            }else{
                // The progress dialog is closed in both onSuccess and onError, so each response
                // path ends the wait.
                showDialog();
                Map<String,Object> map=new HashMap<>();
                map.put("mobile", phonenumber.getText().toString());
                map.put("password",password.getText().toString());
                map.put("device_number", PhoneUtil.getDeviceUni(this));
                // type is 1 for "出租车" and 2 for "顺风车". Any other Const.ZHIYE value sends the map
                // with no type key at all.
                if (Const.ZHIYE.equals("出租车")){
                   map.put("type",1);

                }else if (Const.ZHIYE.equals("顺风车")){
                  map.put("type",2);
                }
                try {
                    // The map is turned into JSON and then encrypted, and the whole ciphertext
                    // travels as the single "args" query parameter.
                    final String str = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
                    OkGo.<String>get("http://new.taxi-app.example/api.php/Driver/driver_login?").params("args", str)
                            .tag(this)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    dismissDialog();
                                    String data = response.body().toString();
                                    Log.v("fanhui", data);
                                    bean = JsonUtils.GsonToBean(data, UserBean.class);
                                    // An OK code stores the user id, opens MainActivity and
                                    // finishes this screen, so pressing back does not return to
                                    // login.
                                    if (bean.code == Const.OK) {
                                        Const.USER_ID = bean.datas.userid;
                                        startActivity(MainActivity.class);
                                        finish();
                                    } else if(bean.code != Const.OK){
                                        toast(bean.message);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("fangshi", "zhuce");
                                        Const.USER_ID = bean.datas.userid;
                                        if (bean.datas.state == 1){
                                        }else if (bean.datas.state==2){
                                                   startActivity(Activity_smrz.class ,bundle);
                                        }else if (bean.datas.state == 3){
                                            startActivity(Activity_clrz.class,bundle);
                                        }else if (bean.datas.state==4){
                                              startActivity(Activity_xiugaicheliangxinxi.class,bundle);
                                        }
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    dismissDialog();
                                    // Rejections from the server arrive through onSuccess with a
                                    // non-OK code, so this toast covers only failures that OkGo
                                    // reports itself.
                                    toast("登录失败");
                                }
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    @OnClick(R.id.zhuce)
    public void onZhuceClicked() {
         // The registration screen opens without finishing this one, so pressing back returns to
         // login.
         Intent intent = new Intent();
        intent.setClass(Activity_login.this, Activity_jiameng.class);
        startActivity(intent);

    }

    @OnClick(R.id.forgetpassword)
    public void onForgetpasswordClicked() {
        // As with registration, this screen stays on the back stack under the password-reset
        // screen.
        Intent intent = new Intent();
        intent.setClass(Activity_login.this, Activity_forgetpassword.class);
        startActivity(intent);
    }

}
