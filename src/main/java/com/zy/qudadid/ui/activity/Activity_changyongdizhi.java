/*
 * Shows and edits the user's home and company addresses. init fetches the user's details and fills
 * both labels along with six fields holding address, latitude and longitude. Tapping a row opens
 * DizhiActivity with a request code that marks home or company. When a matching result comes back,
 * the chosen place and the other place's stored values are sent together in one save request. A
 * successful save calls init again, so the labels show what the server returned. Every request
 * serializes the shared map to JSON, encrypts it and sends it as a single "args" parameter.
 */
package com.zy.qudadid.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.UserBean;
import com.zy.qudadid.network.BaseBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class Activity_changyongdizhi extends ToolBarActivity {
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
    @BindView(R.id.home_img)
    ImageView homeImg;
    @BindView(R.id.home)
    TextView home;
    @BindView(R.id.home_ll)
    RelativeLayout homeLl;
    @BindView(R.id.company_img)
    ImageView companyImg;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.company_ll)
    RelativeLayout companyLl;
    /**
     * These start empty and hold the last fetched or chosen values. Each save sends all six, so a
     * save made before init succeeds sends empty values for the other place.
     */
    private String home_address = "";
    private String company_address = "";
    private String home_lat = "";
    private String home_lng = "";
    private String company_lat = "";
    private String company_lng = "";
    /**
     * Shared by init and both saves and cleared before each use. The request is serialized and
     * encrypted synchronously, so refilling the map later does not change a request already sent.
     */
    Map<String,Object> map=new HashMap<>();
    @Override
    protected String provideTitle() {
        return "常用地址";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_changyongdizhi;
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @OnClick({R.id.company_ll, R.id.home_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.company_ll:
                // Request code 2 marks the company row; onActivityResult acts only on result code
                // 2 for it.
                Intent intent3=new Intent();
                intent3.setClass(Activity_changyongdizhi.this,DizhiActivity.class);
                intent3.putExtra("biaoshi","company");
                // "biaoshi" tells DizhiActivity which place is being picked, and the current city
                // from Const goes along as "citycz".
                intent3.putExtra("citycz",Const.CITY);
                startActivityForResult(intent3,2);
                break;
            case R.id.home_ll:
                // Request code 1 marks the home row and pairs with result code 1.
                Intent intent2=new Intent();
                intent2.setClass(Activity_changyongdizhi.this,DizhiActivity.class);
                intent2.putExtra("biaoshi","home");
                intent2.putExtra("citycz",Const.CITY);
                startActivityForResult(intent2,1);
                break;
        }
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        init();
    }

    public void init(){
        // Clearing drops keys left from a save, so this request carries only the user id.
        map.clear();
        map.put("userid",Const.USER_ID);
        Log.v("didian",""+map);
        try {
            String result = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
            // Tagging the request with this activity lets OkGo cancel it by tag.
            OkGo.<String>get("http://server.example/api.php/Driver/driver_details?")
                    .tag(this)
                    .params("args", result)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            UserBean bb= JsonUtils.GsonToBean(response.body().toString(), UserBean.class);
                            // The fields change only when the code equals Const.OK; any other
                            // response leaves fields and labels as they were.
                            if (bb.code==Const.OK){
                                company_address = bb.datas.com_addr;
                                company_lat = bb.datas.com_addr_lat;
                                company_lng = bb.datas.com_addr_lng;
                                home_address = bb.datas.home_addr;
                                home_lat = bb.datas.home_addr_lat;
                                home_lng = bb.datas.home_addr_lng;
                                // An empty address leaves the layout's own text in place instead
                                // of blanking the label.
                                if (!bb.datas.com_addr.equals("")){
                                    company.setText(bb.datas.com_addr);
                                }
                                if (!bb.datas.home_addr.equals("")){
                                    home.setText(bb.datas.home_addr);
                                }
                            }
                        }
                    });
        }catch (Exception e){
            // Only failures while building the request reach this point. The callbacks override
            // only onSuccess, so failed responses are not shown to the user.
            e.printStackTrace();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Any other result, such as a return without a choice, leaves
        // everything unchanged and sends nothing.
        if (requestCode==1&&resultCode==1){
            String address =data.getStringExtra("home");
            String lat =data.getStringExtra("home_lat");
            String lng =data.getStringExtra("home_lng");
            home_address = address;
            home_lat = lat;
            home_lng = lng;

            // Carries the new home values together with the company values from the last
            // successful init.
            map.clear();
            map.put("home_addr",home_address);
            map.put("home_addr_lat",home_lat);
            map.put("home_addr_lng",home_lng);
            map.put("com_addr",company_address);
            map.put("com_addr_lat",company_lat);
            map.put("com_addr_lng",company_lng);
            map.put("id",Const.USER_ID);
            map.put("type",2);
            try {
                String result = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
                OkGo.<String>get("http://server.example/api.php/driver/set_home_com_address?")
                        .tag(this)
                        .params("args", result)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                BaseBean bb= JsonUtils.GsonToBean(response.body().toString(), BaseBean.class);
                                if (bb.code==Const.OK){
                                    toast(bb.message);
                                    // Re-fetches so that the labels show the saved state; the
                                    // labels are never set directly from the picked result.
                                    init();
                                }else {
                                    // On a failed save the local fields still hold the new values
                                    // even though the labels have not changed, so a later save of
                                    // the other place sends them too.
                                    toast(bb.message);
                                }
                            }
                        });
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        // Mirror of the home branch for the company row, with request and result code 2 and the
        // company extras.
        if (requestCode==2&&resultCode==2){
            String address =data.getStringExtra("company");
            String lat =data.getStringExtra("company_lat");
            String lng =data.getStringExtra("company_lng");
           company_address = address;
            company_lat = lat;
            company_lng = lng;

            map.clear();
            map.put("com_addr",company_address);
            map.put("com_addr_lat",company_lat);
            map.put("com_addr_lng",company_lng);
            map.put("home_addr",home_address);
            map.put("home_addr_lat",home_lat);
            map.put("home_addr_lng",home_lng);
            map.put("id",Const.USER_ID);
            map.put("type",2);
            try {
                String result = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
                OkGo.<String>get("http://server.example/api.php/driver/set_home_com_address?")
                        .tag(this)
                        .params("args", result)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                BaseBean bb= JsonUtils.GsonToBean(response.body().toString(), BaseBean.class);
                                if (bb.code==Const.OK){
                                    toast(bb.message);
                                    init();
                                }else {
                                    toast(bb.message);
                                }
                            }
                        });
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }
}
