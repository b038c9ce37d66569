/*
 * Shows the legal terms page. init asks the server for system text whose type depends on
 * Const.ZHIYE. The type is sent in an encrypted JSON map as the "args" query parameter. The
 * returned HTML content is loaded into the WebView, or the server message is toasted. The title
 * comes from provideTitle.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zy.qudadid.R;
import com.zy.qudadid.beans.XitongBean;
import com.zy.qudadid.network.Const;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.JsonUtils;
import com.zy.qudadid.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class Activity_falvtiaokuan extends ToolBarActivity {
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web)
    WebView web;
    Map<String, Object> map = new HashMap<>();

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        init();
    }

    public void init() {
        // Cleared before each request. "顺风车" maps to type 6 and "出租车" to type 5. Any other value
        // sends an empty map with no type.
        map.clear();
        if (Const.ZHIYE.equals("顺风车")) {
            map.put("type", 6);
        } else if (Const.ZHIYE.equals("出租车")) {
            map.put("type", 5);
        }
        try {
            // The JSON of the map is encrypted with AESCrypt. If encryption or request setup
            // throws, the exception is only printed, and the page stays blank.
            String json = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
            OkGo.<String>get("http://new.rideshare.example/api.php/driver/system?")
                    .params("args", json)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // Only the success callback is handled. The body is parsed into
                            // XitongBean, and its code is compared with Const.OK.
                            XitongBean xitongBean = JsonUtils.GsonToBean(response.body().toString(), XitongBean.class);
                            if (xitongBean.code == Const.OK) {
                                // The content is loaded as UTF-8 HTML with a null base URL, so
                                // relative links in the text have no server to resolve against.
                                web.loadDataWithBaseURL(null, xitongBean.datas.content, "text/html", "UTF-8", null);
                            } else {
                                toast(xitongBean.message);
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

    @Override
    protected int provideContentViewId() {
        // Uses the shared web page layout, which must contain the web, toolbar and title ids bound
        // above.
        return R.layout.activity_wangye;
    }

    @Override
    protected String provideTitle() {
        // Title shown in the toolbar: "Legal terms".
        return "法律条款";
    }

    @Override
    public void initListeners() {

    }
}
