/*
 * Shows a pushed order's departure, destination, time, distance, duration and price. The sure
 * button asks the server to assign that order to the current driver. initThings parses the order
 * once into bean. onViewClicked reuses bean.id, encrypts the request JSON and sends it as the args
 * query parameter. On a success code it passes the id to Activity_xingcheng and closes itself.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.OrderBean;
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

/**
 * Taxi order grab screen. MyReceiver opens it with the push JSON (an OrderBean) in the extra
 * "extra"; a successful grab opens the trip of that order.
 */
public class Activity_qiangdan extends ToolBarActivity {

    @BindView(R.id.departure)
    TextView departure;
    @BindView(R.id.destination)
    TextView destination;
    @BindView(R.id.add_time)
    TextView addTime;
    @BindView(R.id.juli)
    TextView juli;
    @BindView(R.id.yongshi)
    TextView yongshi;
    @BindView(R.id.jiage)
    TextView jiage;
    /**
     * Parsed order. It is set in initThings and read again by the click handler and its callback,
     * so it must stay set between them.
     */
    OrderBean bean;
    /**
     * Request map reused by every click. It is cleared first so that keys from an earlier request
     * are not sent again.
     */
    Map<String, Object> map = new HashMap<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_qiangdan;
    }

    @Override
    protected String provideTitle() {
        return "抢单";
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        App.getApplication().addActivity(this);
        bean = JsonUtils.GsonToBean(getIntent().getStringExtra("extra"), OrderBean.class);
        departure.setText(bean.find.departure);
        destination.setText(bean.find.destination);
        addTime.setText(bean.addtime);
        // With juli.juli equal to 12.5 the label reads 全程约12.5公里; the next line wraps juli.time in
        // 大约…分钟 the same way.
        juli.setText("全程约" + bean.juli.juli + "公里");
        yongshi.setText("大约" + bean.juli.time + "分钟");
        jiage.setText(bean.juli.price);
    }

    @OnClick(R.id.sure)
    public void onViewClicked() {
        map.clear();
        map.put("id", bean.id);
        map.put("driver_id", Const.USER_ID);
        try {
            String s = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
            // tag(this) marks the request with this activity, so OkGo can cancel it by that tag.
            OkGo.<String>get(Const.QIANGDAN)
                    .params("args", s)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            BaseBean baseBean = JsonUtils.GsonToBean(response.body().toString(), BaseBean.class);
                            // Only a code equal to Const.OK counts as a won grab. Any other code
                            // toasts the server's message and leaves the screen open for another
                            // try.
                            if (baseBean.code == Const.OK) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", bean.id);
                                startActivity(Activity_xingcheng.class, bundle);
                                // Closing the grab screen means going back from the trip screen
                                // does not return to an order already taken.
                                finish();
                            } else {
                                toast(baseBean.message);
                            }
                        }
                    });
        } catch (Exception e) {
            // An encryption or request-building failure is only printed. No request is sent and
            // the driver sees no message.
            e.printStackTrace();
        }
    }
}
