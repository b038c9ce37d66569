/*
 * Form for a cash withdrawal: the user enters an amount, a real name and an account. On sure the
 * inputs are checked in order, and the first failed check shows a prompt and stops. Once all
 * checks pass, the values go to the server as one encrypted JSON argument. The reply's message is
 * shown, and the screen closes only on an OK code. The toolbar action opens Activity_tixianmingxi.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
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
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.network.BaseBean;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class Activity_tixian extends ToolBarActivity {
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
    @BindView(R.id.jine)
    EditText jine;
    @BindView(R.id.zfb)
    ImageView zfb;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.zhanghao)
    EditText zhanghao;
    @BindView(R.id.realname)
    EditText realname;
    /**
     * This map is reused across submits and cleared before each fill, so no key carries over from
     * an earlier attempt.
     */
    Map<String, Object> mMap = new HashMap<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tixian;
    }

    @Override
    protected String provideTitle() {
        return "提现";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("提现明细");
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @OnClick(R.id.sure)
    public void onViewClicked() {
        // The amount is parsed as a number and must be at least 200. For example, "150" gives
        // 150.0 < 200 and shows the prompt, while "200" passes because the check is strictly
        // less-than.
        if (jine.getText().toString().equals("")){
            toast("请输入提现金额");
        }else if (Double.parseDouble(jine.getText().toString())<200){
            toast("提现金额需大于200");
        }else if (realname.getText().toString().equals("")){
            toast("请输入真实姓名");
        }else if (zhanghao.getText().toString().equals("")){
            toast("请输入支付宝账号");
        }else {
            mMap.clear();
            mMap.put("alipay",zhanghao.getText().toString());
            mMap.put("realname",realname.getText().toString());
            // The type is always 2. The amount is sent as the typed text, not as the parsed
            // number.
            mMap.put("type",2);
            mMap.put("money",jine.getText().toString());
            mMap.put("userid", Const.USER_ID);
            try {
                // The whole map is turned into JSON and encrypted into the "args" value. An
                // exception is only printed, so nothing is sent and no prompt appears.
                String key = AESCrypt.getInstance().encrypt(StringUtil.toJson(mMap));
                OkGo.<String>get("http://api.example/api.php/driver/cash_withdrawal?")
                        .params("args", key)
                        .tag(this)
                        .execute(new StringCallback() {

                            @Override
                            public void onSuccess(Response<String> response) {
                                BaseBean bb = JsonUtils.GsonToBean(response.body().toString(), BaseBean.class);
                                // Both outcomes show the server's own message. Only an OK code
                                // closes the screen, so after a rejection the user can correct the
                                // form and try again.
                                if (bb.code == Const.OK) {
                                    toast(bb.message);
                                    finish();
                                } else {
                                    toast(bb.message);
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void action() {
        super.action();
        startActivity(Activity_tixianmingxi.class);
    }

    @Override
    public boolean canAction() {
        return true;
    }
}
