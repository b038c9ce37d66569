/*
 * Shows the current user's vehicle details in a read-only screen and links to the vehicle-editing
 * screen. During setup it puts the user id into a map, turns the map into JSON, and encrypts it
 * with AESCrypt. It sends the result as the "args" parameter of an OkGo GET request. It parses the
 * reply into a CarBean and copies its fields into the bound text views only when the reply code
 * equals Const.OK. The company row is shown or hidden from Const.ZHIYE before the request goes
 * out, so it does not depend on the reply.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.CarBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.BaseActivity;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class Activity_wodecheliang extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.xiugai)
    LinearLayout xiugai;
    @BindView(R.id.chepaihao)
    TextView chepaihao;
    @BindView(R.id.pinpai)
    TextView pinpai;
    @BindView(R.id.xinghao)
    TextView xinghao;
    @BindView(R.id.cheliangsuozaidi)
    RelativeLayout cheliangsuozaidi;
    @BindView(R.id.cheliangsuoshugongsi)
    RelativeLayout cheliangsuoshugongsi;
    @BindView(R.id.chezhuxingming)
    RelativeLayout chezhuxingming;
    @BindView(R.id.cheliangzhuceriqi)
    RelativeLayout cheliangzhuceriqi;
    /**
     * Request payload, filled once in initThings with the single key "userid" and then serialized
     * and encrypted as a whole.
     */
    private Map<String, Object> map = new HashMap<>();
    @BindView(R.id.suozaidi_txt)
    TextView suozaidiTxt;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.regettime)
    TextView regettime;
    @BindView(R.id.drivername)
    TextView drivername;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_cheliangxinxi;
    }


    /**
     * Runs once as part of the base activity's setup. Registering with App comes before the
     * request so the screen is known to the application whether or not the network call succeeds.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        App.getApplication().addActivity(this);
        // The comparison is written as Const.ZHIYE.equals(...), so it throws if Const.ZHIYE is
        // null. When it equals "顺风车", the company row is removed from layout (GONE) rather than
        // just made invisible.
        if (Const.ZHIYE.equals("顺风车")){
            cheliangsuoshugongsi.setVisibility(View.GONE);
        }else {
            cheliangsuoshugongsi.setVisibility(View.VISIBLE);
        }
        map.put("userid",Const.USER_ID);
        try {
            // Encrypting the JSON can throw. If it does, the catch below only prints the trace, so
            // no request is sent and every field keeps its layout text.
            String s = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
            // tag(this) groups the request under this activity, which is the key OkGo uses to
            // cancel requests by tag.
            OkGo.<String>get("http://service.example/api.php/Driver/my_car?")
                    .tag(this)
                    .params("args",s)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            CarBean carBean = JsonUtils.GsonToBean(response.body().toString(), CarBean.class);
                            
                            // Any other code, or a failed request (this callback overrides only
                            // onSuccess), leaves the views unchanged with no message. If the body
                            // does not parse, carBean is null and reading code throws.
                            if (carBean.code==Const.OK){
                                chepaihao.setText(carBean.datas.carnumber);
                                pinpai.setText(carBean.datas.brand);
                                xinghao.setText(carBean.datas.model);
                                suozaidiTxt.setText(carBean.datas.area_name);
                                company.setText(carBean.datas.company);
                                drivername.setText(carBean.datas.drivername);
                                regettime.setText(carBean.datas.regetime);

                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }


    /**
     * A single handler serves both clickable views bound in the view-binding class, picking the
     * action from the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.xiugai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.xiugai:
                Bundle bundle = new Bundle();
                // The target screen gets the key "fangshi" with an empty value and no vehicle
                // data. Anything it shows must therefore come from its own loading.
                bundle.putString("fangshi","");
                startActivity(Activity_xiugaicheliangxinxi.class,bundle);
                break;
        }
    }

    @Override
    public void initListeners() {

    }
}
