/*
 * Shows a circular photo loaded from a server path passed in the intent, and lets the user submit
 * a star rating for an order. initThings reads the "data" bundle for the photo path and the order
 * id. A sure click checks that the rating is at least one star, then builds a JSON map of star,
 * order id and a fixed type, encrypts it and sends it with OkGo. The screen closes only when the
 * server answers with Const.OK.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.network.BaseBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class Activity_pingjia extends ToolBarActivity {
    @BindView(R.id.photo)
    ImageView photo;
    String pingjia = "";
    @BindView(R.id.sure)
    TextView sure;
    String driver_id = "";
    String driver_photo = "";
    /**
     * Order id taken from the intent extras and sent as "oid".
     */
    String id = "";
    @BindView(R.id.pingfen)
    SimpleRatingBar pingfen;


    /**
     * Reused for every submission and cleared first, so no key from an earlier tap is left behind.
     */
    Map<String,Object> mMap = new HashMap<>();
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_pingjia;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle bundle) {
        super.initThings(bundle);
        App.getApplication().addActivity(this);
        // The activity must be started with a "data" bundle extra. Without it getBundleExtra
        // returns null and the next line throws.
        Bundle data=getIntent().getBundleExtra("data");
        driver_photo = data.getString("user_photo");
        id = data.getString("id");
        // The stored path is appended to the server base, and circleCrop trims the image to a
        // circle. Loading through the application context ties the request to the app's lifecycle
        // rather than this activity's.
        Glide.with(this.getApplicationContext()).load("http://new.taxi-app.example/"+driver_photo)
                .apply(new RequestOptions().circleCrop())
                .into(photo);
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }
    @OnClick({R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure:              //点击评价
                // getRating returns a float, so a half-star rating such as 0.5 is also rejected
                // here.
                if (pingfen.getRating() < 1){
                    toast("评价最低1星");
                    return;
                }
                mMap.clear();
                // star is sent as text, so a rating of 4 goes as "4.0".
                mMap.put("star",pingfen.getRating()+"");
                mMap.put("oid",id);
                mMap.put("type",1);
                Log.v("pingjia",mMap+"");
                try {
                    // The same JSON-then-encrypt step as the other requests, with the ciphertext
                    // sent in one "args" parameter.
                    final String str = AESCrypt.getInstance().encrypt(StringUtil.toJson(mMap));
                    OkGo.<String>get("http://new.taxi-app.example/api.php/user/ping_lun?").params("args",str)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String data=response.body().toString();
                           BaseBean bean= JsonUtils.GsonToBean(data,BaseBean.class);
                           // Only an OK code closes the screen. Other codes show the server
                           // message and leave the rating in place for another try.
                           if (bean.code == Const.OK){
                               toast(bean.message);
                               finish();
                           }else {
                               toast(bean.message);
                           }

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
                default:
                break;
        }
    }
    @Override
    protected String provideTitle() {
        return "评价";
    }
}
