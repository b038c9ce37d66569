/*
 * Lets a driver pick one of six cancellation reasons for an order and then submits the
 * cancellation. initThings reads the order id from the launching intent's "data" bundle. Each
 * reason tap goes through onViewClicked, which calls initImg to reset all six icons before marking
 * the tapped one, and records that reason's text and type. Tapping sure sends oid, cancel_title,
 * type and Const.USER_ID as one encrypted "args" GET parameter. On a Const.OK reply it closes both
 * this screen and the one held by Activity_shunfengxingcheng.activity.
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

public class Activity_quxiaodingdan extends ToolBarActivity {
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
    @BindView(R.id.ll_1)
    ImageView ll1;
    @BindView(R.id.ll_2)
    ImageView ll2;
    @BindView(R.id.ll_3)
    ImageView ll3;
    @BindView(R.id.ll_4)
    ImageView ll4;
    @BindView(R.id.ll_5)
    ImageView ll5;
    @BindView(R.id.ll_6)
    ImageView ll6;
    @BindView(R.id.sure)
    TextView sure;
    /**
     * Empty until a reason is tapped; the sure branch treats the empty string as "nothing chosen".
     * ll_4 and ll_6 both set the same "其他原因" text, so only type ("1" or "2") tells those two
     * apart.
     */
    public String cancel_title = "";
    public String type = "";
    public String id="";

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Requires the launching intent to carry a "data" bundle; without it getBundleExtra
        // returns null and this line throws. A bundle lacking "id" leaves id null.
        id=getIntent().getBundleExtra("data").getString("id");
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_quxiaodingdan;
    }

    @Override
    protected String provideTitle() {
        return "选择取消理由";
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5, R.id.ll_6, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reasons ll_1 to ll_4 set type "1" and ll_5 to ll_6 set type "2". Every branch calls
            // initImg first, so tapping ll_3 after ll_1 leaves only ll_3 showing one_shi and
            // overwrites the earlier title and type.
            case R.id.ll_1:
                initImg();
                ll1.setImageResource(R.drawable.one_shi);
                cancel_title = "不好意思，我的行程有变";
                type="1";
                break;
            case R.id.ll_2:
                initImg();
                ll2.setImageResource(R.drawable.one_shi);
                cancel_title = "不好意思，我看错订单信息了";
                type="1";
                break;
            case R.id.ll_3:
                initImg();
                ll3.setImageResource(R.drawable.one_shi);
                cancel_title = "抱歉，接单后发现不够顺路";
                type="1";
                break;
            case R.id.ll_4:
                initImg();
                ll4.setImageResource(R.drawable.one_shi);
                cancel_title = "其他原因";
                type="1";
                break;
            case R.id.ll_5:
                initImg();
                ll5.setImageResource(R.drawable.one_shi);
                cancel_title = "乘客提出了其它不合理要求";
                type="2";
                break;
            case R.id.ll_6:
                initImg();
                ll6.setImageResource(R.drawable.one_shi);
                cancel_title = "其他原因";
                type="2";
                break;
            case R.id.sure:
                // With no reason tapped this only shows a toast, and no request is sent.
                if (cancel_title.equals("")) {
                    toast("请选择取消原因");
                } else {
                    Map<String, Object> args = new HashMap<>();
                    args.put("oid",id);
                    args.put("cancel_title",cancel_title);
                    args.put("type",type);
                    args.put("driver_id", Const.USER_ID);
                    Log.v("quxiao",""+args);
                    // The map is turned into JSON and then encrypted, so the four fields reach the
                    // server as a single opaque "args" value rather than as separate parameters.
                    String s = AESCrypt.getInstance().encrypt(StringUtil.toJson(args));
                    Log.v("quxiao",s);
                    OkGo.<String>get("http://api.example/api.php/NewCar/cancel_order_seven?")
                            .params("args",s)
                            .tag(this)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    // Parses the reply body as BaseBean. Only code == Const.OK
                                    // counts as success, and the server's message is toasted in
                                    // both outcomes.
                                    BaseBean baseBean = JsonUtils.GsonToBean(response.body().toString(), BaseBean.class);
                                    if (baseBean.code == Const.OK) {
                                        toast(baseBean.message);
                                        // Also finishes the screen referenced by the static
                                        // Activity_shunfengxingcheng.activity, so backing out
                                        // after a cancel does not land on that screen again.
                                        Activity_shunfengxingcheng.activity.finish();
                                        finish();
                                    }else{
                                        toast(baseBean.message);
                                    }
                                }
                            });
                }
                break;
        }
    }

    /**
     * Puts one_kong on all six reason icons. onViewClicked calls it before marking a choice, which
     * makes the icons act as a single-choice group.
     */
    public void initImg() {
        ll1.setImageResource(R.drawable.one_kong);
        ll2.setImageResource(R.drawable.one_kong);
        ll3.setImageResource(R.drawable.one_kong);
        ll4.setImageResource(R.drawable.one_kong);
        ll5.setImageResource(R.drawable.one_kong);
        ll6.setImageResource(R.drawable.one_kong);
    }
}
