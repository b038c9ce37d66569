/*
 * Wallet screen that shows the driver's balance and leads to the withdrawal and balance-detail
 * screens. init sends the encrypted Const.USER_ID to the details endpoint. On an OK reply it
 * writes account into yue and keeps ti_state. init runs from initThings and again from each
 * onResume, so coming back from another screen reloads the balance. The toolbar action opens
 * Activity_yuemingxi.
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
import com.zy.qudadid.beans.UserBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.widget.App;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class Activity_qianbao extends ToolBarActivity {
    /**
     * Copied from datas.ti_state on each OK reply; it stays 0 until the first one arrives.
     */
    public int ti_state;
    Map<String,Object> map = new HashMap<>();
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

    @BindView(R.id.tx)
    TextView tx;

    @BindView(R.id.cz)
    TextView cz;

@BindView(R.id.yue)
    TextView yue;


    @Override
    protected void action() {
        // Runs the base action first, then opens the balance-detail screen whose label is set in
        // initThings.
        super.action();
        startActivity(Activity_yuemingxi.class);
    }

    @Override
    protected void initThings(Bundle bundle) {
        super.initThings(bundle);
        // Gives the toolbar action its text, which matches what action() opens.
        tvAction.setText("余额明细");
        App.getApplication().addActivity(this);
        init();
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @OnClick({R.id.cz,R.id.tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cz:            //点击充值
                break;
            case R.id.tx:            //点击提现
                // Withdrawal opens over this screen, and the balance refreshes in onResume when
                // the user comes back.
                startActivity(Activity_tixian.class);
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

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_qianbao;
    }

    @Override
    protected String provideTitle() {
        return "钱包";
    }
    public void init(){
        // The map is a field, so it is cleared to make each call send only userid.
        map.clear();
        map.put("userid", Const.USER_ID);
        try {
            final String str = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
            OkGo.<String>get("http://new.taxi-app.example/api.php/Driver/driver_details?").params("args", str)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String data=response.body().toString();
                            UserBean bean= JsonUtils.GsonToBean(data,UserBean.class);
                            if (bean.code == Const.OK){
                                // The account string goes straight into setText. A non-OK code
                                // leaves the previous text unchanged.
                                yue.setText(bean.datas.account);
                                ti_state=bean.datas.ti_state;
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first one just after initThings.
        init();
    }
}
