/*
 * Lets the driver settle an order's fare, either by submitting an amount for online payment or by
 * marking it paid offline. initThings reads the order id and a suggested price from the intent's
 * "data" bundle ("oid", "price") and prefills the editable amount. Both buttons send an
 * AES-encrypted JSON map, with blanks removed, through the presenter: online uses changeOrderprice
 * and answers through successc/errorc, offline uses changeOrderstate and answers through
 * success/error. Either success runs ActivityUtil.finishActivitys() and then closes this screen.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.zy.qudadid.R;
import com.zy.qudadid.presenter.IndexPayCPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.IndexPayCView;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.ActivityUtil;
import com.zy.qudadid.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class IndexPayCActivity extends ToolBarActivity<IndexPayCPresenter> implements IndexPayCView {
    @BindView(R.id.ip_money)
    EditText ipMoney;
    @BindView(R.id.ip_online)
    Button ipOnline;
    @BindView(R.id.ip_offline)
    Button ipOffline;

    private String orderid = "";
    private String price = "";

    @Override
    protected CharSequence provideTitle() {
        return "费用";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_index_pay_c;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The intent must carry a "data" bundle; a missing key leaves the field null and the
        // amount box empty.
        orderid = getIntent().getBundleExtra("data").getString("oid");
        price = getIntent().getBundleExtra("data").getString("price");
        ipMoney.setText(price);
    }

    @Override
    public IndexPayCPresenter createPresenter() {
        return new IndexPayCPresenter();
    }

    @OnClick({R.id.ip_online, R.id.ip_offline})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ip_online:
                // Trimming first means an amount made only of spaces counts as empty; the text is
                // not checked to be a number.
                if (ipMoney.getText().toString().trim().equals("")) {
                    toast("在线支付价格不能为空");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("orderid", orderid);
                    map.put("price", ipMoney.getText().toString().trim());
                    String jsonString = StringUtil.toJson(map);
                    try {
                        String secret = AESCrypt.getInstance().encrypt(jsonString);
                        presenter.changeOrderprice(StringUtil.replaceBlank(secret));
                    } catch (Exception e) {

                    }
                }
                break;
            case R.id.ip_offline:
                // Offline settlement sends state "3" with no price, so any edited amount is
                // ignored.
                Map<String, String> map = new HashMap<>();
                map.put("orderid", orderid);
                map.put("state", "3");
                String jsonString = StringUtil.toJson(map);
                try {
                    String secret = AESCrypt.getInstance().encrypt(jsonString);
                    presenter.changeOrderstate(StringUtil.replaceBlank(secret));
                } catch (Exception e) {

                }
                break;
        }
    }

    @Override
    public void success() {
        toast("订单已完成");
        ActivityUtil.finishActivitys();
        finish();
    }

    @Override
    public void error() {

    }

    @Override
    public void successc() {
        toast("价格已提交");
        ActivityUtil.finishActivitys();
        finish();
    }

    @Override
    public void errorc() {

    }
}
